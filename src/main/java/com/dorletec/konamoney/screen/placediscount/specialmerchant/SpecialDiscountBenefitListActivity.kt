/*
 * Shows the benefit-merchant screen in two modes: a category page with a grid and a rotating
 * banner, and a results page (refreshLayout visible) whose ViewPager2 holds one
 * SpeicalBenefitFragment. An end drawer holds the search filters: three FenviRixDetailAdapter
 * pickers (siGunGu, eupMyunDong, category), four fixed benefit type chips, and app tag chips built
 * at run time. getReqData turns the drawer state into a MerchantHistoryData request and keeps a
 * copy in tempMerchantReqData. When back is pressed with the drawer open, that copy is written
 * back into the drawer, so edits not yet searched are dropped. The presenter answers through the
 * contract View methods (setAspInfo, setLocalDiscountsAdm, setEupMyunDong, getAppTag and others),
 * which rebuild the pickers and chips, and request data returned for request 4110 is applied by
 * applyMerchantReqData.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import apptag.MerchantCategory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.CategoryGridAdapter
import com.dorletec.konamoney.custom.CustomRenewalSearchView
import com.dorletec.konamoney.custom.GridSpacingItemDecoration
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.data.jackson.item.DisplayCategories
import com.dorletec.konamoney.data.jackson.item.Promotions
import com.dorletec.konamoney.data.tbos.AdmData
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.data.tbos.AppTagData
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.setTextAppearanceStyle
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.listener.PromotionSelectListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.da.custom.CustomDAView
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.MerchantBannerAdapter
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.FenviRixDetailAdapter
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialBenefitFragmentContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.data.MerchantHistoryData
import com.dorletec.konamoney.screen.placediscount.specialmerchant.dialog.MerchantSelectDialog
import com.dorletec.konamoney.screen.policy.dialog.PolicyListDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.dpToPx
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konamoney.util.isSggRequiredFlavor
import com.dorletec.konamoney.util.isSpecialMerchantFlavor
import com.dorletec.konamoney.util.isYsFlavor
import com.dorletec.konamoney.util.setHtmlText
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PointDisplayBenefitData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import app.binding.ActivitySpecialDiscountBenefitListBinding
import data.search.SearchDetailData
import java.lang.ref.WeakReference

/**
 * Implements the contract View for the presenter and RefreshListener, so the pull-to-refresh and
 * load-more gestures of refreshLayout, registered in initView, arrive at onRefresh and onLoadMore.
 */
