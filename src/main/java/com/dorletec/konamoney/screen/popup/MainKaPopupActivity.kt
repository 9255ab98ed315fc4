/*
 * Shows a popup of ad creatives passed in the intent, with up to two extra-service buttons from
 * the ASP info, a page counter and an auto-scroll toggle. onCreate reads the intent extras lazily
 * while building the views in setupViews, then wires the buttons in initListener. The creative
 * view reports page changes into pageIndex, and pageIndex drives the counter. Closing, confirming,
 * tapping outside or opening an APP_LINK or IA service link ends the activity; closing also
 * records the kaId for today in shared preferences.
 */
package com.dorletec.konamoney.screen.popup

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import app.binding.MainKaPopupBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.TBosPopupInfoData
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.popup.contract.MainKaPopupContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.DaLinkType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import ui.callback.DaEventListener
import ui.callback.PageChangeListener

class MainKaPopupActivity : BaseExActivity<MainKaPopupBinding>(), MainKaPopupContract.View {

    override fun createBinding() = MainKaPopupBinding.inflate(layoutInflater)

    /**
     * After any returned result, the popup closes only if it holds exactly one creative; with
     * several creatives it stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finishIfSingleCreative()
    }

    private val daIntegrationManager: DAIntegrationManager by lazy { DAIntegrationManager() }
    private val presenter: MainKaPopupPresenter by lazy { MainKaPopupPresenter(this) }
    /**
     * Precondition: the intent must carry a DaCreativeData under "popup". If it is missing or of
     * another type, the first access throws, and setupViews makes that first access during
     * onCreate.
     */
    val popupData: DaCreativeData by lazy {
        val data: DaCreativeData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("popup", DaCreativeData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("popup") as? DaCreativeData
        }
        data!!
    }

    /**
     * Both of these extras are required too; a null from the intent throws a NullPointerException
     * when setupViews first reads them.
     */
    private val kaId: String by lazy { intent.getStringExtra("KA_ID")!! }
    private val aspInfoData: AspInfoData by lazy { intent.getSerializableExtraCompat("ASP_INFO_DATA", AspInfoData::class.java)!! }

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun getTransitionType() = TransitionType.NONE

    /**
     * Holds the raw position from the pager callback; showPageIndicator reduces it modulo the
     * creative count before display.
     */
    @JvmField
    var pageIndex = 0
    /**
     * toggleAutoScroll flips this to choose the pause or play icon; enableAutoScroll sets it to
     * true when there are several pages.
     */
    var isAutoScrolling = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null state means the activity is being recreated; it finishes at once and returns
        // before any view setup, so a restored popup never shows.
        savedInstanceState?.let {
            this@MainKaPopupActivity.finish()
            return
        }

