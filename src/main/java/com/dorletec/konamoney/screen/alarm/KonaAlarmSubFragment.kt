/*
 * Shows a pull-to-refresh, load-more list of alarms and turns a tap on one into navigation.
 * onViewCreated builds an AlarmListAdapter and hands it, this view and mainView to
 * KonaAlarmSubPresenter, which loads data and answers through setEmptyView, enableLoadMore,
 * stopLoadMore and smoothScrollToPosition. A tap goes through preAlarmClick, which resets
 * cardDetailInfo. For card-bound alarm types it first asks the presenter for the card matching the
 * alarm's par, stores it in cardDetailInfo, checks its status, and only then calls
 * routeAlarmClick. routeAlarmClick dispatches on AlarmType to activities, the presenter or
 * mainView alerts, and several branches read cardDetailInfo with !!, so they depend on that lookup
 * having run first. mainView is set in onAttach, so the host must be AlarmMainActivity before the
 * view is created.
 */
package com.dorletec.konamoney.screen.alarm

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.alarm.adapter.AlarmListAdapter
import com.dorletec.konamoney.screen.alarm.AlarmListType
import app.binding.AlarmSubFragmentBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.AlarmData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.enums.AlarmType
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.push.util.AlarmTypeUtil
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.alarm.adapter.contract.AlarmListContract
import com.dorletec.konamoney.screen.alarm.contract.AlarmMainContract
import com.dorletec.konamoney.screen.alarm.contract.KonaAlarmSubContract
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponActionPushData
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.EntryResultPushData
import com.dorletec.konaprepaysdk.model.data.LopPushData
import com.dorletec.konaprepaysdk.model.data.MileageCardPushData
import com.dorletec.konaprepaysdk.model.data.PointPushData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.StampCardPushData
import com.dorletec.konaprepaysdk.model.data.TransactionResultPushData
import com.dorletec.konaprepaysdk.model.data.UserNoticePushData
import com.dorletec.konaprepaysdk.utility.KonaLog
import ui.list.DividerDecoration
import ui.list.RefreshHeaderView

/**
 * Acts as the View of KonaAlarmSubContract for the presenter and as the RefreshListener of the
 * refresh layout, so both pull-down and load-more gestures arrive here.
 */
class KonaAlarmSubFragment : BaseFragment<AlarmSubFragmentBinding>(), KonaAlarmSubContract.View, RefreshListener {
    /**
     * Set only in onAttach. It is used for alerts and card registration, and it is passed into the
     * presenter, so it must be assigned before onViewCreated runs.
     */
    lateinit var mainView: AlarmMainContract.View
    private lateinit var presenter: KonaAlarmSubContract.Presenter
    /**
     * Holds the card found for the most recent tap. It is cleared at the start of every tap and
     * filled by the par lookup, and routeAlarmClick reads it for card-bound types.
     */
    private var cardDetailInfo: PrepaidCardDetailInfoData? = null
    private val tag: String = KonaAlarmSubFragment::class.java.simpleName
    /**
     * Fixed list source, passed to presenter.initData both on first load and on every
     * pull-to-refresh.
     */
    private val sourceType: AlarmListType = AlarmListType.KONA_ALARM

