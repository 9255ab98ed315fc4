/*
 * Shows the user's coupon box as a tabbed list and sends each coupon tap either to a detail screen
 * or to a use dialog, depending on the coupon's type and flags. Loading runs in a fixed order:
 * onCreate asks the presenter for the card summary, setCardSummary with isInit true then loads the
 * list for currentTab, and setUserCouponList fills the adapter. Using an internal coupon runs as a
 * chain of presenter callbacks: detail fetch, then startTimerCheck, startCouponTimerCheck,
 * reserveCoupon and startTimer, which opens the compound use dialog. All use dialogs and
 * reservation steps read selectCouponData, which onCouponUse sets before any of them run.
 */
package com.dorletec.konamoney.screen.coupon.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.jackson.item.CouponShopDetailCoupon
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.coupon.my.contract.CouponListAdapterContract
import com.dorletec.konamoney.screen.coupon.my.contract.CouponListContract
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponBarcodeUseDialog
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponCompoundUseDialog
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponRechargeUseDialog
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponRegisterDialog
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponShowAndSaveUseDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.CouponProductType
import com.dorletec.konaprepaysdk.enums.IssuedCouponType
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData

import app.binding.CouponListBinding

import coupon.CouponListAdapter

/**
 * Implements the contract's View so the presenter can call setCardSummary, setUserCouponList,
 * startTimer and timerCancel. Implements RefreshListener so the refresh layout can call onRefresh
 * and onLoadMore.
 */