        setupViews()
        initListener()
    }

    private fun setupViews() {
        // The fixed kaId selects the ASP flag and any other id selects the KA flag. When the
        // chosen flag is Y, at most the first two popupInfos become buttons: index 0 fills the
        // first slot and index 1 the second.
        if (if (kaId == "000000000000000") aspInfoData.aspPoupUseYn == YnStatus.Y else aspInfoData.kaPoupUseYn == YnStatus.Y) {
            aspInfoData.popupInfos.take(2).forEachIndexed { index, data ->
                when (index) {
                    0 -> {
                        show(binding.layoutExtraService)
                        GlideUtil.loadImage(this@MainKaPopupActivity, data.icnImgFileUrl, binding.ivExtraService1Icon)
                        binding.tvExtraService1Name.text = data.btnNm
                        binding.btnExtraService1.setSafeClickListener { handleExtraServiceClick(data) }
                    }
                    1 -> {
                        show(binding.btnExtraService2)
                        GlideUtil.loadImage(this@MainKaPopupActivity, data.icnImgFileUrl, binding.ivExtraService2Icon)
                        binding.tvExtraService2Name.text = data.btnNm
                        binding.btnExtraService2.setSafeClickListener { handleExtraServiceClick(data) }
                    }
                }
            }
        }

        val pageMax = popupData.creativesInfoList.size
        binding.layoutContents.startAnimation(
            AnimationUtils.loadAnimation(
                this@MainKaPopupActivity,
                R.anim.appear_from_bottom
            )
        )

        // The same kaId test picks the inventory id, so it matches the flag chosen above.
        binding.cdvMainPopup.setDAInventoryId(if (kaId == "000000000000000") DAInventoryId.ASP_POPUP else DAInventoryId.KA_POPUP)
        binding.cdvMainPopup.setDAVPPageChangeCallback(daPageChangeListener)
        binding.cdvMainPopup.setDAListener(daListener)
        // The manager gets the kaId, the detect and owner views, the ON_CREATE state and the
        // intent's creative data as its only item.
        daIntegrationManager.apply {
            setKaId(kaId)
            setAutoLoad(false)
            setDetectView(binding.layoutCenter)
            setOwnerView(this@MainKaPopupActivity)
            updateLifecycleState(Lifecycle.Event.ON_CREATE)
            addItems(listOf(popupData))
        }

        // The counter and auto-scroll are set up only for two or more creatives.
        if (pageMax > 1) {
            showPageIndicator()
            enableAutoScroll()
        }
    }

    private fun initListener() {
        binding.btnNegative.setOnClickListener { onCloseClick(it) }
        binding.btnPositive.setOnClickListener { onConfirmClick(it) }
        binding.btnControl.setOnClickListener { toggleAutoScroll(it) }
        binding.btnOutSide.setSafeClickListener { this@MainKaPopupActivity.finish() }
    }

    /**
     * Logs the event, then dismissForToday records the id and finishes; onConfirmClick only logs
     * and finishes, so it records nothing.
     */
    fun onCloseClick(view: View) {
        FirebaseAnalyticsUtil.logEvent(
            "PopupClick",
            "Click_Btn",
            "PopupClick_Close"
        )
        dismissForToday()
    }

    fun onConfirmClick(view: View) {
        FirebaseAnalyticsUtil.logEvent(
            "PopupClick",
            "Click_Btn",
            "PopupClick_Confirm"
        )
        this@MainKaPopupActivity.finish()
    }

    fun toggleAutoScroll(view: View) {
        isAutoScrolling = !isAutoScrolling
        if (isAutoScrolling) {
            binding.ivControl.setBackgroundResource(R.drawable.ic_pause_16)
            binding.cdvMainPopup.setAutoScroll(true)
            binding.cdvMainPopup.startAutoScroll()
        } else {
            binding.ivControl.setBackgroundResource(R.drawable.ic_play_16)
            binding.cdvMainPopup.setAutoScroll(false)
            binding.cdvMainPopup.stopAutoScroll()
        }
    }
    /**
     * Only onDAClick acts: a click on a creative whose link type is neither NONE nor UNKNOWN
     * closes the popup when it holds a single creative. The other callbacks do nothing.
     */
    private val daListener = object : DaEventListener {
        override fun onTotalDAActivity() {
        }

        override fun onDAClick(daCreativeInfo: DaCreativeInfo) {
            if (daCreativeInfo.linkTypeEnum != DaLinkType.NONE
                && daCreativeInfo.linkTypeEnum != DaLinkType.UNKNOWN
            ) {
                onDaClickFinish()
            }
        }

        override fun onMoreClick() {
        }

        override fun onDAClickSubject(daCreativeInfo: DaCreativeInfo) {
        }

        override fun onDADataListEmpty(isEmpty: Boolean) {
        }

        override fun onFirstBanner(position: Int) {
        }
    }

    private val daPageChangeListener = object : PageChangeListener {

        // Stores the new position and redraws the counter, so the number follows both swipes and
        // auto-scroll.
        override fun onPageSelected(position: Int) {
            setPageIndex(position)
            refreshPageIndicator()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    private fun refreshPageIndicator() {
        showPageIndicator()
    }

    private fun handleExtraServiceClick(data: TBosPopupInfoData) {
        openPopupLink(data)
    }

    /**
     * Only APP_LINK and IA open a link, set RESULT_OK for the caller and finish; any other link
     * type leaves the popup open.
     */
    private fun openPopupLink(data: TBosPopupInfoData) {
        when (data.linkTypeEnum) {
            ContentType2.APP_LINK, ContentType2.IA -> {
                ActivityUtil.openLink(this, data.linkTypeEnum, data.lkOptCdUrl)
                setResult(RESULT_OK)
                finish()
            }
            else -> {}
        }
    }

    private fun onDaClickFinish() {
        finishIfSingleCreative()
    }

    fun finishIfSingleCreative() {
        if (popupData.creativesInfoList.size == 1) {
            finish()
        }
    }

    fun enableAutoScroll() {
        isAutoScrolling = true
    }

    fun showPageIndicator() {
        val pageMax = popupData.creativesInfoList.size
        // Example: with three creatives and pageIndex 4, the page is 4 % 3 + 1 = 2, shown as "2"
        // over "3".
        val currentPage = (pageIndex % popupData.creativesInfoList.size) + 1
        show(binding.layoutNavigation)
        binding.tvCount.text = currentPage.toString()
        binding.tvCountMax.text = pageMax.toString()
    }

    /**
     * The list this method saves holds ids followed by the date as its last element. On the same
     * day, everything except the old date is kept; a different or missing date discards the old
     * ids. Example: stored [A, B, D] with today D and kaId C saves [A, B, C, D]; with kaId A it
     * saves [A, B, D]; if the stored date is not D, kaId C saves [C, D].
     */
    fun dismissForToday() {
        val prevKaIdWithDate = SharedPrefsManager.getStringArrayPref(
            this,
            "key.pop.no"
        ).toList()
        val prevDate = prevKaIdWithDate.lastOrNull() ?: ""
        val currentDate = KonaDateUtil.getToday()

        // mutableSetOf keeps insertion order, so the old ids come first, then the new id, with the
        // date last; a repeated kaId is added only once.
        val saveKaIdWithDate = mutableSetOf<String>()

        // note: 이전 날짜와 다르면 다 초기화
        if (prevDate.isNotEmpty() && prevDate == currentDate) {
            prevKaIdWithDate.forEachIndexed { index, id ->
                if (index < prevKaIdWithDate.size - 1) {
                    // 후순위로 담음
                    saveKaIdWithDate.add(id)
                }
            }
        }

        saveKaIdWithDate.add(this@MainKaPopupActivity.kaId)
        saveKaIdWithDate.add(currentDate)

        SharedPrefsManager.saveDefaultStringList(
            this@MainKaPopupActivity,
            "key.pop.no",
            saveKaIdWithDate.toList()
        )
        this@MainKaPopupActivity.finish()
    }

    fun setPageIndex(index: Int) {
        this@MainKaPopupActivity.pageIndex = index
    }
}