class SpecialDiscountBenefitListActivity : BaseExActivity<ActivitySpecialDiscountBenefitListBinding>(),
    SpecialDiscountBenefitListContract.View, RefreshListener {
    /**
     * Set when showSwitchPageMode shows the category page, which already logs its screen view;
     * onResume clears it and skips its own log that one time, so the view is not logged twice.
     */
    private var isCategoryShown = false
    /**
     * Last visibility decided by showMapBtn; the scroll listener in initView reads it to fade the
     * map button back in while the user scrolls.
     */
    private var isMapButtonShown = false
    /**
     * Tab index last passed to setTabPosition; enableLoadMore touches refreshLayout only for this
     * tab.
     */
    private var currentTab = 0
    private lateinit var prefix: String
    private lateinit var mFragmentSpecialBenefits: SpeicalBenefitFragment
    /**
     * Load-more flags kept per tab (0 and 1), so a tab switch can restore the load-more state of
     * the tab being shown.
     */
    private var firstTabLoadEnabled = false
    private var secondTabLoadEnabled = false
    /**
     * Snapshot of the last request built by getReqData. onBackPressed restores the drawer from it,
     * and resetSearchDetail and selectSearchDetail read its siGunGu list and tagIds for the
     * SiGunGu type, so those calls need getReqData to have run first.
     */
    private lateinit var tempMerchantReqData: MerchantHistoryData
    /**
     * Most recent picker sheet from showAddrDialog; the row-tap listener dismisses it once a
     * choice is made.
     */
    private lateinit var addrSelectDialog: MerchantSelectDialog
    /**
     * Set by setAspInfo. getReqData checks it before use, while showNoCashbackInfo and
     * applyMerchantReqData read it directly, so setAspInfo must have run before them.
     */
    private lateinit var aspInfoData: AspInfoData
    /**
     * siGunGu entries last given to setLocalDiscountsAdm; showSearchMenu rebuilds the picker from
     * them and setEupMyunDong uses them to drop answers for a key not in this list.
     */
    private lateinit var siList: List<AdmData>
    /**
     * Set by the presenter, by the policy check in initView when every returned policy is
     * accepted, and by a result on request 4110; it is passed to the fragment bundle and to the
     * map screen.
     */
    private var isLocatorTermsAgreed: Boolean = false
    /**
     * This activity typed as the contract View, handed to each new fragment through setType.
     */
    val mMainView: SpecialDiscountBenefitListContract.View by lazy { this }
    /**
     * Posts delayed messages (code 1001) that advance the category banner; see startBannerTimer.
     */
    private val categoryHandler = CategoryHandler(this)
    private val pendingList: MutableList<Any> = ArrayList()
    private val selectedList: MutableList<Any> = ArrayList()
    /**
     * Categories shown in the grid. loadCategoryList fills it from the resource arrays; in skip
     * mode onCreate puts in only the first entry, which showCategoryResults needs when asked for
     * category "-1".
     */
    private val categoryDisplayList: MutableList<DisplayCategories> = ArrayList()
    private var lastSearchText: String = ""
    private var lastSearchKey: String = ""
    private var searchCategory: DisplayCategories = DisplayCategories()
    /**
     * Benefit types toggled on the four fixed chips; toggleBenefitFilter maintains it and
     * getReqData sends a clone of it.
     */
    private var selectedBenefitTypes = ArrayList<MerchantHistoryData.BENEFITTYPE>()
    /**
     * True until the first results are shown. While true, updateSearchStatus may show the hint
     * message group and dispatchTouchEvent leaves it in place; the value is also sent to the
     * fragment.
     */
    private var isFirstLoad = true
    /**
     * App tag chips built by getAppTag. Each view's tag holds its AppTagData, and its isSelected
     * flag is the selection state read by buildSelectedTags and updateResetButton.
     */
    private val benefitTagViews = ArrayList<TextView>()

    /**
     * Fallback title, used when aspInfoData has an empty benefitMerchantName. The special-merchant
     * flavor picks its own string, with one KA_ID value getting a separate one; the ys flavor and
     * all other builds have their own.
     */
    val contentsTitle: String by lazy {
        when {
            isSpecialMerchantFlavor() -> when (kaId) {
                "410137830044000" -> getString(R.string.benefit_merchant_title_special_seogu)
                else -> getString(R.string.benefit_merchant_title_special)
            }
            isYsFlavor() -> {
                getString(R.string.benefit_merchant_title_ys)
            }
            else -> getString(R.string.benefit_merchant_title)
        }
    }

    /**
     * Passed on unchanged to each results fragment under the same key.
     */
    val sggName: String by lazy {
        intent.getStringExtra("SGG_NAME") ?: ""
    }

    /**
     * KA_ID extra, empty if missing: it preselects the siGunGu entry on reset and keys the
     * start-up promotions request and the address requests.
     */
    private val kaId: String by lazy {
        intent.getStringExtra("KA_ID") ?: ""
    }

    private val channelKaId: String by lazy { intent.getStringExtra("KA_ID") ?: "" }

    /**
     * onRefresh goes through the presenter's benefit grant request only when both policyId and
     * providerGroupId are non-empty; otherwise it refreshes the fragment directly.
     */
    private val policyId: String by lazy {
        intent.getStringExtra("policyId") ?: ""
    }

    val providerGroupId: String by lazy {
        intent.getStringExtra("providerGroupId") ?: ""
    }

    /**
     * When true the screen opens straight on the results page, back closes the screen unless the
     * drawer is open, and the first snapshot is taken when the drawer opens.
     */
    val isSkipCategory: Boolean by lazy {
        intent.getBooleanExtra("IS_SKIP_CATEGORY", false)
    }

    private val dynamicStr by lazy {
        ""
    }

    /**
     * Created on first use with this view; onDestroy detaches it.
     */
    val mPresenter: SpecialDiscountBenefitListContract.Presenter by lazy { SpecialDiscountBenefitListPresenter(this) }

    /**
     * Grid on the category page; taps go to categoryClickListener.
     */
    val categoryGridAdapter by lazy { CategoryGridAdapter(null, categoryClickListener) }
    val categoryBannerAdapter by lazy { MerchantBannerAdapter() }
    /**
     * The three picker lists of the drawer. Their items' isSelect flags are the filter state that
     * getReqData copies, and all three report taps to searchDetailListener.
     */
    private val siGunGuAdapter by lazy { FenviRixDetailAdapter(SpecialDiscountBenefitListContract.TYPE.SiGunGu, searchDetailListener) }
    private val eupMyunDongAdapter by lazy { FenviRixDetailAdapter(SpecialDiscountBenefitListContract.TYPE.EupMyunDong, searchDetailListener) }
    private val categoryAdapter by lazy { FenviRixDetailAdapter(SpecialDiscountBenefitListContract.TYPE.Category, searchDetailListener) }

    /**
     * Keeps the pager and load-more in step with the tab: it records the tab, moves the pager, and
     * reapplies the flag stored for that tab by enableLoadMore.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            setTabPosition(tab.position)
            binding.viewPager.currentItem = tab.position
            enableLoadMore(tab.position, if (tab.position == 0) firstTabLoadEnabled else secondTabLoadEnabled)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabUnselected(tab: TabLayout.Tab) {}
    }

    /**
     * Opens the detail screen for a promotion, passing it as Gson JSON; linkType DCBG picks the
     * card-background screen and any other type picks the other one. Map and video taps do
     * nothing.
     */
    private val itemClickListener = object : PromotionSelectListener {
        override fun onItemSelect(promotions: Promotions) {
            val json = Gson().toJson(promotions)
            if (promotions.linkType == BannerViewType.DCBG) {
                ActivityUtil.startBenefitViewCardBg(this@SpecialDiscountBenefitListActivity, json, prefix)
            } else {
                ActivityUtil.startBenefitViewCardBi(this@SpecialDiscountBenefitListActivity, json, prefix)
            }
        }

        override fun onMapSelect(contents: MutableList<Content>) {
        }

        override fun onVideoClick(videoUrl: String) {
        }
    }

    /**
     * A grid tap leaves the category page and opens results for that category with an empty search
     * text.
     */
    private var categoryClickListener: SpecialDiscountBenefitListContract.OnCategoryClickListener =
        object : SpecialDiscountBenefitListContract.OnCategoryClickListener {
            override fun onCategoryClick(position: Int, data: DisplayCategories) {
                showSwitchPageMode(false, data)
                showCategoryResults(data, "")
            }
        }

    private var searchDetailListener: SpecialDiscountBenefitListContract.OnSearchDetailListener =
        object : SpecialDiscountBenefitListContract.OnSearchDetailListener {
            // Runs when a picker row is tapped. It dismisses the open picker, marks only the
            // tapped row selected, and copies its name into the matching label; a tap on row 2 of
            // four leaves rows 0, 1 and 3 unselected. The same items are handed back through
            // addItems so the list redraws.
            override fun setOnItemClickListener(type: SpecialDiscountBenefitListContract.TYPE, position: Int) {
                // The sheet is lateinit and may never have been shown.
                if (this@SpecialDiscountBenefitListActivity::addrSelectDialog.isInitialized) {
                    addrSelectDialog.dismiss()
                }
                when (type) {
                    SpecialDiscountBenefitListContract.TYPE.SiGunGu -> {
                        val list = ArrayList<SearchDetailData>()
                        siGunGuAdapter.getItems().forEachIndexed { index, item ->
                            if (position == index) {
                                binding.searchDetailBinding.tvSiGunGu.text = item.name
                                item.isSelect = true
                                if (item.isSelect) {
                                    // Asks the presenter for the eupMyunDong entries under the
                                    // chosen siGunGu key; they arrive in setEupMyunDong.
                                    mPresenter.getAddrData(item.key)
                                } else {
                                    eupMyunDongAdapter.clearItem()
                                }
                            } else {
                                item.isSelect = false
                            }
                            list.add(item)
                        }
                        siGunGuAdapter.addItems(list)
                    }
                    SpecialDiscountBenefitListContract.TYPE.EupMyunDong -> {
                        val list = ArrayList<SearchDetailData>()
                        eupMyunDongAdapter.getItems().forEachIndexed { index, item ->
                            if (position == index) {
                                binding.searchDetailBinding.tvEupMyeonDong.text = item.name
                                item.isSelect = true
                            } else {
                                item.isSelect = false
                            }
                            list.add(item)
                        }
                        eupMyunDongAdapter.addItems(list)
                    }
                    // Search has no picker list here.
                    SpecialDiscountBenefitListContract.TYPE.Search -> {}
                    SpecialDiscountBenefitListContract.TYPE.Category -> {
                        val list = ArrayList<SearchDetailData>()
                        categoryAdapter.getItems().forEachIndexed { index, item ->
                            if (position == index) {
                                binding.searchDetailBinding.tvCategory.text = item.name
                                item.isSelect = true
                            } else {
                                item.isSelect = false
                            }
                            list.add(item)
                        }
                        categoryAdapter.addItems(list)
                    }
                }
                // Any selection change can show or hide the reset button.
                updateResetButton()
            }
        }

    /**
     * Fades a view over 200 ms. A fade-in makes the view visible when the animation starts so the
     * fade can be seen. A fade-out sets GONE only when it ends, because an AlphaAnimation's alpha
     * is not kept after it finishes.
     */
    private fun fadeView(view: View, isFadeIn: Boolean) {
        val animation = if (isFadeIn) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        animation.duration = 200
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (isFadeIn) view.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animation?) {
                if (!isFadeIn) view.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(animation)
    }

    /**
     * The drawer's benefit section and the hint text depend on whether any benefit option exists:
     * one of the four fixed chips visible, or at least one app tag chip built. getAppTag calls
     * this last, after setAspInfo has set the chip visibility.
     */
    private fun updateSearchHint() {
        val hasBenefit = binding.searchDetailBinding.tvCoupon.isVisible ||
                binding.searchDetailBinding.tvStamp.isVisible ||
                binding.searchDetailBinding.tvMileage.isVisible ||
                binding.searchDetailBinding.tvDiscount.isVisible ||
                benefitTagViews.isNotEmpty()
        val hintRes = if (hasBenefit) R.string.merchant_list_search_hint else R.string.merchant_list_search_hint_non_benefit
        binding.tvMsg.setHtmlText(getString(hintRes))

        binding.searchDetailBinding.tvBenefit.visibility = if (hasBenefit) View.VISIBLE else View.GONE
        binding.searchDetailBinding.clBenefit.visibility = if (hasBenefit) View.VISIBLE else View.GONE
    }

    /**
     * Ends the drawer search field's edit state, then hides the soft keyboard using that field's
     * window token.
     */
    private fun hideKeyboard() {
        binding.searchDetailBinding.drawSearchView.setSearchEnd()
        val imm = binding.searchDetailBinding.drawSearchView.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchDetailBinding.drawSearchView.etSearch.windowToken, 0)
    }

    override fun scrollToTop() {
        binding.nestedScrollView.fullScroll(View.FOCUS_UP)
    }

    override fun getLocationData(): LatLng? {
        return mPresenter.getLocationData()
    }

    /**
     * Stores the flag for tab 0 or 1 and applies it to refreshLayout only if that tab is current.
     * For example, enableLoadMore(1, false) while tab 0 is current only records the flag; a later
     * switch to tab 1 through the tab listener applies it.
     */
    override fun enableLoadMore(position: Int, isEnable: Boolean) {
        if (position == 0) {
            firstTabLoadEnabled = isEnable
        } else if (position == 1) {
            secondTabLoadEnabled = isEnable
        }
        if (currentTab == position) {
            binding.refreshLayout.setLoadEnable(isEnable)
        }
    }

    /**
     * Builds the request from the drawer's state, taking the location from the fragment once it
     * exists. If the flavor requires a siGunGu and none is selected, it shows a toast and returns
     * null without touching the snapshot. Otherwise the request is copied into
     * tempMerchantReqData, and if the drawer is open, onBackPressed closes it and restores the
     * drawer from that new snapshot.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getReqData(tagIds: String): MerchantHistoryData? {
        var latitude: Double? = null
        var longitude: Double? = null
        if (this::mFragmentSpecialBenefits.isInitialized) {
            val location = mFragmentSpecialBenefits.locationData
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
            }
        }
        // These are ArrayList copies. Adding or removing adapter items later does not reach the
        // request. City items are copied too, so later city select flags do not show up here;
        // the other lists share their items, so those select flag changes do show up here.
        val benefitTypes = selectedBenefitTypes.clone() as ArrayList<MerchantHistoryData.BENEFITTYPE>
        val sggList = siGunGuAdapter.getItems().mapTo(ArrayList()) { it.copy() }
        val selectedSgg = sggList.firstOrNull { it.isSelect }
        // Callers treat null as do-nothing; the map button, for one, then opens nothing.
        if (isSggRequiredFlavor() && selectedSgg == null) {
            showToast(getString(R.string.toast_185))
            return null
        }
        val emdList = eupMyunDongAdapter.getItems().clone() as ArrayList<SearchDetailData>
        val categoryList = categoryAdapter.getItems().clone() as ArrayList<SearchDetailData>
        val pendingSelectedItems = sggList.filter { item -> item.isSelect }
        // The chosen siGunGu key, or the favorite card's selected kaId when none is chosen.
        val selectedKaId = if (pendingSelectedItems.isEmpty()) {
            FavoriteCardManager.getInstance().getSelectedKaId()
        } else {
            pendingSelectedItems.first().key
        }

        // An empty argument means the ids of the selected tag chips, "-1" means no tags, and
        // anything else is sent as given. With chips 7 and 12 selected, getReqData("-1") sends no
        // tags while an empty argument sends "7,12".
        val apiBenefitTagIds = when {
            tagIds.isEmpty() -> buildSelectedTags()
            tagIds == "-1" -> ""
            else -> tagIds
        }

        // Trimmed, so a search field holding only spaces counts as no search.
        val searchTxt = binding.searchDetailBinding.drawSearchView.searchTextString.trim()
        val reqData = MerchantHistoryData(
                selectedKaId,
                apiBenefitTagIds,
                sggList,
                emdList,
                categoryList,
                searchTxt,
                benefitTypes,
                latitude,
                longitude,
                if (this::aspInfoData.isInitialized) aspInfoData else null
        )

        // Snapshot taken before the drawer is closed, so the restore in onBackPressed sees this
        // request.
        tempMerchantReqData = reqData.copy()
        // Closing through onBackPressed also rewrites the drawer views from the snapshot above.
        if (binding.contentDrawer.isDrawerOpen(Gravity.END)) {
            onBackPressed()
        }
        return reqData
    }

    /**
     * Joins the selected tag chips in view order with commas, using tagText when isName is true
     * and tagId otherwise; chips 7 and 12 selected out of 7, 9 and 12 give "7,12". With
     * includeExtra, the labels of the discount, stamp, mileage and coupon chips are appended in
     * that order for each chip that is visible; logFenviRixEvent uses that form.
     */
    fun buildSelectedTags(isName: Boolean = false, includeExtra: Boolean = false): String {
        var tagList = ""
        benefitTagViews.forEach {
            if (it.isSelected) {
                // A comma goes only before the second and later entries.
                tagList = tagList + if (tagList.isEmpty()) "" else ","
                val appTagData = it.tag as AppTagData
                tagList += if (isName) {
                    appTagData.tagText
                } else {
                    appTagData.tagId
                }
            }
        }

        // Here visibility, not selection, decides which fixed chip labels are added.
        if (includeExtra) {
            if (binding.searchDetailBinding.tvDiscount.visibility == View.VISIBLE) {
                tagList += if (tagList.isNotEmpty()) "," else ""
                tagList += getString(R.string.merchant_list_tag_discount)
            }
            if (binding.searchDetailBinding.tvStamp.visibility == View.VISIBLE) {
                tagList += if (tagList.isNotEmpty()) "," else ""
                tagList += getString(R.string.merchant_list_tag_stamp)
            }
            if (binding.searchDetailBinding.tvMileage.visibility == View.VISIBLE) {
                tagList += if (tagList.isNotEmpty()) "," else ""
                tagList += getString(R.string.merchant_list_tag_mileage)
            }
            if (binding.searchDetailBinding.tvCoupon.visibility == View.VISIBLE) {
                tagList += if (tagList.isNotEmpty()) "," else ""
                tagList += getString(R.string.merchant_list_tag_coupon)
            }
        }

        return tagList
    }

    /**
     * With isReset it rebuilds the siGunGu picker from siList with the KA_ID entry preselected,
     * requests that key's addresses, and clears the category, search text and benefit types. It
     * then locks the drawer open, which shows it. siList must already be set.
     */
    override fun showSearchMenu(isReset: Boolean) {
        if (isReset) {
            setLocalDiscountsAdm(siList, kaId)
            mPresenter.getAddrData(kaId, false)
            resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.Category, true)
            binding.searchDetailBinding.drawSearchView.setText("")
            toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.UNKNOWN, true)
        }
        updateResetButton()
        binding.contentDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
    }

    /**
     * A new sheet is built on every call around the shared adapter, so choices made in it land in
     * the same items getReqData reads.
     */
    private fun showAddrDialog(type: SpecialDiscountBenefitListContract.TYPE, anyAdapter: FenviRixDetailAdapter) {
        addrSelectDialog = MerchantSelectDialog.newInstance(type, anyAdapter, SpecialDiscountBenefitListAddrDialogCallback(type, this))
        addrSelectDialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Shows the reset button when any filter is active: search text, a selected eupMyunDong or
     * category, a benefit type, or a selected tag chip. A selected siGunGu counts only when the
     * picker does not have exactly one entry, so a single preselected entry with nothing else
     * leaves the button hidden.
     */
    fun updateResetButton() {
        val searchTxt = binding.searchDetailBinding.drawSearchView.searchTextString.trim()
        var isCategorySelected = false
        categoryAdapter.getItems().forEach { if (it.isSelect) isCategorySelected = true }
        var sggKey = ""
        var emdKey = ""
        eupMyunDongAdapter.getItems().forEach { if (it.isSelect) emdKey = it.key }
        if (siGunGuAdapter.getItems().size != 1) {
            siGunGuAdapter.getItems().forEach { if (it.isSelect) sggKey = it.key }
        }

        if (searchTxt.isEmpty() && sggKey.isEmpty() && emdKey.isEmpty() && !isCategorySelected &&
                selectedBenefitTypes.isEmpty() && benefitTagViews.none { it.isSelected }) {
            binding.searchDetailBinding.tvReset.gone()
        } else {
            binding.searchDetailBinding.tvReset.visible()
        }
    }

    /**
     * Pairs the code and name resource arrays by index into both the grid list and the category
     * picker, so the code array must be at least as long as the name array. The grid has four
     * columns with 7 dp spacing.
     */
    fun loadCategoryList() {
        categoryDisplayList.clear()
        val optionCodes = resources.getStringArray(R.array.merchantCategoryValue)
        val optionNames = resources.getStringArray(R.array.merchantCategoryNm)
        val optionList = ArrayList<SearchDetailData>()

        optionNames.forEachIndexed { index, s ->
            val dc = DisplayCategories()
            dc.sclasCd = optionCodes[index]
            dc.clasNm = optionNames[index]
            categoryDisplayList.add(
                dc
            )
            optionList.add(SearchDetailData(s, optionCodes[index], false))
        }
        categoryAdapter.addItems(optionList)
        binding.rvCategory.addItemDecoration(GridSpacingItemDecoration(categoryDisplayList.size, 4, dpToPx(this, 7F), true))
        binding.rvCategory.layoutManager = GridLayoutManager(applicationContext, 4)
        binding.rvCategory.adapter = categoryGridAdapter
        binding.rvCategory.itemAnimator = DefaultItemAnimator()
        categoryGridAdapter.setCategories(categoryDisplayList as ArrayList<DisplayCategories>)
        categoryGridAdapter.notifyDataAll()
    }

    /**
     * Fills the siGunGu picker from data, preselecting the entry whose kaId equals selKaId and
     * showing its name and the detail dot. The picker label shows only when there is more than one
     * entry. If selKaId is non-empty but matches no entry, the label falls back to the default
     * text. Each of the three branches also resets the eupMyunDong picker.
     */
    override fun setLocalDiscountsAdm(data: List<AdmData>, selKaId: String) {
        siList = data
        val optionList = ArrayList<SearchDetailData>()
        data.forEach { admData ->
            if (selKaId.isNotEmpty() && selKaId == admData.kaId) {
                binding.searchDetailBinding.tvSiGunGu.text = admData.sggNm
                binding.searchDetailDot.visible()
            }
            optionList.add(
                SearchDetailData(
                    admData.sggNm,
                    admData.kaId ?: "",
                    selKaId.isNotEmpty() && selKaId == admData.kaId
                )
            )
        }
        binding.searchDetailBinding.tvSiGunGu.isVisible = optionList.size > 1
        if (selKaId.isEmpty()) {
            siGunGuAdapter.addItems(optionList)
            resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.EupMyunDong, true)
        } else if (optionList.any { it.isSelect }) {
            siGunGuAdapter.addItems(optionList)
            resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.EupMyunDong, true)
        } else {
            binding.searchDetailBinding.tvSiGunGu.text = getString(R.string.payable_merchant_menu_si_gun_gu)
            siGunGuAdapter.addItems(optionList)
            resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.EupMyunDong, true)
        }
    }

    /**
     * Sets the title and keeps the data; on a first load it also clears the benefit types. The
     * coupon, stamp and mileage chips show only for YnStatus.Y, and the discount chip is always
     * hidden here.
     */
    override fun setAspInfo(aspInfoData: AspInfoData, isRefresh: Boolean) {
        binding.tvMainTitle.text = aspInfoData.benefitMerchantName.ifEmpty { contentsTitle }

        this.aspInfoData = aspInfoData
        if (!isRefresh) {
            // 초기화
            toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.UNKNOWN, true)
        }

        binding.searchDetailBinding.tvCoupon.isVisible = aspInfoData.couponYn == YnStatus.Y
        binding.searchDetailBinding.tvStamp.isVisible = aspInfoData.stampYn == YnStatus.Y
        binding.searchDetailBinding.tvMileage.isVisible = aspInfoData.mileageYn == YnStatus.Y
        binding.searchDetailBinding.tvDiscount.isVisible = false
    }

    override fun setDiscountPromotions() {
        loadCategoryList()
    }

    /**
     * Shows the running cashback message only when benefitInfo is present and remainAmt is not
     * zero; a zero amount shows the ended message even when benefitInfo exists.
     */
    fun updateBenefitView(data: PointDisplayBenefitData) {
        binding.layoutProgress.visible()

        if (data.benefitInfo != null && data.remainAmt != 0L) {
            showCashbackInfo(data)
        } else {
            showNoCashbackInfo()
        }
    }

    /**
     * The remaining amount is formatted as won and inserted into the HTML message.
     */
    fun showCashbackInfo(data: PointDisplayBenefitData) {
        binding.tvInfoMsg.setHtmlText(getString(R.string.merchant_cashback_ing_info), formatWonLong(data.remainAmt))
        GlideUtil.displayImage(this, R.drawable.img_cash_48, binding.ivEnd)
    }

    /**
     * Reads aspInfoData, so setAspInfo must have run first.
     */
    fun showNoCashbackInfo() {
        binding.tvTitle.visible()
        binding.tvInfoMsg.text = String.format(getString(R.string.merchant_cashback_end_info), aspInfoData.benefitMerchantName.ifEmpty { contentsTitle })
        GlideUtil.displayImage(this, R.drawable.img_cash_off_48, binding.ivEnd)
    }

    /**
     * On a refresh the fragment list is reloaded after the benefit view; this is how onRefresh
     * reaches the fragment when the policy extras are present.
     */
    override fun setDisplayBenefitPolicyGrant(data: PointDisplayBenefitData, isRefresh: Boolean) {
        updateBenefitView(data)

        if (isRefresh) {
            mFragmentSpecialBenefits.refreshData()
        }
    }

    override fun setLocatorTermsAgree(locatorTermsAgree: Boolean) {
        isLocatorTermsAgreed = locatorTermsAgree
    }

    /**
     * Fills eupMyunDong for the siGunGu key reqKaId. An answer whose key is not in siList, or any
     * answer while siList is empty, only resets the picker. Each entry uses emdNm as both name and
     * key. With entries, the label shows and the picker opens if isShowDialog is set; with none,
     * the label hides and the list is cleared.
     */
    override fun setEupMyunDong(reqKaId: String, data: List<AdmData>, isShowDialog: Boolean) {
        if (siList.isNotEmpty()) {
            if (siList.none { it.kaId == reqKaId }) {
                resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.EupMyunDong, true)
                return
            }

            binding.searchDetailBinding.tvEupMyeonDong.isVisible = data.isNotEmpty()
            if (data.isNotEmpty()) {
                val optionList = ArrayList<SearchDetailData>()
                data.forEach { admData ->
                    optionList.add(SearchDetailData(admData.emdNm, admData.emdNm, false))
                }
                eupMyunDongAdapter.addItems(optionList)
                if (isShowDialog) {
                    showAddrDialog(SpecialDiscountBenefitListContract.TYPE.EupMyunDong, eupMyunDongAdapter)
                }
            } else {
                eupMyunDongAdapter.clearItem()
            }
        } else {
            resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.EupMyunDong, true)
        }
    }

    /**
     * The map button needs both flags true and the category page hidden; the result is kept for
     * the scroll listener.
     */
    override fun showMapBtn(isVisible: Boolean, mapBtnVisible: Boolean) {
        binding.clMap.isVisible = isVisible && !binding.nsCategory.isVisible && mapBtnVisible
        isMapButtonShown = isVisible && !binding.nsCategory.isVisible && mapBtnVisible
    }

    /**
     * Each message it receives moves the banner once, if the activity is still referenced. The
     * loop continues because the page change ends in SCROLL_STATE_IDLE, whose callback in
     * initListener calls startBannerTimer again.
     */
    inner class CategoryHandler(activity: SpecialDiscountBenefitListActivity) : MainThreadHandler() {
        private val discountBenefitListActivityWeakReference: WeakReference<SpecialDiscountBenefitListActivity> =
            WeakReference<SpecialDiscountBenefitListActivity>(
                activity
            )

        override fun handleMessage(msg: Message) {
            val activity = discountBenefitListActivityWeakReference.get()
            if (activity != null) {
                activity.moveNextBanner()
            }
        }
    }

    fun stopBannerTimer() {
        categoryHandler.removeMessages(1001)
    }

    /**
     * Clears any pending message before posting, so at most one advance is due, 3000 ms later.
     */
    fun startBannerTimer() {
        categoryHandler.removeMessages(1001)
        categoryHandler.sendEmptyMessageDelayed(1001, 3000)
    }

    /**
     * Advances one page or wraps to the first. With four pages, page 1 goes to 2 and page 3 goes
     * to 0; with no pages it sets 0.
     */
    fun moveNextBanner() {
        categoryHandler.removeMessages(1001)
        val currentItem = binding.vpCategoryBanner.currentItem
        if (categoryBannerAdapter.itemCount - 1 > currentItem) {
            binding.vpCategoryBanner.currentItem = currentItem + 1
        } else {
            binding.vpCategoryBanner.currentItem = 0
        }
    }

    /**
     * Any position other than 1 counts as the first tab for the fragment, which must already
     * exist.
     */
    fun setTabPosition(position: Int) {
        currentTab = position
        if (position == 1) {
            mFragmentSpecialBenefits.setFirstTabSelected(false)
        } else {
            mFragmentSpecialBenefits.setFirstTabSelected(true)
        }
    }

    /**
     * Switches between the category page (visible true) and the results page. It logs the screen
     * and always asks the presenter for asp info. It sets refreshLayout visibility before
     * setCdvBanner runs, since that call picks its banner from that visibility. isReset clears
     * search text, benefit types and address data; isFirst skips the banner load; isSkip hides the
     * scroll-top button.
     */
    fun showSwitchPageMode(
        visible: Boolean,
        searchCategory: DisplayCategories = DisplayCategories(),
        isFirst: Boolean = false,
        isReset: Boolean = false,
        isSkip: Boolean = false
    ) {
        if (visible) {
            isCategoryShown = true
            FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_category_choice")
        } else {
            FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_merchant_list")
        }

        mPresenter.getAspInfoData()
        if (visible) {
            binding.refreshLayout.invisible()
            if (isReset) {
                toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.UNKNOWN, true)
                binding.searchDetailBinding.drawSearchView.setText("")
                mPresenter.getAddrData(kaId, false, true)
            }
        } else {
            binding.refreshLayout.visible()
        }
        binding.nsCategory.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.llMenuLayout.gone()
            binding.groupHintMsg.gone()
            binding.clScrollTop.gone()
            binding.clMap.gone()
        } else {
            binding.llMenuLayout.visible()
            this.searchCategory = searchCategory
        }
        if (isSkip) {
            binding.clScrollTop.gone()
        }

        if (!isFirst) {
            setCdvBanner()
        }
    }

    /**
     * Uses the inner banner inside the results scroll view when results are visible, otherwise the
     * category page banner. The fetched ad data goes to the banner chosen at call time.
     */
    private fun setCdvBanner(isResume: Boolean = false) {
        val cdvBanner: CustomDAView
        if (binding.refreshLayout.isVisible) {
            binding.cdvInnerBanner.setDetectView(binding.nestedScrollView)
            cdvBanner = binding.cdvInnerBanner
        } else {
            binding.cdvBanner.setDetectView(binding.nsCategory)
            cdvBanner = binding.cdvBanner
        }
        mPresenter.getMerchantDa { daData ->
            cdvBanner.bindOwner(this)
            cdvBanner.addItems(daData)
        }
    }

    /**
     * Selects the category in the picker ("-1" selects none), then builds a new fragment and a new
     * pager adapter for it. The bundle gets the first grid category when the code is "-1", so
     * categoryDisplayList must not be empty. Unless isSkip is set, updateSearchStatus then builds
     * a request and updates the hint and dot; with isSkip only isFirstLoad is cleared.
     */
    fun showCategoryResults(displayCategories: DisplayCategories, searchTxt: String, isSkip: Boolean = false) {
        binding.searchDetailBinding.drawSearchView.setText(searchTxt)
        selectSearchDetail(SpecialDiscountBenefitListContract.TYPE.Category, displayCategories.sclasCd)

        val dataBundle = Bundle()
        dataBundle.putString("SGG_NAME", sggName)
        dataBundle.putSerializable(
            "bundle_merchant_category",
            if (displayCategories.sclasCd == "-1") categoryDisplayList.first() else displayCategories
        )
        dataBundle.putString("bundle_merchant_search", searchTxt)
        dataBundle.putBoolean("bundle_merchant_is_frist", isFirstLoad)
        dataBundle.putBoolean("bundle_merchant_is_benefit_tags", benefitTagViews.isNotEmpty())
        dataBundle.putBoolean("bundle_merchant_is_locator_terms_agree", isLocatorTermsAgreed)
        dataBundle.putBoolean("bundle_merchant_is_skip", isSkip)

        mFragmentSpecialBenefits = SpeicalBenefitFragment().apply {
            arguments = dataBundle
            setType(SpecialBenefitFragmentContract.LIST_TYPE.ARROUND_ME, mMainView)
        }
        binding.viewPager.adapter = MainPagerAdapter(this@SpecialDiscountBenefitListActivity, mFragmentSpecialBenefits)
        if (isSkip) {
            isFirstLoad = false
        } else {
            updateSearchStatus()
        }
    }

    /**
     * Does nothing when getReqData returns null. Otherwise the hint shows only on the first load
     * with the category page hidden. The detail dot shows for a category, a search key, an
     * eupMyunDong, or a siGunGu when the list has more than one entry.
     */
    fun updateSearchStatus() {
        val reqData = getReqData()
        if (reqData != null) {
            if (binding.nsCategory.isVisible || !isFirstLoad) {
                binding.groupHintMsg.gone()
            } else {
                binding.groupHintMsg.visible()
            }
            isFirstLoad = false
            // && binds tighter than ||, so a siGunGu counts only together with a list of more than
            // one entry; a single preselected siGunGu alone leaves the dot hidden.
            if (reqData.selCategory.isNotEmpty() || reqData.searchKey.isNotEmpty() ||
                    reqData.selSiGunGu.isNotEmpty() && reqData.siGunGuList.size > 1 || reqData.selEupMyunDong.isNotEmpty()) {
                binding.searchDetailDot.visible()
            } else {
                binding.searchDetailDot.gone()
            }
        }
    }

    /**
     * Clears one picker. For SiGunGu it also reloads tags. If the snapshot had a siGunGu selected,
     * app tags are requested for that key with its saved tagIds, or on reset for the favorite
     * card's kaId with no tags. Otherwise the chips are reselected from the saved ids, or cleared
     * on reset. It reads tempMerchantReqData, so getReqData must have run.
     */
    fun resetSearchDetail(type: SpecialDiscountBenefitListContract.TYPE, isReset: Boolean = false) {
        when (type) {
            SpecialDiscountBenefitListContract.TYPE.SiGunGu -> {
                if (tempMerchantReqData.siGunGuList.any { it.isSelect }) {
                    val selectedKaId = if (!isReset) {
                        tempMerchantReqData.siGunGuList.first { it.isSelect }.key
                    } else {
                        FavoriteCardManager.getInstance().getSelectedKaId()
                    }
                    mPresenter.getAppTag(
                        MerchantCategory.BENEFIT_MERCHANT,
                        selectedKaId,
                        if (!isReset) tempMerchantReqData.tagIds else ""
                    )
                } else {
                    selectTagsByIds(if (!isReset) tempMerchantReqData.tagIds else "")
                }
                // With more than one siGunGu, the choice is cleared and eupMyunDong emptied, since
                // its entries were loaded for the cleared siGunGu. With one or none, the
                // eupMyunDong choices are only deselected and its label shows only on reset.
                binding.searchDetailBinding.tvSiGunGu.text = getString(R.string.payable_merchant_menu_si_gun_gu)
                if (siGunGuAdapter.getItems().size > 1) {
                    val list = ArrayList<SearchDetailData>()
                    siGunGuAdapter.getItems().forEach {
                        it.isSelect = false
                        list.add(it)
                    }
                    siGunGuAdapter.addItems(list)
                    eupMyunDongAdapter.clearItem()
                } else {
                    binding.searchDetailBinding.tvEupMyeonDong.text = getString(R.string.payable_merchant_menu_eup_myon_dong)
                    val list = ArrayList<SearchDetailData>()
                    eupMyunDongAdapter.getItems().forEach {
                        it.isSelect = false
                        list.add(it)
                    }
                    binding.searchDetailBinding.tvEupMyeonDong.visibility = if (isReset) View.VISIBLE else View.GONE
                    eupMyunDongAdapter.addItems(list)
                }
            }
            SpecialDiscountBenefitListContract.TYPE.EupMyunDong -> {
                binding.searchDetailBinding.tvEupMyeonDong.text = getString(R.string.payable_merchant_menu_eup_myon_dong)
                val list = ArrayList<SearchDetailData>()
                eupMyunDongAdapter.getItems().forEach {
                    it.isSelect = false
                    list.add(it)
                }
                // with no districts loaded, the field stays only while no city is selected
                val isShow = isReset && (list.isNotEmpty() || siGunGuAdapter.getItems().none { it.isSelect })
                // For example, on reset with no eupMyunDong entries and one siGunGu selected,
                // isShow is false and the label hides.
                binding.searchDetailBinding.tvEupMyeonDong.visibility = if (isShow) View.VISIBLE else View.GONE
                eupMyunDongAdapter.addItems(list)
            }
            SpecialDiscountBenefitListContract.TYPE.Search -> {}
            SpecialDiscountBenefitListContract.TYPE.Category -> {
                binding.searchDetailBinding.tvCategory.text = getString(R.string.payable_merchant_menu_category_select)
                val list = ArrayList<SearchDetailData>()
                categoryAdapter.getItems().forEach {
                    it.isSelect = false
                    list.add(it)
                }
                categoryAdapter.addItems(list)
            }
        }
    }

    /**
     * Selects the row whose name or key equals key in the picker of the given type, and copies its
     * name into that type's label.
     */
    private fun selectSearchDetail(type: SpecialDiscountBenefitListContract.TYPE, key: String) {
        when (type) {
            SpecialDiscountBenefitListContract.TYPE.SiGunGu -> {
                // If that siGunGu is already selected, only the chips are reselected from the
                // saved ids. Otherwise tags are requested for the key found in the snapshot's
                // siGunGu list, or for an empty key if it is not there.
                if (siGunGuAdapter.getItems().any { it.isSelect && (it.name == key || it.key == key) }) {
                    selectTagsByIds(tempMerchantReqData.tagIds)
                } else {
                    val sggKaId = if (tempMerchantReqData.siGunGuList.any { it.name == key || it.key == key }) {
                        tempMerchantReqData.siGunGuList.first { it.name == key || it.key == key }.key
                    } else {
                        ""
                    }
                    mPresenter.getAppTag(MerchantCategory.BENEFIT_MERCHANT, sggKaId, tempMerchantReqData.tagIds)
                }
                // A single-entry siGunGu list keeps its current selection.
                if (siGunGuAdapter.getItems().size != 1) {
                    val list = ArrayList<SearchDetailData>()
                    siGunGuAdapter.getItems().forEach {
                        it.isSelect = it.name == key || it.key == key
                        if (it.isSelect) {
                            binding.searchDetailBinding.tvSiGunGu.text = it.name
                        }
                        list.add(it)
                    }
                    binding.searchDetailBinding.tvSiGunGu.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                    siGunGuAdapter.addItems(list)
                }
            }
            SpecialDiscountBenefitListContract.TYPE.EupMyunDong -> {
                val list = ArrayList<SearchDetailData>()
                eupMyunDongAdapter.getItems().forEach {
                    it.isSelect = it.name == key || it.key == key
                    if (it.isSelect) {
                        binding.searchDetailBinding.tvEupMyeonDong.text = it.name
                    }
                    list.add(it)
                }
                binding.searchDetailBinding.tvEupMyeonDong.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                eupMyunDongAdapter.addItems(list)
            }
            SpecialDiscountBenefitListContract.TYPE.Search -> {}
            SpecialDiscountBenefitListContract.TYPE.Category -> {
                val list = ArrayList<SearchDetailData>()
                categoryAdapter.getItems().forEach {
                    // "-1" means no category, so every row ends unselected and the label shows the
                    // default text.
                    it.isSelect = key != "-1" && (it.name == key || it.key == key)
                    if (it.isSelect) {
                        binding.searchDetailBinding.tvCategory.text = it.name
                    }
                    list.add(it)
                }
                categoryAdapter.addItems(list)
                if (list.none { it.isSelect }) {
                    binding.searchDetailBinding.tvCategory.text = getString(R.string.payable_merchant_menu_category_select)
                }
            }
        }
    }

    /**
     * Logs the search with one parameter per active filter, in insertion order: trimmed store
     * text, selected siGunGu and eupMyunDong names, tag names with the visible fixed chip labels,
     * and the category name.
     */
    private fun logFenviRixEvent() {
        val params: MutableMap<String, String> = LinkedHashMap()
        if (binding.searchDetailBinding.drawSearchView.searchTextString.trim().isNotEmpty()) {
            params["Store_Name"] = binding.searchDetailBinding.drawSearchView.searchTextString.trim()
        }
        siGunGuAdapter.getItems().firstOrNull { it.isSelect }?.let { params["City"] = it.name }
        eupMyunDongAdapter.getItems().firstOrNull { it.isSelect }?.let { params["District"] = it.name }
        if (buildSelectedTags(true, true).isNotEmpty()) {
            params["Store_Type"] = buildSelectedTags(true, true)
        }
        categoryAdapter.getItems().firstOrNull { it.isSelect }?.let { params["Industry"] = it.name }
        FirebaseAnalyticsUtil.logEvent("Benefit_Merchants_Search", params)
    }

    /**
     * Reloads the banner and the list. With both policy extras, the presenter reloads the benefit
     * grant and setDisplayBenefitPolicyGrant then refreshes the fragment; otherwise the fragment
     * refreshes now. The refresh indicator closes at once without waiting for data. The drawer's
     * search button and search key also call this.
     */
    override fun onRefresh() {
        setCdvBanner()
        if (!TextUtils.isEmpty(policyId) && !TextUtils.isEmpty(providerGroupId)) {
            mPresenter.getDisplayBenefitPolicyGrant(policyId, providerGroupId, true)
        } else {
            mFragmentSpecialBenefits.refreshData()
        }
        binding.refreshLayout.finishRefresh(true)
    }

    /**
     * The fragment does the loading; the footer closes at once.
     */
    override fun onLoadMore() {
        mFragmentSpecialBenefits.onLoadMore()
        binding.refreshLayout.finishLoadMore(true)
    }

    /**
     * For request 4110 with RESULT_OK, a newly agreed locator term is passed to the fragment,
     * which then asks for location permission, and any returned request data is applied before
     * scrolling to the top. Any other result only refreshes the fragment's permission state.
     * Nothing happens before the fragment exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4110) {
            if (resultCode == RESULT_OK && this::mFragmentSpecialBenefits.isInitialized) {
                data?.let {
                    val locatorTermsAgree = it.getBooleanExtra("intent_merchant_req_data_for_locator", false)
                    // Acts only on a change from not agreed to agreed.
                    if (!isLocatorTermsAgreed && locatorTermsAgree) {
                        isLocatorTermsAgreed = locatorTermsAgree
                        mFragmentSpecialBenefits.isLocatorTermsAgree = locatorTermsAgree
                        mFragmentSpecialBenefits.requestLocationPermission(2000, true)
                    }
                }

                data?.getSerializableExtraCompat("intent_merchant_req_data", MerchantHistoryData::class.java)?.also { merchantReqData ->
                    applyMerchantReqData(merchantReqData)
                }

                binding.nestedScrollView.fullScroll(View.FOCUS_UP)
            } else if (this::mFragmentSpecialBenefits.isInitialized) {
                mFragmentSpecialBenefits.refreshLocationPermission()
            }
        }
    }

    /**
     * Applies a request returned in a result: tags, location, pickers, benefit types, search text
     * and detail dot, then reloads the fragment at the returned coordinates. tempMerchantReqData
     * must already exist.
     */
    private fun applyMerchantReqData(merchantReqData: MerchantHistoryData) {
        tempMerchantReqData.tagIds = merchantReqData.tagIds
        mPresenter.setLocationData(LatLng(merchantReqData.latitude ?: 0.0, merchantReqData.longitude ?: 0.0))

        val tagIds = merchantReqData.tagIds
        // An empty returned tag list becomes "-1", so the chips currently selected are not sent in
        // its place.
        val reqData = getReqData(if (tagIds.isEmpty()) "-1" else tagIds)

        // The fragment switches to the returned location only when a returned coordinate is
        // non-null, non-zero and differs from the current request. A returned latitude of 1.5
        // against a current null one counts as a change.
        if (reqData != null && (merchantReqData.latitude != null && merchantReqData.latitude != 0.0 && reqData.latitude != merchantReqData.latitude ||
                    merchantReqData.longitude != null && merchantReqData.longitude != 0.0 && reqData.longitude != merchantReqData.longitude)) {
            if (this::mFragmentSpecialBenefits.isInitialized) {
                mFragmentSpecialBenefits.setLocationData(merchantReqData.latitude ?: 0.0, merchantReqData.longitude ?: 0.0)
                mFragmentSpecialBenefits.binding.tvAround.text = getString(R.string.payable_merchant_list_location_else)
                mFragmentSpecialBenefits.binding.topaddressLayout.visible()
                mFragmentSpecialBenefits.binding.locationInfoLayout.gone()
            }
        }

        eupMyunDongAdapter.addItems(merchantReqData.admList)
        categoryAdapter.addItems(merchantReqData.categoriesList)
        // Types are cleared and then each returned one is toggled on; a type listed twice would be
        // toggled off again.
        toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.UNKNOWN, true)
        if (merchantReqData.selBenefitType.isNotEmpty()) {
            merchantReqData.selBenefitType.forEach { toggleBenefitFilter(it) }
        }
        // Reapplies chip visibility without clearing the types just restored.
        setAspInfo(aspInfoData, true)
        if (merchantReqData.selSiGunGu.isNotEmpty()) {
            selectSearchDetail(SpecialDiscountBenefitListContract.TYPE.SiGunGu, merchantReqData.selSiGunGu)
            selectSearchDetail(SpecialDiscountBenefitListContract.TYPE.EupMyunDong, merchantReqData.selEupMyunDong)
        } else {
            resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.SiGunGu, true)
            resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.EupMyunDong, true)
        }
        selectSearchDetail(SpecialDiscountBenefitListContract.TYPE.Category, merchantReqData.selCategory)
        binding.searchDetailBinding.drawSearchView.setText(merchantReqData.searchKey)

        // The dot hides only when no filter came back; a siGunGu counts only when the picker has
        // more than one entry.
        val hasNoDetail = merchantReqData.selBenefitType.isEmpty() &&
                (merchantReqData.selSiGunGu.isEmpty() || siGunGuAdapter.getItems().size <= 1) &&
                merchantReqData.selEupMyunDong.isEmpty() &&
                merchantReqData.selCategory.isEmpty() &&
                merchantReqData.searchKey.isEmpty()
        binding.searchDetailDot.visibility = if (hasNoDetail) View.GONE else View.VISIBLE
        mFragmentSpecialBenefits.refreshData(merchantReqData.latitude, merchantReqData.longitude)
    }

    /**
     * Handles back in order. In skip mode with the drawer shut, the screen closes. An open drawer
     * closes and its fields are rewritten from tempMerchantReqData, dropping edits not yet
     * searched. On the category page the default back runs. On the results page the top search is
     * cleared, the pager emptied, the location zeroed, and the category page shown with a reset.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isSkipCategory && !binding.contentDrawer.isDrawerOpen(Gravity.END)) {
            this@SpecialDiscountBenefitListActivity.finish()
            return
        }
        // In skip mode the first snapshot may not exist yet; if getReqData returned null, the
        // drawer is just closed because there is nothing to restore.
        if (isSkipCategory && !this::tempMerchantReqData.isInitialized) {
            getReqData()
            if (!this::tempMerchantReqData.isInitialized) {
                hideKeyboard()
                binding.contentDrawer.closeDrawer(Gravity.END, true)
                return
            }
        }
        hideKeyboard()
        if (binding.contentDrawer.isDrawerOpen(Gravity.END)) {
            binding.contentDrawer.closeDrawer(Gravity.END, true)
            val reqData = tempMerchantReqData
            // hasDetail collects whether any restored filter should show the detail dot.
            var hasDetail = !reqData.searchKey.isNullOrEmpty()
            binding.searchDetailBinding.drawSearchView.setText(reqData.searchKey)
            if (!reqData.selSiGunGu.isNullOrEmpty()) {
                if (siGunGuAdapter.getItems().size > 1) {
                    hasDetail = true
                }
                selectSearchDetail(SpecialDiscountBenefitListContract.TYPE.SiGunGu, reqData.selSiGunGu)
            } else {
                resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.SiGunGu)
            }
            eupMyunDongAdapter.addItems(reqData.admList)
            if (!reqData.selEupMyunDong.isNullOrEmpty()) {
                selectSearchDetail(SpecialDiscountBenefitListContract.TYPE.EupMyunDong, reqData.selEupMyunDong)
                hasDetail = true
            } else {
                // The eupMyunDong label shows when the snapshot had no siGunGu or carried
                // eupMyunDong entries.
                resetSearchDetail(
                    SpecialDiscountBenefitListContract.TYPE.EupMyunDong,
                    reqData.selSiGunGu.isEmpty() || reqData.admList.isNotEmpty()
                )
            }
            if (!reqData.selCategory.isNullOrEmpty()) {
                selectSearchDetail(SpecialDiscountBenefitListContract.TYPE.Category, reqData.selCategory)
                hasDetail = true
            } else {
                resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.Category)
            }
            // Cleared first so each saved type is toggled on rather than off.
            selectedBenefitTypes.clear()
            if (reqData.selBenefitType.isEmpty()) {
                toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.UNKNOWN, true)
            } else {
                reqData.selBenefitType.forEach { toggleBenefitFilter(it) }
                hasDetail = true
            }
            // Any saved tag ids also show the dot.
            val showDot = if (reqData.tagIds.isNotEmpty()) true else hasDetail
            binding.searchDetailDot.visibility = if (showDot) View.VISIBLE else View.GONE
            return
        }
        if (binding.nsCategory.isVisible) {
            super.onBackPressed()
        } else {
            // Leaving results drops the fragment and zeroes the presenter location before the
            // category page is reset.
            binding.searchView.setText("")
            binding.viewPager.adapter = null
            mPresenter.setLocationData(LatLng(0.0, 0.0))
            showSwitchPageMode(true, isReset = true)
        }
    }

    override fun createBinding(): ActivitySpecialDiscountBenefitListBinding {
        return ActivitySpecialDiscountBenefitListBinding.inflate(layoutInflater)
    }

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.NONE

    /**
     * Wires the buttons, the two search fields, the banner pager and the drawer controls. The
     * drawer is opened by locking it open, and closes go through onBackPressed.
     */
    private fun initListener() {
        // A null request, when a required siGunGu is missing, opens nothing.
        binding.clMap.setOnClickListener {
            val reqData = getReqData()
            reqData?.let {
                ActivityUtil.startMerchantMap(
                    this@SpecialDiscountBenefitListActivity,
                    it,
                    merchantData = null,
                    isSpecial = false,
                    isTermsAgree = isLocatorTermsAgreed
                )
            }
        }

        binding.clScrollTop.setOnClickListener {
            binding.nestedScrollView.fullScroll(View.FOCUS_UP)
        }

        // Locking the drawer open is what opens it here.
        binding.llMenuLayout.setOnClickListener {
            binding.contentDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            updateResetButton()
        }

        binding.ibSearchDetail.setOnClickListener {
            binding.contentDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            updateResetButton()
        }

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.searchView.bindListeners()
        binding.searchView.setonEditTextListener(object : CustomRenewalSearchView.OnEditTextListener {
            // Top search: leaves the category page and shows results with no category ("-1") for
            // the trimmed text.
            override fun onActionSearch(v: CustomRenewalSearchView) {
                showSwitchPageMode(false)
                val category = DisplayCategories()
                category.sclasCd = "-1"
                showCategoryResults(category, binding.searchView.searchTextString.trim())
                logFenviRixEvent()
            }

            override fun onValueChanged(v: CustomRenewalSearchView) {
            }
            override fun onImeActionNext(v: CustomRenewalSearchView) {}
            override fun onOptionClick(v: CustomRenewalSearchView, data: Any?) {
            }
        })
        binding.searchView.setSearchEnd()
        binding.searchDetailBinding.drawSearchView.bindListeners()
        binding.searchDetailBinding.drawSearchView.setonEditTextListener(object : CustomRenewalSearchView.OnEditTextListener {
            override fun onActionSearch(v: CustomRenewalSearchView) {
                // An empty search shows an alert instead of reloading.
                if (binding.searchDetailBinding.drawSearchView.searchTextString.trim().isEmpty()) {
                    showAlert(getString(R.string.alert1_52_title), getString(R.string.alert1_52_message))
                } else {
                    onRefresh()
                }
            }
            override fun onValueChanged(v: CustomRenewalSearchView) {
                updateResetButton()
            }
            override fun onImeActionNext(v: CustomRenewalSearchView) {}
            override fun onOptionClick(v: CustomRenewalSearchView, data: Any?) {}
        })
        binding.searchDetailBinding.drawSearchView.setSearchEnd()

        // consumes clicks so they do not reach the views behind the panel
        binding.searchDetailBinding.clLayout.setOnClickListener { }

        // Dragging stops the banner timer; reaching idle, after a drag or after moveNextBanner,
        // starts it again.
        binding.vpCategoryBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startBannerTimer()
                } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopBannerTimer()
                }
            }
            override fun onPageSelected(position: Int) {}
        })

        binding.searchDetailBinding.tvStamp.setOnClickListener {
            toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.STAMP)
        }

        binding.searchDetailBinding.tvDiscount.setOnClickListener {
            toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.DISCOUNT)
        }

        binding.searchDetailBinding.tvMileage.setOnClickListener {
            toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.MILEAGE)
        }

        binding.searchDetailBinding.tvCoupon.setOnClickListener {
            toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.COUPON)
        }

        binding.searchDetailBinding.tvSiGunGu.setOnSafeClick {
            showAddrDialog(SpecialDiscountBenefitListContract.TYPE.SiGunGu, siGunGuAdapter)
        }

        // With no eupMyunDong entries loaded, a toast is shown instead of an empty picker.
        binding.searchDetailBinding.tvEupMyeonDong.setOnSafeClick {
            if (eupMyunDongAdapter.itemCount != 0) {
                showAddrDialog(SpecialDiscountBenefitListContract.TYPE.EupMyunDong, eupMyunDongAdapter)
            } else {
                showToast(getString(R.string.toast_171))
            }
        }

        binding.searchDetailBinding.tvCategory.setOnSafeClick {
            showAddrDialog(SpecialDiscountBenefitListContract.TYPE.Category, categoryAdapter)
        }

        // Clears every filter. The SiGunGu reset reads tempMerchantReqData and may request tags.
        binding.searchDetailBinding.tvReset.setOnClickListener {
            resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.SiGunGu, true)
            resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.EupMyunDong, true)
            resetSearchDetail(SpecialDiscountBenefitListContract.TYPE.Category, true)
            toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.UNKNOWN, true)
            binding.searchDetailBinding.drawSearchView.setText("")
        }

        binding.searchDetailBinding.tvSearch.setOnClickListener {
            onRefresh()
            logFenviRixEvent()
        }

        // Both close paths go through onBackPressed, so the filters are restored from the
        // snapshot.
        binding.searchDetailBinding.vBackTouchArea.setOnSafeClick {
            onBackPressed()
        }

        binding.searchDetailBinding.ivMenuClose.setOnClickListener { onBackPressed() }
    }

    /**
     * After the first load, any touch hides the hint; the event is always passed on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isFirstLoad) {
            binding.groupHintMsg.gone()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Attaches the adapter, loads the banners and starts the rotation timer.
     */
    override fun initBanner(promotionList: List<BannerData>) {
        binding.vpCategoryBanner.adapter = categoryBannerAdapter
        categoryBannerAdapter.updateItems(promotionList)
        startBannerTimer()
    }

    fun initTheme() {
        setLightStatusBars(true)
        binding.searchDetailBinding.tvSearch.setBackgroundAlphaDefault()
    }

    /**
     * Registers the drawer listener first, then sets up the theme, views and listeners. It then
     * opens on the results page in skip mode, or on the category page otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.contentDrawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
                // Closing the drawer reloads the banner for the page shown.
                setCdvBanner(true)
                FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_merchant_list")
            }

            override fun onDrawerOpened(drawerView: View) {
                // In skip mode the first snapshot is taken when the drawer opens, so onBackPressed
                // has something to restore.
                if (isSkipCategory && !this@SpecialDiscountBenefitListActivity::tempMerchantReqData.isInitialized) {
                    getReqData()
                }
                FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_merchant_search")
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerStateChanged(newState: Int) {}
        })

        initTheme()
        initView()
        initListener()

        // Skip mode seeds the grid list with the first category only, so showCategoryResults can
        // map "-1" to it without loadCategoryList having run.
        if (isSkipCategory) {
            val category = DisplayCategories()
            category.sclasCd =
                resources.getStringArray(R.array.merchantCategoryValue).first()
            category.clasNm = resources.getStringArray(R.array.merchantCategoryNm).first()
            categoryDisplayList.add(category)
            showSwitchPageMode(visible = false, isSkip = true)
            val category2 = DisplayCategories()
            category2.sclasCd = "-1"
            showCategoryResults(category2, binding.searchView.searchTextString.trim(), true)
        } else {
            // isFirst holds off the banner load on the first showing.
            showSwitchPageMode(visible = true, isFirst = true)
        }
    }

    /**
     * Sets the search hint, then registers refresh, scroll handling, and the start-up promotions
     * request with its policy check.
     */
    private fun initView() {
        binding.searchView.setHint(getString(R.string.merchant_search_hint))

        binding.refreshLayout.setOnRefreshListener(this)
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (scrollY != oldScrollY) {
                // While scrolling, the map button fades back in if showMapBtn allowed it and the
                // category page is hidden.
                if (isMapButtonShown && !binding.nsCategory.isVisible && !binding.clMap.isVisible) {
                    fadeView(binding.clMap, true)
                }
            } else {
                binding.clMap.visible()
            }
            // The scroll-top button fades out at the top and fades in once the view leaves it.
            if (scrollY == 0) {
                fadeView(binding.clScrollTop, false)
            } else if (!binding.clScrollTop.isVisible) {
                fadeView(binding.clScrollTop, true)
            }
            // At the bottom, scrollY equals the content height minus the viewport height, e.g.
            // 2400 - 1800 = 600; the fragment then loads more.
            if (v.getChildAt(v.childCount - 1) != null && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                mFragmentSpecialBenefits.loadMoreOnScroll(scrollY)
            }
        })
        if (intent != null) {
            // Any unaccepted policy opens a sheet listing only those policies and stops; with
            // three policies and one unaccepted, the sheet lists one. A non-empty list with all
            // accepted marks the locator terms agreed, and an empty list changes nothing.
            mPresenter.getDiscountPromotions(kaId, isSkipCategory) { termsList: List<PolicyData> ->
                if (termsList.isNotEmpty() && termsList.any { policy -> !policy.isAccepted }) {
                    PolicyListDialog.newInstance(policyList = termsList.filterTo(ArrayList()) { policy -> !policy.isAccepted }, callback = SpecialDiscountBenefitListPolicyCallback(this))
                        .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                    return@getDiscountPromotions
                }
                if (termsList.isNotEmpty() && termsList.all { policy -> policy.isAccepted }) {
                    isLocatorTermsAgreed = true
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Reloads the banner unless the fragment's category tab is selected, then logs the screen
     * shown. Nothing is logged right after showSwitchPageMode logged the category page. Otherwise
     * it logs the list or search screen when results are visible, depending on the drawer, or the
     * category choice screen.
     */
    override fun onResume() {
        super.onResume()
        if (this::mFragmentSpecialBenefits.isInitialized) {
            val isSelTabCate = mFragmentSpecialBenefits.isSelectedTabCategory
            if (!isSelTabCate) {
                setCdvBanner(true)
            }
            mFragmentSpecialBenefits.setShouldShowSegment(false)
        } else {
            setCdvBanner(true)
        }

        if (isCategoryShown) {
            isCategoryShown = false
        } else if (binding.refreshLayout.isVisible) {
            if (!binding.contentDrawer.isDrawerOpen(Gravity.END)) {
                FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_merchant_list")
            } else {
                FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_merchant_search")
            }
        } else {
            FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_category_choice")
        }
    }

    /**
     * The timer is stopped first, so no banner message is left pending once the activity is
     * destroyed.
     */
    override fun onDestroy() {
        stopBannerTimer()
        mPresenter.detachView()
        super.onDestroy()
    }

    /**
     * Serves the single fragment it was built with. Item ids come from that fragment's hashCode,
     * so the new fragment made by each showCategoryResults gets a new id and FragmentStateAdapter
     * does not reuse the old one.
     */
    inner class MainPagerAdapter(fm: FragmentActivity, val fragment: Fragment) : FragmentStateAdapter(fm) {
        val COUNT = 1
        var INDEX_SPECIAL_BENEFITS = 0
            private set

        override fun createFragment(position: Int): Fragment {
            return fragment
        }

        override fun getItemCount(): Int {
            return COUNT
        }

        override fun getItemId(position: Int) = fragment.hashCode().toLong()

        override fun containsItem(itemId: Long) = fragment.hashCode().toLong() == itemId
    }

    /**
     * Without a view, it works on the four fixed chips. The type is added if absent or removed if
     * present, and with isClear the list is emptied afterwards; callers pass UNKNOWN with isClear
     * to clear all. Each chip is then styled as selected (white bold on the main color) or not.
     * With a view, it flips one tag chip instead. Either way the reset button is updated.
     */
    fun toggleBenefitFilter(type: MerchantHistoryData.BENEFITTYPE, isClear: Boolean = false, view: TextView? = null) {
        if (view == null) {

            if (selectedBenefitTypes.indexOf(type) == -1) {
                selectedBenefitTypes.add(type)
            } else {
                selectedBenefitTypes.remove(type)
            }

            if (isClear) {
                selectedBenefitTypes.clear()
            }

            val stamp = MerchantHistoryData.BENEFITTYPE.STAMP
            val discount = MerchantHistoryData.BENEFITTYPE.DISCOUNT
            val mileage = MerchantHistoryData.BENEFITTYPE.MILEAGE
            val coupon = MerchantHistoryData.BENEFITTYPE.COUPON
            binding.searchDetailBinding.tvStamp.setTextAppearanceStyle(
                if (selectedBenefitTypes.indexOf(stamp) != -1) R.style.f_ffffff_16B else R.style.f_000000_16R
            )
            binding.searchDetailBinding.tvDiscount.setTextAppearanceStyle(
                if (selectedBenefitTypes.indexOf(discount) != -1) R.style.f_ffffff_16B else R.style.f_000000_16R
            )
            binding.searchDetailBinding.tvMileage.setTextAppearanceStyle(
                if (selectedBenefitTypes.indexOf(mileage) != -1) R.style.f_ffffff_16B else R.style.f_000000_16R
            )
            binding.searchDetailBinding.tvCoupon.setTextAppearanceStyle(
                if (selectedBenefitTypes.indexOf(coupon) != -1) R.style.f_ffffff_16B else R.style.f_000000_16R
            )
            binding.searchDetailBinding.tvStamp.apply {
                setBackgroundResource(if (selectedBenefitTypes.indexOf(stamp) != -1) R.drawable.rectangle_main_color_all_100 else R.drawable.rectangle_07000000_all_100)
                if (selectedBenefitTypes.indexOf(stamp) != -1) setBackgroundAlphaDefault()
            }
            binding.searchDetailBinding.tvDiscount.apply {
                setBackgroundResource(if (selectedBenefitTypes.indexOf(discount) != -1) R.drawable.rectangle_main_color_all_100 else R.drawable.rectangle_07000000_all_100)
                if (selectedBenefitTypes.indexOf(discount) != -1) setBackgroundAlphaDefault()
            }
            binding.searchDetailBinding.tvMileage.apply {
                setBackgroundResource(if (selectedBenefitTypes.indexOf(mileage) != -1) R.drawable.rectangle_main_color_all_100 else R.drawable.rectangle_07000000_all_100)
                if (selectedBenefitTypes.indexOf(mileage) != -1) setBackgroundAlphaDefault()
            }
            binding.searchDetailBinding.tvCoupon.apply {
                setBackgroundResource(if (selectedBenefitTypes.indexOf(coupon) != -1) R.drawable.rectangle_main_color_all_100 else R.drawable.rectangle_07000000_all_100)
                if (selectedBenefitTypes.indexOf(coupon) != -1) setBackgroundAlphaDefault()
            }
        } else {
            // Style follows the state before the flip: a selected view, or any view when isClear
            // is set, gets the unselected style; any other view gets the selected one. isSelected
            // then ends false with isClear or a selected view, else true; two taps on an
            // unselected chip select and then deselect it.
            val preSelected = view.isSelected
            val isSelected : Boolean = if (isClear) isClear else preSelected
            val selectedTextAppearance = if (isSelected) R.style.f_000000_16R else R.style.f_ffffff_16B
            val selectedBackground = if (isSelected) R.drawable.rectangle_07000000_all_100 else R.drawable.rectangle_main_color_all_100
            view.setTextStyle(selectedTextAppearance)
            view.setBackgroundResource(selectedBackground)
            if (!isSelected) {
                view.setBackgroundAlphaDefault()
            }
            view.isSelected = if (isClear || view.isSelected) false else true
        }

        updateResetButton()
    }

    /**
     * Rebuilds the tag chips for new app tags. It clears the benefit types, removes the old chips
     * from the layout and the flow helper, adds one chip per tag, reselects the given ids and
     * updates the hint. Null tag data leaves only the fixed chips.
     */
    override fun getAppTag(appTagRoot: AppTagRoot?, tagIds: String) {
        toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.UNKNOWN, true)

        benefitTagViews.forEach { binding.searchDetailBinding.clBenefit.removeView(it) }
        benefitTagViews.clear()
        // Emptying the flow's ids first keeps removed chips out of its layout.
        binding.searchDetailBinding.flow.referencedIds = ArrayList<Int>().toIntArray()

        if (appTagRoot != null) {
            for (appTagData in appTagRoot.tagInfos) {
                val textView = TextView(this).apply {
                    // A generated id is needed so the flow helper can reference the chip.
                    id = View.generateViewId()
                    setTextStyle(R.style.f_000000_16R)
                    val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(dpToPx(context, 18F), dpToPx(context, 10F),
                        dpToPx(context, 18F), dpToPx(context, 10F))
                    layoutParams = params
                    setBackgroundResource(R.drawable.rectangle_07000000_all_100)
                    includeFontPadding = false
                    text = appTagData.tagText
                    tag = appTagData
                    isSelected = false
                    setOnClickListener {
                        // A tap flips only this chip's selection.
                        toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.CASHBACK, view = this)
                    }
                }
                val idList = ArrayList<Int>()
                idList.addAll(binding.searchDetailBinding.flow.referencedIds.toList())
                idList.add(textView.id)
                binding.searchDetailBinding.flow.referencedIds = idList.toIntArray()
                benefitTagViews.add(textView)
                binding.searchDetailBinding.clBenefit.addView(textView)
            }
        }

        selectTagsByIds(tagIds)
        // The four fixed chips are referenced after the tag chips, so the flow places them last.
        val idList = ArrayList<Int>()
        idList.addAll(binding.searchDetailBinding.flow.referencedIds.toList())
        idList.add(binding.searchDetailBinding.tvDiscount.id)
        idList.add(binding.searchDetailBinding.tvStamp.id)
        idList.add(binding.searchDetailBinding.tvMileage.id)
        idList.add(binding.searchDetailBinding.tvCoupon.id)
        binding.searchDetailBinding.flow.referencedIds = idList.toIntArray()

        updateSearchHint()
    }

    /**
     * Clears every tag chip, then for each comma-separated id clicks the first chip with that
     * tagId, whose click listener selects it. Ids with no chip are ignored. An id listed twice, as
     * in "7,7", clicks its chip twice and leaves it unselected.
     */
    private fun selectTagsByIds(tagIds: String) {
        benefitTagViews.apply {
            forEach {
                it.isSelected = false
                toggleBenefitFilter(MerchantHistoryData.BENEFITTYPE.CASHBACK, true, it)
            }

            val strList = tagIds.split(",").toTypedArray()
            strList.forEach { tagId ->
                val matched = this.filter {
                    (it.tag as AppTagData).tagId == tagId
                }
                if (matched.isNotEmpty()) {
                    matched.first().performClick()
                }
            }
        }
    }

    companion object {
        val TAG: String = SpecialDiscountBenefitListActivity::class.java.simpleName
    }
}
