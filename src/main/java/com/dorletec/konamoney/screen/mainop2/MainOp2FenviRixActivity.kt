/*
 * Provides a screen for choosing a KA, typing a merchant search keyword and reopening recent
 * searches, and hands the outcome back to its caller as an activity result. onCreate reads the KA
 * id, search key and empty flag from the launching intent and the KA list from PayloadCache, then
 * sets up either the no-result panel or the history list. Search actions, history taps and KA
 * picks all call saveSearchHistory. It stores the entry, puts it in resultIntent and finishes when
 * the entry has a keyword or a merchant. The `searching` flag decides which panel is visible and
 * which screen id is sent to Firebase analytics.
 */
package com.dorletec.konamoney.screen.mainop2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomMerchantOP2SearchView
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.putExtraIfNotNull
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2FenviRixContract
import com.dorletec.konamoney.screen.mainop2.dialog.MainOp2MerchantKaSelectDialog
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantUtil
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.appendParticle
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.ActivityMainOp2MerchantSearchBinding
import app.binding.FenviRixHistoryItemBinding
import app.merchant.map.FenviRixHistory

class MainOp2FenviRixActivity : BaseExActivity<ActivityMainOp2MerchantSearchBinding>(),
    MainOp2FenviRixContract.View {

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * Banner URL template from the string repository. An absent key gives an empty string, which
     * hides the banner.
     */
    private val bannerDynamicStr: String by lazy {
        StringsDataRepository.getInstance()
            .getString("svc_payable_merchant_banner_url") ?: ""
    }

    private val presenter: MainOp2FenviRixContract.Presenter by lazy {
        MainOp2FenviRixPresenter(this@MainOp2FenviRixActivity)
    }

    /**
     * Starts as the intent's KA id, or the favorite card id when that is empty. It changes
     * whenever the user picks a KA in the dialog.
     */
    private var selectedKaId: String = ""
    /**
     * Null only until onCreate copies isIntentEmpty into it. True shows the no-result panel and
     * false shows history. logScreenView falls back to isIntentEmpty while it is null.
     */
    private var searching: Boolean? = null
    /**
     * The same Intent is reused for every setResult, so extras build up. A KA picked earlier stays
     * in the result next to a later history entry.
     */
    private var resultIntent: Intent = Intent()

    private val kaId: String by lazy {
        intent.getStringExtra("INTENT_MERCHANT_KA_ID") ?: ""
    }

    private val searchKey: String by lazy {
        intent.getStringExtra("INTENT_MERCHANT_SEARCH_KEY") ?: ""
    }

    private val isIntentEmpty: Boolean by lazy {
        intent.getBooleanExtra("INTENT_MERCHANT_IS_EMPTY", false)
    }

    /**
     * Null when nothing was cached under this key. Then the KA dialog never opens and the
     * empty-info text gets a blank KA name.
     */
    private val kaList: KaListRoot? by lazy {
        PayloadCache.get("INTENT_MERCHANT_KA_LIST") as KaListRoot?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initEmptyView, which binds the search view and looks up the KA name with
        // selectedKaId.
        selectedKaId = kaId.ifEmpty { FavoriteCardHelper.getFavoriteCardId() }
        // Also has to be set before initEmptyView, whose visibility toggles compare this flag with
        // true and false.
        searching = isIntentEmpty

        initEmptyView()
        initListener()
    }

    override fun createBinding(): ActivityMainOp2MerchantSearchBinding =
        ActivityMainOp2MerchantSearchBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        // presenter is lazy, so this access builds the presenter if nothing has used it before.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the screen id again for the
        // current state.
        logScreenView()
    }

    override fun finish() {
        super.finish()
    }

    private fun initListener() {
        // 배너
        binding.ivBanner.isVisible = bannerDynamicStr.isNotEmpty()
        binding.ivBanner.setSafeClickListener {
            // The URL needs a KA id, so clicks are ignored until one is selected. Otherwise every
            // "{ka_id}" in the template is replaced with selectedKaId.
            if (selectedKaId.isNotEmpty()) {
                ActivityUtil.openCustomTab(
                    this@MainOp2FenviRixActivity,
                    bannerDynamicStr.replace("{ka_id}", selectedKaId)
                )
            }
        }

        // 검색영역
        binding.searchView.setOnEditTextListener(object : CustomMerchantOP2SearchView.OnEditTextListener {
            override fun onSelectKa() {
                // With no cached KA list the tap does nothing, and no analytics event is sent.
                kaList?.let { kaRoot ->
                    FirebaseAnalyticsUtil.logEvent("MCT_Search_KA_2")
                    MainOp2MerchantKaSelectDialog
                        .newInstance(
                            kaRoot,
                            selectedKaId,
                            object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                                override fun onClick(data: Any?) {
                                    (data as? KaList)?.let { ka ->
                                        selectedKaId = ka.kaId
                                        // The chosen KA id goes into the shared result before the
                                        // history entry is saved, so it reaches the caller even if
                                        // that save finishes the screen.
                                        resultIntent.putExtra("INTENT_MERCHANT_KA_ID", selectedKaId)
                                        setResult(RESULT_OK, resultIntent)
                                        // finish() does not stop execution, so the refresh, text
                                        // clear and toast below still run whether or not
                                        // saveSearchHistory finished the activity.
                                        saveSearchHistory(FenviRixHistory("", selectedKaId, ""))
                                        refreshSearchView()
                                        binding.searchView.setText("")
                                        // appendParticle attaches either R.string.euro or
                                        // R.string.ro to the KA name before it is formatted into
                                        // the toast.
                                        showToast(
                                            getString(
                                                R.string.toast_205,
                                                appendParticle(
                                                    ka.kaName,
                                                    getStringRes(R.string.euro),
                                                    getStringRes(R.string.ro)
                                                )
                                            )
                                        )
                                    }
                                }
                                override fun onCancel() {}
                            }
                        )
                        .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                }
            }

            override fun onSelectSearch() {
            }

            override fun onTextChange() {
                // Any typing leaves the no-result state. The screen view is logged only when the
                // empty panel was showing, and with searching now false it reports "MCT_Search".
                searching = false
                if (binding.clEmpty.isVisible) {
                    binding.nsHistory.isVisible = true
                    binding.clEmpty.isVisible = false

                    logScreenView()
                }
            }

            override fun onBack() {
                // The event is still logged after finish(), because finish() returns normally.
                finish()
                FirebaseAnalyticsUtil.logEvent("MCT_Search_Back_2")
            }

            override fun onActionSearch(v: CustomMerchantOP2SearchView) {
                // Even an all-blank query is saved. For example, "  " trims to "", and
                // saveSearchHistory then finishes only if the entry has a merchant. The trimmed
                // text is passed as both the first and the third argument.
                saveSearchHistory(
                    FenviRixHistory(
                    v.getSearchTextString().trim(),
                    selectedKaId,
                    v.getSearchTextString().trim()
                ))
                // Analytics gets only non-empty queries, although the history save above always
                // runs.
                if (v.getSearchTextString().trim().isNotEmpty()) {
                    FirebaseAnalyticsUtil.logEvent(
                        "MCT_Search_ING_2", "Search_Key", v.getSearchTextString().trim(),
                    )
                }
            }

            override fun onDeleteKey() {
                // Unlike onTextChange, this leaves searching unchanged and logs no screen view. It
                // only swaps the panels and records a delete event.
                if (binding.clEmpty.isVisible) {
                    binding.nsHistory.isVisible = true
                    binding.clEmpty.isVisible = false
                    FirebaseAnalyticsUtil.logEvent("MCT_Search_NRSLT_2_del")
                }
            }

            override fun goBack() {
                binding.searchView.setText("")
            }
        })
    }

    /**
     * An entry with a non-empty searchKey or a non-null merchant is persisted, put in the result
     * and closes the screen. Any other entry, including null, is not persisted but is still passed
     * to putExtraIfNotNull, and RESULT_OK is set without finishing.
     */
    private fun saveSearchHistory(historyData: FenviRixHistory?) {
        historyData?.let { data ->
            if (data.searchKey.isNotEmpty() || data.merchant != null) {
                Op2MerchantUtil.addSearchHistory(this@MainOp2FenviRixActivity, data)
                resultIntent.putExtraIfNotNull("INTENT_MERCHANT_SEARCH_HISTORY", data)
                setResult(RESULT_OK, resultIntent)
                finish()
                // Returning here stops the fallback lines below from putting the extra and setting
                // the result a second time.
                return
            }

        }
        resultIntent.putExtraIfNotNull("INTENT_MERCHANT_SEARCH_HISTORY", historyData)
        setResult(RESULT_OK, resultIntent)
    }

    private fun initEmptyView() {
        refreshSearchView()
        refreshSearchHistory()

        // Prefills the query from the intent's search key and opens the keyboard.
        binding.searchView.setTextAndShowKeyboard(searchKey)
        binding.searchView.setLayout(true)
        binding.searchView.setBackVisible(true)

        // KA가 하나뿐이면 단일 안내문구, 아니면 선택된 KA 이름을 넣은 안내문구
        if (kaList?.data?.kaList?.size == 1) {
            binding.tvEmptyInfo1.text = getString(R.string.op2_payable_benefit_search_empty_info_single)
            binding.tvEmptyInfo2.hide()
        }
        else {
            binding.tvEmptyInfo1.text = getString(
                R.string.op2_payable_benefit_search_empty_info_1,
                kaList?.data?.kaList?.find {
                    it.kaId == selectedKaId
                }?.kaName ?: "")
            binding.tvEmptyInfo2.show()
        }

        // searching is already non-null here, so exactly one of the history view and the empty
        // panel is visible.
        binding.nsHistory.isVisible = searching == false
        binding.clEmpty.isVisible = searching == true
    }

    private fun refreshSearchView() {
        binding.searchView.bindKaList(kaList?.data?.kaList, selectedKaId)
    }

    private fun refreshSearchHistory() {
        // The title shows only when stored history exists. The list is cleared before rebuilding,
        // so a repeat call never duplicates rows.
        binding.tvTitle.isVisible = Op2MerchantUtil.getAllSearchHistory(this).isNotEmpty()
        binding.llHistory.removeAllViews()

        Op2MerchantUtil.getAllSearchHistory(this).forEachIndexed { index, history ->
            val itemBinding = FenviRixHistoryItemBinding.inflate(
                LayoutInflater.from(this),
                binding.llHistory,
                false
            )

            // Every row except the first gets a top divider.
            itemBinding.vBorder.isVisible = index != 0
            // An entry with no merchant is a keyword row: search icon, key text only, and the
            // category and address hidden.
            if (history.merchant == null) {
                GlideUtil.loadResourceCenterCrop(this@MainOp2FenviRixActivity, R.drawable.ic_search_20, itemBinding.ivCategory)
                itemBinding.tvKey.text = history.searchKey
                itemBinding.tvCategory.hide()
                itemBinding.tvAddr.hide()
            } else {
                // 아이콘, 가맹점이름, 카테고리, 주소
                history.merchant.mctBizInfo?.getSearchChipIcon(this@MainOp2FenviRixActivity) {
                    // When the icon callback delivers no bitmap, the category icon is hidden
                    // instead of left blank.
                    if (it == null) {
                        itemBinding.ivCategory.hide()
                    }
                    else {
                        itemBinding.ivCategory.show()
                        itemBinding.ivCategory.setImageBitmap(it)
                    }
                }
                itemBinding.tvKey.text = history.merchant.getMerchantNm()
                // Both category lines read the same konaBizNm, so a missing or empty name hides
                // the label.
                itemBinding.tvCategory.isVisible = !history.merchant.mctBizInfo?.konaBizNm.isNullOrEmpty()
                itemBinding.tvCategory.text = history.merchant.mctBizInfo?.konaBizNm
                itemBinding.tvAddr.text = history.merchant.getAddr()
                itemBinding.tvAddr.show()
            }

            // item_select
            itemBinding.root.setSafeClickListener {
                // Tapping a row saves it again through saveSearchHistory, which closes the screen
                // when the entry qualifies.
                saveSearchHistory(history)
                FirebaseAnalyticsUtil.logEvent("MCT_Search_RCNT_2", "Click_Btn", if (history.merchant == null) "키워드" else "매장")
            }

            // X
            itemBinding.ivClose.setSafeClickListener {
                // Deletes by historyId and then rebuilds the whole list, including the title
                // visibility.
                Op2MerchantUtil.removeSearchHistoryById(this@MainOp2FenviRixActivity, history.historyId)
                refreshSearchHistory()
            }

            binding.llHistory.addView(itemBinding.root)
        }
    }

    private fun logScreenView() {
        KonaLog.d("dev.user1 Firebase", "----------------------------------------------------------------------")
        // searching is null only before onCreate sets it, so isIntentEmpty stands in. True maps to
        // the no-result screen id and false to the plain search id.
        val screenId = when (searching ?: isIntentEmpty) {
            true -> "MCT_Search_NRSLT_2"
            false -> "MCT_Search"
        }
        KonaLog.d("dev.user1 Firebase", "screenId = $screenId")
        FirebaseAnalyticsUtil.logEventScreenView(screenId)
    }
}