class CouponListActivity : BaseActivity<CouponListBinding>(), CouponListContract.View,
    RefreshListener {

    /**
     * Built lazily with this activity as its view, and detached in onDestroy.
     */
    private val presenter: CouponListContract.Presenter by lazy {
        CouponListPresenter(this)
    }
    /**
     * Kept so successDownloadCouponByPromotion can dismiss the same dialog once a promotion
     * keyword has been registered.
     */
    private var registerDialog: CouponRegisterDialog? = null
    /**
     * When true, the next logTabScreenView call only clears the flag and logs nothing. onCreate
     * sets it and onResume clears it.
     */
    private var skipScreenLog: Boolean = false
    /**
     * Starts from the "couponbox_movetab" extra. Indexes 0 to 2 each have an analytics screen
     * name, and index 2 also changes how external coupons open their detail.
     */
    private var currentTab: Int = 0
    /**
     * Read from the "couponbox_is_regist" extra and used once: the first list page that arrives
     * opens the register dialog and clears this flag.
     */
    private var moveToRegister: Boolean = false
    /**
     * Becomes true after the first list page. Until then onResume does not reload the summary, so
     * the load started in onCreate is not repeated.
     */
    private var listLoaded: Boolean = false
    /**
     * Assigned at the top of onCouponUse. Every use dialog and reservation helper reads it, so
     * none of them may run before a use tap.
     */
    private lateinit var selectCouponData: CouponBoxItemData
    /**
     * Assigned only on the internal-coupon path, before startTimerCheck. The compound use dialog
     * reads it and is reached only through that path.
     */
    private lateinit var selectCouponDetailData: CouponShopDetailCoupon

    /**
     * Lazy construction defers reading the three listener properties, which are declared further
     * down, until first access in initView, when they are already set.
     */
    private val adapter: CouponListAdapter by lazy {
        CouponListAdapter(
            onCouponHeaderListener,
            onCouponFooterListener,
            onCouponListener
        )
    }

    private val onCouponHeaderListener = object : CouponListAdapterContract.OnCouponHeaderListener {
        override fun onTabClick(position: Int) {
            // A screen view is logged only when the tab actually changes. Tapping the current tab
            // again still reloads its list.
            if (currentTab != position) {
                logTabScreenView(position)
            }
            currentTab = position
            adapter.setCurrentTab(currentTab)
            // The list is restarted from the beginning for the chosen tab.
            presenter.initCouponList(currentTab)
        }

        override fun onRegister() {
            showRegisterDialog()
        }

        override fun onGiftCouponClick() {
            ActivityUtil.openGiftCouponMain(this@CouponListActivity)
        }
    }

    /**
     * Each of the six policy clicks opens a different URL string resource under the same policy
     * title.
     */
    private val onCouponFooterListener = object : CouponListAdapterContract.OnCouponFooterListener {
        /** 약관 보기 */

        private fun startSignupPolicyActivity(resId: Int) {
            // Both the URL and the title are read from string resources at click time.
            ActivityUtil.startPolicyUrl(
                this@CouponListActivity,
                getString(resId),
                getString(R.string.policy_title)
            )
        }

        override fun onPolicy01Click() {
            startSignupPolicyActivity(R.string.policy_madantory_01_url)
        }

        override fun onPolicy02Click() {
            startSignupPolicyActivity(R.string.policy_madantory_02_url)
        }

        override fun onPolicy03Click() {
            startSignupPolicyActivity(R.string.policy_madantory_03_url)
        }

        override fun onPolicy04Click() {
            startSignupPolicyActivity(R.string.policy_madantory_04_url)
        }

        override fun onPolicy05Click() {
            startSignupPolicyActivity(R.string.policy_madantory_05_url)
        }

        override fun onPolicy06Click() {
            startSignupPolicyActivity(R.string.policy_madantory_06_url)
        }
    }

    private var onCouponListener = object : CouponListAdapterContract.OnCouponListener {
        // 쿠폰 보기
        override fun onCouponInfo(data: CouponBoxItemData, tabPosition: Int) {
            // Mobile card coupons have no detail screen here; the tap is ignored.
            when (data.couponType) {
                IssuedCouponType.MOBILE_CARD_COUPON -> {
                    return
                }
                IssuedCouponType.COUPON -> {
                    when {
                        data.isShowAndSave -> {
                            ActivityUtil.openCouponDetail(this@CouponListActivity, data)
                        }
                        data.isChargeable -> {
                            ActivityUtil.openCouponDetail(this@CouponListActivity, data)
                        }
                        // Internal coupons open detail the same way on every tab.
                        data.kodCouponType == CouponProductType.INTERNAL_FREE||data.kodCouponType == CouponProductType.INTERNAL_PAY -> {
                            ActivityUtil.openCouponDetail(this@CouponListActivity, data)
                        }
                        // A coupon whose kodCouponType matches none of these four values and that
                        // is neither show-and-save nor chargeable falls through both when blocks,
                        // so nothing opens.
                        data.kodCouponType == CouponProductType.EXTERNAL_FREE||data.kodCouponType == CouponProductType.EXTERNAL_PAY -> {
                            when {
                                // On tab 2 an extra true flag is passed. For example, an external
                                // coupon tapped in tab 2 calls openCouponDetail(this, data, true),
                                // while the same coupon in tab 0 calls it without the flag.
                                tabPosition == 2 -> {
                                    ActivityUtil.openCouponDetail(this@CouponListActivity, data, true)
                                }
                                else -> {
                                    ActivityUtil.openCouponDetail(this@CouponListActivity, data)
                                }
                            }
                        }

                    }
                }
                else -> {
                    ActivityUtil.openCouponDetail(this@CouponListActivity, data)
                }
            }
        }

        override fun onCouponUse(data: CouponBoxItemData) {
            // Stored before branching so the dialogs and the asynchronous presenter callbacks
            // below all act on this coupon.
            selectCouponData = data

            when (data.couponType) {
                IssuedCouponType.MOBILE_CARD_COUPON -> {
                    return
                }
                IssuedCouponType.COUPON -> {
                    when {
                        data.isShowAndSave -> {
                            showCouponShowAndSaveUseDialog()
                        }
                        data.isChargeable -> {
                            showCouponRechargeUseDialog()
                        }
                        data.kodCouponType == CouponProductType.INTERNAL_FREE||data.kodCouponType == CouponProductType.INTERNAL_PAY -> {
                            // The detail is fetched first because the compound use dialog later
                            // needs it together with the list item.
                            presenter.getCouponDetailData(data.serviceId) {
                                selectCouponDetailData = it
                                startTimerCheck()
                            }
                        }
                        data.kodCouponType == CouponProductType.EXTERNAL_FREE||data.kodCouponType == CouponProductType.EXTERNAL_PAY -> {
                            showBarcodeUseDialog()
                        }
                    }
                }
                else -> {
                    ActivityUtil.openCouponDetail(this@CouponListActivity, data)
                }
            }
        }
    }

    /**
     * The presenter reserves the selected coupon and passes back a time. startTimer hands that
     * time to the compound dialog as its time to live.
     */
    private fun reserveCoupon() {
        presenter.reserveCoupon(selectCouponData) {
            startTimer(it)
        }
    }

    private fun showBarcodeUseDialog() {
        CouponBarcodeUseDialog.newInstance(selectCouponData,
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    // The positive button opens the coupon detail with three extra flags set to
                    // true, true and false.
                    ActivityUtil.openCouponDetail(this@CouponListActivity, selectCouponData, true, true, false)
                }

                override fun onCancel() {
                }

                override fun onNegative() {
                }
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun showCouponCompoundUseDialog(timeToLive: Long) {
        CouponCompoundUseDialog.newInstance(selectCouponData, selectCouponDetailData, timeToLive,
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    // When the detail's mobilePay is "Y", the app moves to the My Wallet main tab
                    // with homeBackPress off. Any other value only refreshes this list.
                    if (selectCouponDetailData.mobilePay == "Y") {
                        ActivityUtil.openMainTab(this@CouponListActivity, MainTabReqData().apply {
                            tabType = TabType.MY_WALLET
                            homeBackPress = false
                        })
                    } else {
                        refreshData()
                    }
                }

                override fun onCancel() {
                }

                override fun onNegative() {
                    // The negative button cancels the reservation. When failed is true it shows
                    // the same alert as timerCancel; otherwise it refreshes the list.
                    presenter.cancelReservedCoupon { failed: Boolean ->
                        if (failed) {
                            showAlert(getString(R.string.alert1_224_title), getString(R.string.alert1_224_message))
                        } else {
                            refreshData()
                        }
                    }
                }
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun showCouponRechargeUseDialog() {
        CouponRechargeUseDialog.newInstance(selectCouponData,
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    // After the presenter reports success, an alert is shown, and the list
                    // refreshes only when that alert is closed.
                    presenter.useChargingCoupon(selectCouponData) {
                        showAlert(getString(R.string.alert1_279_title), getString(R.string.alert1_279_message)) {
                            refreshData()
                        }
                    }
                }

                override fun onCancel() {
                }

                override fun onNegative() {
                }
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun showCouponShowAndSaveUseDialog() {
        CouponShowAndSaveUseDialog.newInstance(selectCouponData,
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    // Same flow as the recharge dialog, but the presenter call is for an exchange
                    // coupon.
                    presenter.useExchangeCoupon(selectCouponData) {
                        showAlert(getString(R.string.alert1_279_title), getString(R.string.alert1_279_message)) {
                            refreshData()
                        }
                    }
                }

                override fun onCancel() {
                }

                override fun onNegative() {
                }
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun checkReservationTimeAlert(data: RemainTimeCouponData) {
        // A remaining reservation is treated as this coupon's own only when both couponId and the
        // coupon number match. Confirming either alert reserves the selected coupon again; the two
        // alerts differ only in their text.
        if (selectCouponData.couponId == data.couponId && selectCouponData.couponNumber == data.couponNo) {
            showAlert(getString(R.string.alert2_86_title), getString(R.string.alert2_86_message),
                object : DefaultDialog.OnDialogCallback { // 동일 쿠폰의 예약 시간이 남아 있으면 확인 후 다시 예약
                    override fun onPositive() {
                        reserveCoupon()
                    }

                    override fun onNegative() {
                    }
                })
        } else {
            showAlert(getString(R.string.alert2_85_title), getString(R.string.alert2_85_message),
                object : DefaultDialog.OnDialogCallback { // 다른 쿠폰의 예약 시간이 남아 있으면 확인 후 다시 예약
                    override fun onPositive() {
                        reserveCoupon()
                    }

                    override fun onNegative() {
                    }
                })
        }
    }

    /**
     * Second stage of use: a remainTime of exactly 0 reserves at once, and any other value means a
     * reservation is still open, so the user is asked first.
     */
    private fun startCouponTimerCheck() {
        presenter.getRemainReservationTime { remainData ->
            when {
                remainData.remainTime == 0L -> { // 사용 예약 가능
                    reserveCoupon()
                }
                else -> {
                    checkReservationTimeAlert(remainData)
                }
            }
        }
    }

    /**
     * First stage of use, which checks the remaining redeem time. A result of 0 moves on to the
     * reservation check. Otherwise, multi-discount coupons may continue after confirmation. For
     * other coupons, for example with 30 seconds left, the only offer is cancelRedeemTime, and
     * this path does not go on to reserve.
     */
    private fun startTimerCheck() {
        presenter.getRemainRedeemTime { secondLong ->
            when {
                secondLong == 0L -> { // 사용 예약 가능
                    startCouponTimerCheck()
                }
                else -> { // 사용 예약 불가능
                    when {
                        selectCouponData.isMultiDcntCoupon -> {
                            showAlert(getString(R.string.alert2_247_title), getString(R.string.alert2_247_message),
                                getString(R.string.cancel),
                                getString(R.string.text_confirm), object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() { // 현재 쿠폰에 대한 예약 시간 체크
                                        startCouponTimerCheck()
                                    }

                                    override fun onNegative() {
                                    }
                                })
                        }
                        else -> {
                            showAlert(getString(R.string.alert2_83_title), getString(R.string.alert2_83_message), object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    presenter.cancelRedeemTime(selectCouponData)
                                }

                                override fun onNegative() {
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    override fun createBinding(): CouponListBinding {
        return CouponListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the first logTabScreenView call can happen, so the first call while it is
        // still true is skipped.
        skipScreenLog = true

        setToolbarBackground(R.color.c_ffffff)
        setTitle10(getString(R.string.coupon_list_title))
        initView()
        applyToolbarLayout()

        initListener()

        // isInit true makes setCardSummary go on and load the coupon list, so the summary always
        // arrives before the first page.
        presenter.getCardSummary(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    fun initView() {
        // Extras are read before adapter.setCurrentTab, and that call is also where the lazy
        // adapter is first created.
        currentTab = intent.getIntExtra("couponbox_movetab", 0)
        moveToRegister = intent.getBooleanExtra("couponbox_is_regist", false)

        binding.refreshLayout.setOnRefreshListener(this)
        adapter.setCurrentTab(currentTab)
        binding.recyclerView.adapter = adapter
    }

    fun initListener() {
    }

    override fun enableLoadMore(loadMore: Boolean) {
        binding.refreshLayout.setLoadEnable(loadMore)
    }

    fun applyToolbarLayout() {
        setCancelable2(true)
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    private fun logTabScreenView(tabIdx: Int) {
        // The skip is consumed whichever tab is passed.
        if (skipScreenLog) {
            skipScreenLog = false
            return
        }

        // Tab indexes outside 0 to 2 log nothing.
        when (tabIdx) {
            0 -> {
                FirebaseAnalyticsUtil.logEventScreenView("scr_coupon_benefit")
            }
            1 -> {
                FirebaseAnalyticsUtil.logEventScreenView("scr_coupon_purchase")
            }
            2 -> {
                FirebaseAnalyticsUtil.logEventScreenView("scr_coupon")
            }
        }
    }

    fun reloadCardSummary() {
        presenter.getCardSummary(true)
    }

    /** Refresh layout 새로고침 인터페이스 구현 */

    override fun onRefresh() {
        refreshData()
    }

    override fun refreshData() {
        // The summary is reloaded with isInit true, which reinitializes the current tab's list.
        // refreshComplete is called right after the request is made, not when the data arrives.
        reloadCardSummary()
        binding.refreshLayout.refreshComplete(true)
    }

    /** CouponListContract.View 구현 */

    override fun setCardSummary(cardSummaryData: KonaCardSummaryData, isInit: Boolean) {
        // The gift coupon count is updated on every summary. Only isInit true reloads the list;
        // otherwise the existing rows are just redrawn.
        adapter.setGiftCouponCount(cardSummaryData.giftCouponCount)
        if (isInit) {
            presenter.initCouponList(currentTab)
        } else {
            adapter.notifyDataAll()
        }
    }

    override fun setUserCouponList(pageInfoData: PageInfoData) {
        listLoaded = true

        // Items are appended to the existing rows. If the page data is not a list, an empty list
        // is added instead.
        adapter.addItems(pageInfoData.data as? List<CouponBoxItemData> ?: arrayListOf())
        adapter.setTotalCount(pageInfoData.pageInfo.totalElements)

        adapter.notifyDataAll()

        // Load more stays on while the total exceeds the item count minus one. For example, 25
        // elements and 21 items gives 25 > 20, so load more stays enabled.
        enableLoadMore(pageInfoData.pageInfo.totalElements > adapter.getItemSize() - 1)

        // Runs after the list is shown so the register dialog opens on top of a loaded screen.
        if (moveToRegister) {
            moveToRegister = false
            showRegisterDialog()
        }
    }

    override fun startTimer(redeemTime: Long) {
        // The redeem time from reservation becomes the compound dialog's time to live.
        showCouponCompoundUseDialog(redeemTime)
    }

    override fun timerCancel() {
        showAlert(getString(R.string.alert1_224_title), getString(R.string.alert1_224_message))
    }

    override fun successDownloadCouponByPromotion() {
        showToast(getString(R.string.toast_44)) // 등록 완료
        // The stored dialog is closed and the summary reloaded, so the newly registered coupon can
        // appear in the list.
        registerDialog?.dismiss()
        reloadCardSummary()
    }

    fun showRegisterDialog() {
        // The popup view is logged each time the dialog is built.
        FirebaseAnalyticsUtil.logEventScreenView("popup_coupon_enroll")

        registerDialog =
            CouponRegisterDialog.newInstance(object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onClick(data: Any?) {
                    // The dialog's payload is cast to String and sent as the promotion keyword.
                    val keyword: String = data as String
                    presenter.downloadCouponByPromotion(keyword)
                }

                override fun onCancel() {
                }
            })

        registerDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun onResume() {
        super.onResume()
        // Cleared here so every resume logs the current tab, including the first one after
        // onCreate.
        skipScreenLog = false

        logTabScreenView(currentTab)

        // Uses isInit false, so returning to this screen redraws the list with fresh summary data
        // without reloading it.
        if (listLoaded) {
            presenter.getCardSummary(false)
        }
    }

    override fun onLoadMore() {
        // The next page is requested for the current tab, and finishLoadMore is called without
        // waiting for the result.
        presenter.getCouponList(currentTab)
        binding.refreshLayout.finishLoadMore(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 결과가 OK 이면 카드 요약부터 다시 조회
        if ((requestCode == 1073)
            && (resultCode == Activity.RESULT_OK)
        ) {
            reloadCardSummary()
        }

        if ((requestCode == 1076)
            && (resultCode == Activity.RESULT_OK)
        ) {
            reloadCardSummary()
        }
    }
}