    /**
     * The handler is created on first use, which is the first smoothScrollToPosition call, so
     * fragments that never scroll never build one.
     */
    private val handlerLazy = lazy { MainThreadHandler() }
    private val handler: Handler get() = handlerLazy.value
    /**
     * True only for the first onViewCreated of this instance, so that first pass starts on the
     * empty view. A later view recreation on the same instance starts with the list visible
     * instead.
     */
    private var isInitialLoad: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Any other host leaves mainView unassigned, and reading it in onViewCreated would then
        // throw UninitializedPropertyAccessException.
        if (context is AlarmMainActivity) {
            mainView = context
        }
    }

    private fun smoothScrollByOffset() {
        // The scroll arrives through a 500 ms delayed post, so the fragment may no longer be
        // attached. Skipping it then avoids touching resources of a detached fragment.
        if (isAdded) {
            // Scrolls down by a fixed dimension relative to the current position, not to a
            // particular item.
            binding.mainContentRecyclerView.smoothScrollBy(0, resources.getDimensionPixelOffset(R.dimen.common_size_196))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AlarmSubFragmentBinding {
        return AlarmSubFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every row tap on the adapter is forwarded to preAlarmClick, which decides whether a card
        // lookup is needed before routing.
        val listener: AlarmListContract.OnAlarmClickListener = object : AlarmListContract.OnAlarmClickListener {
            override fun onClicked(alarmData: AlarmData) {
                preAlarmClick(alarmData)
            }


        }

        val adapter = AlarmListAdapter(listener)

        binding.mainContentRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerDecoration(context, R.color.transparent))
        }

        binding.refreshLayout.apply {
            setHeaderView(RefreshHeaderView(requireActivity()))
            setOnRefreshListener(this@KonaAlarmSubFragment)
        }

        // The same adapter is passed in two argument slots. The presenter is built only here,
        // after mainView is set by onAttach, and initData starts the first load for sourceType.
        presenter = KonaAlarmSubPresenter(this, adapter, adapter, mainView)
        presenter.initData(sourceType)

        // Starts on the empty view before any data arrives; the presenter switches to the list by
        // calling setEmptyView(false).
        setEmptyView(isInitialLoad)
        isInitialLoad = false
    }

    private fun preAlarmClick(alarmData: AlarmData) {
        // Clearing here keeps a card from an earlier tap from being used when this tap's lookup
        // fails or does not apply.
        cardDetailInfo = null // 카드 정보 reset
        // Taps that arrive after the fragment has left its activity are ignored.
        if (activity != null) {
            when (alarmData.alarmType) {
                // 알림의 par로 카드를 조회하고 카드 상태를 확인한 뒤 처리
                AlarmType.LOP_CEO_PLATFORM_FEE,
                AlarmType.CARD_ISSUE_STATUS_TO_WALLET,
                AlarmType.TRANSACTION_RESULT,
                AlarmType.TRANSACTION_RESULT_TRANSFER,
                AlarmType.AUTO_RECHARGE,
                AlarmType.NO_APV_RESULT,
                AlarmType.AUTO_DEPOSIT,
                AlarmType.AUTO_RECHARGE_FAIL,
                AlarmType.AUTO_RECHARGE_FAIL_FROM_LIMIT,
                AlarmType.INCENTIVE_MANAGEMENT,
                AlarmType.POLICY_MANAGEMENT,
                AlarmType.CARD_POINT -> {
                    // These types route only after the card for alarmData.par is found and is
                    // ACTIVE or EXPIRED. Otherwise the user sees the no-card alert and
                    // routeAlarmClick is never called, so cardDetailInfo is non-null whenever
                    // routing runs for them.
                    getNotificationCard(alarmData.par) { routeAlarmClick(alarmData) }
                }
                // 정지된 카드도 진행 허용
                AlarmType.TRANSACTION_RESULT_MY_WALLET -> {
                    // Same lookup, but a SUSPENDED card is also allowed through.
                    getNotificationCard(alarmData.par, true) { routeAlarmClick(alarmData) }
                }
                else -> routeAlarmClick(alarmData)
            }
        }
    }

    /**
     * 알림의 par로 카드 정보를 조회한 뒤 카드 상태에 따라 func 실행
     */
    private fun getNotificationCard(par: String?, isSuspended: Boolean = false, func: () -> Unit) {
        // A null or empty par shows the no-card alert without calling the presenter.
        if (!par.isNullOrEmpty()) {
            // The callback gives the card and an isCnvg flag. cardDetailInfo always keeps the
            // outer card, but when isCnvg is true the status check uses its cnvgCardInfo instead.
            presenter.getPrepaidCardDetailListByPar(par) { cardData, isCnvg ->
                cardDetailInfo = cardData
                if (isCnvg) {
                    checkCardStatus(cardData.cnvgCardInfo, isSuspended, func)
                } else {
                    checkCardStatus(cardData, isSuspended, func)
                }
            }
            return
        }
        KonaLog.d(tag, "par is empty")
        showNoCardAlert()
    }

    /**
     * ACTIVE, EXPIRED 카드는 진행, SUSPENDED 카드는 isSuspended일 때만 진행
     */
    private fun checkCardStatus(cardData: CardBasicModel, isSuspended: Boolean, func: () -> Unit) {
        // Example: a SUSPENDED card with isSuspended false shows the alert, and with true it runs
        // func. Any status other than ACTIVE, EXPIRED or SUSPENDED always shows the alert.
        when (cardData.displayCardStatus) {
            CardStatus.ACTIVE,
            CardStatus.EXPIRED -> func()
            CardStatus.SUSPENDED -> {
                if (isSuspended) {
                    func()
                } else {
                    showNoCardAlert()
                }
            }
            else -> showNoCardAlert()
        }
    }

    /**
     * Maps each AlarmType to a destination. Payloads are cast to the type-specific push class, so
     * a notificationData of another class throws ClassCastException. A null payload makes its
     * branch do nothing.
     */
    private fun routeAlarmClick(alarmData: AlarmData) {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            when (alarmData.alarmType) {
                AlarmType.POLICY_MANAGEMENT,
                AlarmType.INCENTIVE_MANAGEMENT,
                AlarmType.CARD_POINT-> {
                    val pushData = alarmData.notificationData
                    if (pushData != null) {
                        val data = pushData as PointPushData
                        ActivityUtil.openUsageFilter(
                            activity, cardDetailInfo!!.par, UsageFilterData(
                                when (data.policyType) {
                                    PointPolicyType.INCENTIVE -> UsageFilterData.USAGE_DIALOG_FILTER_TYPE.INCENTIVE
                                    PointPolicyType.ALLOWANCE -> UsageFilterData.USAGE_DIALOG_FILTER_TYPE.GOV
                                    else -> UsageFilterData.USAGE_DIALOG_FILTER_TYPE.POINT
                                },
                                data.policyId
                            )
                        )
                    }
                }
                // Generic navigation by alarm type name, with the alarm's par as the extra value
                // and no link type.
                AlarmType.GOTO_WALLET,
                AlarmType.GIFT,
                AlarmType.USER_CASH,
                AlarmType.KONA_COUPON_SHOP,
                AlarmType.KONA_COUPON,
                AlarmType.REMITTANCE,
                AlarmType.REMITTANCE_POINT_USER,
                AlarmType.COST_PAYMENT ->
                    AlarmTypeUtil.navigateByAlarmType(activity, alarmData.alarmType!!.name, null, alarmData.par)
                // Uses the par carried in the push payload, not the looked-up card, when opening
                // the wallet tab.
                AlarmType.TRANSACTION_RESULT_MY_WALLET -> {
                    val data = alarmData.notificationData
                    if (data != null) {
                        val usageFilterData = MainTabReqData().apply {
                            this.tabType = TabType.MY_WALLET
                            this.par = (data as TransactionResultPushData).par!!
                        }
                        ActivityUtil.openMainTab(activity, usageFilterData)
                    }
                }
                AlarmType.TRANSACTION_RESULT -> {
                    // For a BASIC card this tap does nothing. Other prepaid types open the wallet
                    // usage tab.
                    if (cardDetailInfo!!.prepaidType != PrepaidServiceType.BASIC) {
                        openWalletTab(alarmData.par, cardDetailInfo!!.par)
                    }
                }
                AlarmType.TRANSACTION_RESULT_TRANSFER -> {
                    val data = alarmData.notificationData
                    if (data != null) {
                        val pushData = data as TransactionResultPushData
                        // Only these two template codes lead anywhere, and the first also sets
                        // isAnywherePush. Any other template code leaves the tap with no effect.
                        if ("01010122" == pushData.templateCode) {
                            val usageFilterData = MainTabReqData().apply {
                                this.tabType = TabType.MY_WALLET
                                this.par = pushData.par!!
                                this.isAnywherePush = true
                            }
                            ActivityUtil.openMainTab(activity, usageFilterData)
                        } else if ("01010123" == pushData.templateCode) {
                            val usageFilterData = MainTabReqData().apply {
                                this.tabType = TabType.MY_WALLET
                                this.par = pushData.par!!
                            }
                            ActivityUtil.openMainTab(activity, usageFilterData)
                        }
                    }
                }
                // Stamp and mileage alarms open the same detail screen with the payload's
                // policyId, told apart by StampMileageType.
                AlarmType.STAMP_RESULT -> {
                    val data = alarmData.notificationData
                    if (data != null) {
                        ActivityUtil.openStampDetail(activity, (data as StampCardPushData).policyId, StampMileageType.STAMP)
                    }
                }
                AlarmType.MILEAGE_RESULT -> {
                    val data = alarmData.notificationData
                    if (data != null) {
                        ActivityUtil.openStampDetail(
                            activity,
                            (data as MileageCardPushData).policyId,
                            StampMileageType.MILEAGE
                        )
                    }
                }
                AlarmType.INQUIRY_RESULT ->
                    ActivityUtil.openInquiry(activity)
                // Open-bank and close-account handling are delegated to the presenter.
                AlarmType.AUTO_RECHARGE_OPEN_BANK ->
                    presenter.startOpenbankInfoActivity()
                AlarmType.AUTO_RECHARGE_FAIL_FROM_LIMIT,
                AlarmType.AUTO_RECHARGE_FAIL -> {
                    // Opens the wallet tab for the looked-up card's par, without the usage sub-tab
                    // that openWalletTab sets.
                    val usageFilterData = MainTabReqData().apply {
                        this.tabType = TabType.MY_WALLET
                        this.par = cardDetailInfo!!.par
                    }
                    ActivityUtil.openMainTab(activity, usageFilterData)
                }
                AlarmType.AUTO_RECHARGE_CLOSE_ACCOUNT ->
                    presenter.checkRechargeBankForCloseAccount()

                AlarmType.AUTO_RECHARGE,
                AlarmType.NO_APV_RESULT,
                AlarmType.AUTO_DEPOSIT -> {
                    // Passes both pars so openWalletTab can set isCnvg when they differ.
                    openWalletTab(alarmData.par, cardDetailInfo!!.par)
                }
                AlarmType.EVENT,
                AlarmType.SYSTEM -> {
                    // landingUrl wins over deepLink. If both are empty the tap does nothing.
                    var alarmTabLinkType: String? = null
                    val link: String
                    if (!TextUtils.isEmpty(alarmData.landingUrl)) {
                        // - landingurl이 존재
                        alarmTabLinkType = "EVENT_LINK_TYPE_LANDING_URL"
                        link = alarmData.landingUrl
                    } else if (!TextUtils.isEmpty(alarmData.deepLink)) {
                        // - landingurl이 없음, deeplink가 존재
                        alarmTabLinkType = "EVENT_LINK_TYPE_DEEPLINK"
                        link = alarmData.deepLink
                    } else {
                        // - landingurl, deeplink 모두 없음
                        return
                    }

                    // Internal deep links are tried first. Only when startActivityForDeepLink
                    // returns false does the link go to AlarmTypeUtil with its link type.
                    if (startActivityForDeepLink(activity, alarmTabLinkType, link, alarmData)) {
                        // deeplink로 처리된 경우 종료
                        return
                    }

                    AlarmTypeUtil.navigateByAlarmType(activity, alarmData.alarmType!!.name, alarmTabLinkType, link)
                }
                AlarmType.LOP_CEO -> {
                    val pushData = alarmData.notificationData
                    if (pushData != null) {
                        presenter.startMODetailActivity(pushData as LopPushData)
                    }
                }
                AlarmType.CARD_ISSUE_STATUS_TO_WALLET -> {
                    ActivityUtil.openMyWallet(activity, cardDetailInfo!!.par)
                }
                AlarmType.CARD_ISSUE_STATUS -> {
                    ActivityUtil.openIssuanceStatus(activity)
                }
                AlarmType.LOP_COUPON_ACTION -> {
                    val pushData = alarmData.notificationData
                    if (pushData != null) {
                        val couponActionPushData = pushData as CouponActionPushData
                        // Falls back to kaId when incomingKaId is null or empty. A null result
                        // from both would then throw at the !! below.
                        var incomingKaId = couponActionPushData.incomingKaId
                        if (TextUtils.isEmpty(incomingKaId)) {
                            incomingKaId = couponActionPushData.kaId
                        }
                        ActivityUtil.openDeliveryPage(
                            activity,
                            "delivery_gate_main",
                            incomingKaId!!
                        )
                    }
                }
                AlarmType.LOP -> {
                    val pushData = alarmData.notificationData
                    if (pushData != null) {
                        val lopPushData = pushData as LopPushData
                        // Three outcomes: the service-policy template opens the delivery review,
                        // the delivery-main template opens the delivery main page, and any other
                        // template opens the order history gate for orderId.
                        if (AlarmTypeUtil.LOP_TEMPLATE_CODE_SERVICE_POLICY == lopPushData.templateCode) {
                            ActivityUtil.startDeliveryReviewWithPolicy(
                                activity,
                                lopPushData.orderId,
                                lopPushData.placeName,
                                lopPushData.kaId,
                                lopPushData.getPlaceId()
                            )
                        } else {
                            var incomingKaId = lopPushData.incomingKaId
                            if (TextUtils.isEmpty(incomingKaId)) {
                                incomingKaId = lopPushData.kaId
                            }
                            if (AlarmTypeUtil.LOP_TEMPLATE_CODE_DELIVERY_MAIN == lopPushData.templateCode) {
                                ActivityUtil.openDeliveryPage(
                                    activity,
                                    "delivery_gate_main",
                                    incomingKaId!!
                                )
                            } else {
                                ActivityUtil.openDeliveryGate(
                                    activity,
                                    "delivery_gate_history",
                                    lopPushData.orderId,
                                    incomingKaId!!,
                                    ""
                                )
                            }
                        }
                    }
                }
                AlarmType.DONATION -> {
                    val pushData = alarmData.notificationData
                    if (pushData != null) {
                        val donationPushData: DonationPushData = pushData as DonationPushData
                        // The action value "NONE" means the tap has no effect; any other action
                        // asks the presenter for the donation service.
                        if ("NONE" != donationPushData.action) {
                            presenter.getDonationService(donationPushData)
                        }
                    }
                }
                AlarmType.LOP_CEO_PLATFORM_FEE -> {
                    // BASIC cards get the not-found alert. Other cards go to recharge only if
                    // personally rechargeable and not EXPIRED; otherwise a different alert is
                    // shown.
                    when (cardDetailInfo!!.prepaidType) {
                        // BASIC형일 경우
                        PrepaidServiceType.BASIC -> {
                            mainView.showAlert(
                                activity.getString(R.string.delivery_not_find_card_title),
                                activity.getString(R.string.delivery_not_find_message)
                            )
                        }
                        else -> {
                            if (cardDetailInfo!!.isPersonalRechargeable && cardDetailInfo!!.displayCardStatus != CardStatus.EXPIRED) {
                                // 재충전 가능하고 만료되지 않은 카드일 경우, 카드 충전으로 이동
                                ActivityUtil.openRechargeOpGate(
                                    activity,
                                    cardDetailInfo!!,
                                    null,
                                    true,
                                    false,
                                    false,
                                    false
                                )
                            } else {
                                mainView.showAlert(
                                    activity.getString(R.string.alert1_211_title),
                                    activity.getString(R.string.alert1_211_message)
                                )
                            }
                        }
                    }
                }
                AlarmType.ENTRY_RESULT,
                AlarmType.ENTRY_RESULT_NOHISTORY -> {
                    val pushData = alarmData.notificationData
                    if (pushData != null) {
                        presenter.startEntryResult(pushData as EntryResultPushData)
                    }
                }
                AlarmType.USER_NOTICE -> {
                    val pushData = alarmData.notificationData
                    if (pushData != null) {
                        val userNoticePushData = pushData as UserNoticePushData
                        if ("SECURE_DOCUMENT_RECEIVED" == userNoticePushData.action) {
                            // Only the SECURE_DOCUMENT_RECEIVED action opens anything, and a null
                            // kaId is replaced with an empty string.
                            ActivityUtil.openPinoGate(activity, userNoticePushData.kaId ?: "")
                        }
                    }
                }
                else -> {
                    // Unlisted types are logged and passed to the generic navigator. A null
                    // alarmType throws at the !! here.
                    KonaLog.d(tag, "alarmClick, alarmType: ${alarmData.alarmType}")
                    AlarmTypeUtil.navigateByAlarmType(activity, alarmData.alarmType!!.name, null, alarmData.par)
                }
            }
        }
    }

    /**
     * deeplink처리
     *
     * @param activity           AlarmActivity
     * @param alarmTabLinkType   deeplink와 landingurl 타입
     * @param link               값
     * @param alarmData          알림 정보
     * @return boolean deeplink처리 여부
     */
    private fun startActivityForDeepLink(activity: Activity, alarmTabLinkType: String?, link: String, alarmData: AlarmData): Boolean {
        // Returns true when this method has taken the link. Only the deeplink type with
        // CARD_REGIST, CARD_HISTORY or CARD_CHARGE is taken, and landing URLs always return false.
        if (TextUtils.isEmpty(link)) {
            return false
        }
        if ("EVENT_LINK_TYPE_DEEPLINK" == alarmTabLinkType) {
            val card: Boolean = "CARD_REGIST" == link
            if (card) {
                mainView.startCardRegistration()
                return true
            }
            if ("CARD_HISTORY" == link) {
                // Returns true right after handing the lookup to the presenter, without waiting
                // for its callback, so the caller does not fall through to generic navigation.
                presenter.getPrepaidCardDetailList {
                    if (it != null) {
                        // Passing the same par twice makes openWalletTab set isCnvg to false.
                        openWalletTab(it.par, it.par)
                    } else {
                        ActivityUtil.openMyWallet(activity)
                    }
                }
                return true
            }
            if ("CARD_CHARGE" == link) {
                presenter.getPrepaidCardDetailList {
                    // Only an ACTIVE card goes to recharge. A missing card, or one in any other
                    // status, opens the wallet instead.
                    if (it != null && it.displayCardStatus == CardStatus.ACTIVE) {
                        ActivityUtil.openRechargeOpGate(activity, it, null, true, false, false, false)
                    } else {
                        ActivityUtil.openMyWallet(activity)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * 마이월렛 진입
     *
     * @param alarmDataPar Alarm에서 넘어온 Par정보, cnvg 비교용
     * @param cardDetailParToSet CARDDETAIL 정보의 PAR셋팅
     */
    private fun openWalletTab(alarmDataPar: String, cardDetailParToSet: String) {
        val activity: Activity = hostActivity
        val usageFilterData = MainTabReqData().apply {
            this.tabType = TabType.MY_WALLET
            this.myCardTabType = CardOperationType.USAGE
            // Example: an alarm par of A and a card par of B give isCnvg true, while equal pars
            // give false. The tab always opens on the card's par.
            this.isCnvg = alarmDataPar != cardDetailParToSet
            this.par = cardDetailParToSet
        }
        ActivityUtil.openMainTab(activity, usageFilterData)
    }

    /**
     * 로딩바 나오기
     *
     * @param loadmore the loadmore
     */
    override fun enableLoadMore(loadmore: Boolean) {
        // Turns the load-more footer on or off, as decided by the presenter.
        binding.refreshLayout.setLoadEnable(loadmore)
    }

    override fun stopLoadMore() {
        // Ends a load-more in progress, reported as successful.
        binding.refreshLayout.finishLoadMore(true)
    }

    override fun getFragmentActivity(): Activity? {
        return activity
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter exists only after onViewCreated, so a fragment destroyed before that has
        // nothing to detach.
        if (::presenter.isInitialized) {
            presenter.detachView()
        }
    }

    /**
     * 빈화면, 데이터존재 빈화면표시
     *
     * @param isEmpty true : 빈 화면, false 데이터 있는화면
     */
    override fun setEmptyView(isEmpty: Boolean) {
        // Any pending load-more indicator is closed before swapping between the list and the empty
        // layout.
        binding.refreshLayout.finishLoadMore(true)
        if (isEmpty) {
            hide(binding.refreshLayout)
            show(binding.emptyViewLayout)
        } else {
            show(binding.refreshLayout)
            hide(binding.emptyViewLayout)
        }
    }

    /**
     * 카드 조회 불가 또는 사용 불가 상태 안내 알림
     */
    private fun showNoCardAlert() {
        // Shared alert for a missing par, a failed lookup result or a card status that does not
        // allow the action.
        val title: String = getString(R.string.alert1_575_title)
        val message: String = getString(R.string.alert1_575_message)
        mainView.showAlert(title, message)
    }

    override fun smoothScrollToPosition() {
        // Waits 500 ms before scrolling, presumably so the list has laid out; the isAdded check
        // covers detachment in between.
        handler.postDelayed({ smoothScrollByOffset() }, 500)
    }

    override fun onRefresh() {
        // Refreshes only while attached and after the presenter exists. The spinner is finished
        // right after initData is called, without waiting for the data.
        if (getActivity() != null && this::presenter.isInitialized) {
            presenter.initData(sourceType)
            binding.refreshLayout.finishRefresh(true)
        }
    }

    override fun onLoadMore() {
        // Asks the presenter for more data. Unlike onRefresh this does not check that the
        // presenter exists.
        presenter.getData()
    }
}
