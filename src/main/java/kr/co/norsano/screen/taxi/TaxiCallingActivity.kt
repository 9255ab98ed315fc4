/*
 * Runs one taxi call from sending to outcome: it gathers the challenge grade and dispatch rules
 * through the presenter, sends the call, then polls its state on the main-thread handler while
 * timed radius expansions run alongside. The presenter answers through the View callbacks below,
 * and each answer moves the screen on: to another screen for an allocated, picked-up, finished or
 * cancelled call, or to one of the failure sheets. callId, isPolling, isCallRequested,
 * isCancelling and pendingCancel are shared by the polling, expansion and cancel paths, and every
 * delayed task checks them before acting. One handler holds every pending poll and expansion, so
 * clearing it stops all timed work at once.
 */
package kr.co.norsano.screen.taxi

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TaxiCallOptionListBinding
import app.binding.TaxiCallingBinding
import app.logging.AppLogger
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import kr.co.norsano.custom.TaxiCouponBannerView
import kr.co.norsano.data.mas.CallIdData
import kr.co.norsano.data.mas.CallOptionData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.IssuedCouponInfoData
import kr.co.norsano.data.mas.ServiceDistrictData
import kr.co.norsano.data.mas.ServiceInfoDispatchRuleEntityData
import kr.co.norsano.data.mas.ServiceInfoEntityData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.mas.req.CallServiceReqData
import kr.co.norsano.data.mas.req.CallServiceUsingPayReqData
import kr.co.norsano.data.mas.req.ChallengeCallReqData
import kr.co.norsano.data.mas.req.CheckPayableExtData
import kr.co.norsano.data.mas.req.IssuedCouponInfoReqData
import kr.co.norsano.data.mas.req.ServiceSearchReqData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiCallCarData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.data.taxi.TaxiMainCouponData
import kr.co.norsano.enums.taxi.CallOptionType
import kr.co.norsano.enums.mas.CallServiceStatus
import kr.co.norsano.enums.mas.CouponConditionType
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.screen.taxi.adapter.TaxiCallSurgePriceAdapter
import kr.co.norsano.screen.taxi.contract.TaxiCallingContract
import kr.co.norsano.util.TaxiNavigator

/**
 * kTaxi : the call in progress (TaxiNavigator.openCalling, request code 4055).
 * The call is sent once the challenge grade (when the rider takes part in a challenge) and the
 * dispatch rules of the service are known. While it waits for a driver the call state is polled,
 * and the search radius is widened step by step as the dispatch rules say. An allocated call
 * moves on to the coming screen; a call nobody takes shows the failure sheet, which offers a
 * retry, the quick services of the area and a surge price.
 */
class TaxiCallingActivity : TaxiBaseActivity<TaxiCallingBinding>(), TaxiCallingContract.View {

    /** Which sheet the screen (and the surge row) shows. */
    enum class TYPE {
        CALLING,
        CALLING_FAIL,
        CALLING_FAIL_QUICK,
        CALLING_FAIL_SURGE,
    }

    /**
     * Static accessors that read or write the private state of a given instance from outside the
     * class; startCall itself stores the challenge request through setChallengeCallReq.
     */
    companion object {
        fun getCallAddress(activity: TaxiCallingActivity): TaxiCallAddressData = activity.callAddress

        fun getServicePolicyOf(activity: TaxiCallingActivity): ServicePolicyEntityData? = activity.servicePolicy

        fun getSurgeAdapterOf(activity: TaxiCallingActivity): TaxiCallSurgePriceAdapter = activity.surgeAdapter

        fun getSurgeCountOf(activity: TaxiCallingActivity): Int = activity.surgeCount

        fun setSurgeCount(activity: TaxiCallingActivity, count: Int) {
            activity.surgeCount = count
        }

        fun getCouponBannerOf(activity: TaxiCallingActivity): TaxiCouponBannerView = activity.binding.viewTaxiCouponBanner

        fun setChallengeCallReq(activity: TaxiCallingActivity, reqData: ChallengeCallReqData) {
            activity.challengeCallReq = reqData
        }

        fun requestDispatchRulesOf(activity: TaxiCallingActivity) = activity.requestDispatchRules()

        fun startPollingOf(activity: TaxiCallingActivity) = activity.startPolling()

        /**
         * Only the number of coupons is kept; the items themselves are dropped.
         */
        fun handleCouponList(activity: TaxiCallingActivity, list: List<com.dorletec.konaprepaysdk.model.data.CouponBoxItemData>) {
            activity.couponCount = list.size
        }
    }

    /**
     * Every intent extra is read lazily on first use, and most fall back to an empty default
     * object when missing, so later code never has to null-check them.
     */
    private val callAddress: TaxiCallAddressData by lazy {
        intent.getSerializableExtraCompat("taxi_call_address", TaxiCallAddressData::class.java) ?: TaxiCallAddressData()
    }
    private val servicePolicy: ServicePolicyEntityData? by lazy {
        intent.getSerializableExtraCompat("taxi_policy", ServicePolicyEntityData::class.java)
    }
    private val callCarData: TaxiCallCarData by lazy {
        intent.getSerializableExtraCompat("taxi_call_car_data", TaxiCallCarData::class.java) ?: TaxiCallCarData()
    }
    /**
     * A missing card_par extra becomes an empty string, which is sent as the par of the call.
     */
    private val cardPar: String by lazy { intent.getStringExtra("card_par").orEmpty() }
    private val payableData: CheckPayableExtData by lazy {
        intent.getSerializableExtraCompat("taxi_payable_data", CheckPayableExtData::class.java) ?: CheckPayableExtData()
    }
    /**
     * The route payload comes from PayloadCache rather than the intent extras; whether it is
     * present decides routeSearch and the setRouteExpect call.
     */
    private val routeData: String? by lazy { PayloadCache.get<String>(intent, "taxi_route_data") }
    private val paymentMethod: TaxiPaymentMethod by lazy {
        // Without a payment method extra the call is sent as ON_SITE.
        intent.getSerializableExtraCompat("taxi_payment_method", TaxiPaymentMethod::class.java) ?: TaxiPaymentMethod.ON_SITE
    }
    private val prepaidCard: PrepaidCardData? by lazy {
        intent.getSerializableExtraCompat("prepaidcard_data", PrepaidCardData::class.java)
    }
    private val easyCardInfo: EasyCardInfoData? by lazy {
        intent.getSerializableExtraCompat("taxi_easypay_info", EasyCardInfoData::class.java)
    }

    /** The car that serves the call: the one of the start district. */
    private val car: TaxiCarData get() = callCarData.startCar

    /**
     * Created lazily with this activity as its view, and detached in onDestroy.
     */
    private val callingPresenter: TaxiCallingContract.Presenter by lazy { TaxiCallingPresenter(this) }

    private val handler = MainThreadHandler()
    /**
     * An empty string means no call id is known yet; the poll, the radius expansions and
     * cancelCall all branch on it.
     */
    private var callId = ""
    private var challengeCallReq = ChallengeCallReqData()
    private var dispatchRules: List<ServiceInfoDispatchRuleEntityData> = emptyList()
    private var isPolling = false
    private var isCancelling = false
    private var isCallRequested = false
    /**
     * Null means no cancel is waiting; otherwise it holds the finishAfter flag of a cancel asked
     * for before the call id arrived.
     */
    private var pendingCancel: Boolean? = null
    private var surgeCount = -1
    /**
     * Zero means no surge price was picked; requestCall then falls back to the car's own call fee.
     */
    private var surgePrice = 0
    private var couponCount = 0
    private var type = TYPE.CALLING

    private val surgeAdapter by lazy {
        TaxiCallSurgePriceAdapter(object : TaxiCallSurgePriceAdapter.OnTaxiCallSurgePriceListener {
            // Choosing the recommended option resends the call with whatever surgePrice has been
            // set so far.
            override fun onClickRecommend() = retryCall()

            override fun onCarNoticeSurge() {}

            override fun onChangeSurgePrice(price: Int) {
                surgePrice = price
            }
        })
    }

    /**
     * Posted once per poll; checking isPolling and callId makes a poll that fires after
     * stopPolling or retryCall do nothing.
     */
    private val pollingRunnable = Runnable {
        if (isPolling && callId.isNotEmpty()) callingPresenter.getCallState(callId, null)
    }

    override fun createMapPresenter(): TaxiCallingBinding = TaxiCallingBinding.inflate(layoutInflater)

    override fun createMapSettings(): TransitionType = TransitionType.RIGHT

    override fun isReadyToInit(): Boolean = true

    override fun createServiceType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * The views are set up before startCall, because startCall switches the visible sheet through
     * showType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        startCall()
    }

    /**
     * Clearing every handler message also drops radius expansions still waiting, so none reach the
     * presenter after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopPolling()
        handler.removeCallbacksAndMessages(null)
        callingPresenter.detachView()
    }

    /**
     * Back never closes the screen directly; it goes through the same cancel path as the cancel
     * button.
     */
    override fun onBackPressed() = cancelCall(finishAfter = true)

    /**
     * Fills all four sheets up front, so later code only has to switch which one is visible.
     */
    private fun initViews() {
        with(binding.includeTaxiCalling) {
            callLocationMaxView.setDeparture(callAddress.startAddress.address)
            callLocationMaxView.setArrival(callAddress.endAddress.address)
            callLocationMinView.setDeparture(callAddress.startAddress.address)
            callLocationMinView.setArrival(callAddress.endAddress.address)
            drivingTypeText.text = car.name
            expectedFeeText.text = MoneyDateFormatter.formatWonInt(car.expectedFareAmt)
            cancelButton.setOnClickListener { cancelCall(finishAfter = true) }
        }
        with(binding.includeTaxiCallingFail) {
            layoutCallLocationMax.setDeparture(callAddress.startAddress.address)
            layoutCallLocationMax.setArrival(callAddress.endAddress.address)
            tvDrivingType.text = car.name
            btnFailRetry.setOnClickListener { retryCall() }
            // The cancel buttons of the failure sheets only close the screen, with no cancel
            // request, since the call has already ended by then.
            btnCancel.setOnClickListener { finish() }
        }
        with(binding.includeTaxiCallingFailQuick) {
            tvDrivingType.text = car.name
            btnFailRetry.setOnClickListener { retryCall() }
            btnCancel.setOnClickListener { finish() }
        }
        with(binding.includeTaxiCallingFailSurge) {
            tvDrivingType.text = car.name
            recyclerView.layoutManager = LinearLayoutManager(this@TaxiCallingActivity)
            recyclerView.adapter = surgeAdapter
            btnSurgeCall.setOnClickListener { retryCall() }
            btnFailRetry.setOnClickListener { retryCall() }
            btnCancel.setOnClickListener { finish() }
            btnSnackbarClose.setOnClickListener { layoutSnackbar.hide() }
        }
        binding.btnConnectFailRetry.setOnClickListener { retryCall() }
        // Reopens the service choice with the same addresses and car, then closes this screen.
        binding.btnConnectFailCall.setOnClickListener {
            TaxiNavigator.openSelect(this, callAddress, servicePolicy, car)
            finish()
        }
        surgeAdapter.setCar(car)
        surgeAdapter.setViewType(TYPE.CALLING_FAIL_SURGE)
        showType(TYPE.CALLING)
    }

    /**
     * Shows exactly the sheet matching type and hides the other three; the connect-fail layout is
     * hidden in every case.
     */
    private fun showType(type: TYPE) {
        this.type = type
        binding.includeTaxiCalling.root.apply { if (type == TYPE.CALLING) show() else hide() }
        binding.includeTaxiCallingFail.root.apply { if (type == TYPE.CALLING_FAIL) show() else hide() }
        binding.includeTaxiCallingFailQuick.root.apply { if (type == TYPE.CALLING_FAIL_QUICK) show() else hide() }
        binding.includeTaxiCallingFailSurge.root.apply { if (type == TYPE.CALLING_FAIL_SURGE) show() else hide() }
        binding.layoutConnectFail.hide()
    }

    /**
     * A single district taken from the car; a null district is sent as an empty string.
     */
    private fun districts(): List<ServiceDistrictData> =
        listOf(ServiceDistrictData().apply { district = car.district.orEmpty() })

    /** Challenge grade first (when the rider takes part in one), then the dispatch rules, then the call. */
    private fun startCall() {
        showType(TYPE.CALLING)
        // Only the first challenge entry is used; an empty list skips the grade lookup and goes
        // straight to the dispatch rules.
        callingPresenter.getChallengeCheck { check ->
            val challenge = check.challengeCheckList.firstOrNull()
            if (challenge == null) {
                requestDispatchRules()
            } else {
                callingPresenter.getChallengeHexaGrade(districts(), callAddress) { grade ->
                    setChallengeCallReq(this, ChallengeCallReqData().apply {
                        challengeId = challenge.challengeId
                        hexagonGrade = grade
                    })
                    requestDispatchRules()
                }
            }
        }
    }

    /**
     * Clearing the id first makes any radius expansion still queued for the old call fail its id
     * check, and lets cancelCall treat the screen as having no call.
     */
    private fun retryCall() {
        callId = ""
        startCall()
    }

    private fun requestDispatchRules() {
        // The dispatch logic type defaults to A when the car has none; the rules come back through
        // setDispatchRuleList.
        callingPresenter.getDispatchRuleList(car.dispatchLogicType ?: "A", car.serviceInfoId)
    }

    private fun requestCall() {
        val start = callAddress.startAddress
        val end = callAddress.endAddress
        val reqData = CallServiceReqData().apply {
            // A missing timeout or radius is sent as 0.
            callEta = car.callTimeout ?: 0
            callRadius = car.callRadius ?: 0
            callOptionType = car.callOptionType
            // Fee fields are only set for non-NORMAL call options. Example: surgePrice 3000 sends
            // a callFee of 3000, while surgePrice 0 sends car.callOptionCallFee.
            if (car.callOptionType != CallOptionType.NORMAL) {
                callFee = if (surgePrice > 0) surgePrice else car.callOptionCallFee
                callFeeId = car.callOptionCallFeeId
                callOptionId = car.callOptionId
            }
            dispatchLogicType = car.dispatchLogicType.orEmpty()
            serviceInfoId = car.serviceInfoId
            expectedFareAmt = car.expectedFareAmt
            kaId = servicePolicy?.kaId.orEmpty()
            par = cardPar
            reqPayMethod = paymentMethod.type
            reqIssuerName = easyCardInfo?.extProductName.orEmpty()
            routeSearch = if (routeData.isNullOrEmpty()) "N" else "Y"

            passengerAddr = start.addressFull
            passengerAddrDetail = start.addressBuildingName
            passengerAddrDetailSub = start.addressDetailUser
            passengerAdminDong = start.addressAdminDong
            passengerAreaCode = start.mainAreaCode
            // The entrance coordinates are used unless they are exactly 0.0, in which case the
            // address point is sent; the destination always uses the plain address point.
            passengerLatitude = start.entranceLatitude.takeIf { it != 0.0 } ?: start.latitude
            passengerLongitude = start.entranceLongitude.takeIf { it != 0.0 } ?: start.longitude
            passengerLLAddrCity = start.addressUpper
            passengerLLAddrGu = start.addressMiddle
            passengerLLAddrDong = start.addressLower
            passengerLLAddrRi = start.addressDetail
            passengerLLAddrDetail = start.addressBunji

            destAddr = end.addressFull
            destAddrDetail = end.addressBuildingName
            destAdminDong = end.addressAdminDong
            destAreaCode = end.mainAreaCode
            destLatitude = end.latitude
            destLongitude = end.longitude
            destLLAddrCity = end.addressUpper
            destLLAddrGu = end.addressMiddle
            destLLAddrDong = end.addressLower
            destLLAddrRi = end.addressDetail
            destLLAddrDetail = end.addressBunji
        }
        val usingPay = CallServiceUsingPayReqData().apply {
            pointList = payableData.pointList
            couponId = payableData.couponId
            couponNo = payableData.couponNo
            couponName = payableData.couponName
        }
        // Set before the request goes out, so a cancel during the wait for the call id is deferred
        // instead of closing the screen with a live call.
        isCallRequested = true
        callingPresenter.requestCallService(reqData, usingPay, challengeCallReq)
    }

    /**
     * Removing first keeps at most one poll pending; each REQUESTED or UNKNOWN answer calls this
     * again, which makes the loop one request per delay.
     */
    private fun startPolling() {
        isPolling = true
        handler.removeCallbacks(pollingRunnable)
        handler.postDelayed(pollingRunnable, TaxiBaseActivity.DELAY_POLLING)
    }

    private fun stopPolling() {
        isPolling = false
        handler.removeCallbacks(pollingRunnable)
    }

    /** Each rule widens the radius after its interval (seconds), counted from the call. */
    private fun scheduleRadiusExpansions() {
        // The delays add up, so every rule fires relative to the call. Example: intervals of 10
        // and 20 seconds post expansions at 10 s and 30 s.
        var delay = 0L
        dispatchRules.forEach { rule ->
            delay += rule.callInterval * 1000L
            // The id is captured now; if a retry changes callId in between, the old expansion is
            // skipped.
            val id = callId
            handler.postDelayed({
                if (isPolling && id == callId) {
                    callingPresenter.requestRadiusExpand(id, rule.callRadius, rule.callEta, rule.no, true)
                }
            }, delay)
        }
    }

    /** Cancels the waiting call; without one the screen just closes. */
    private fun cancelCall(finishAfter: Boolean) {
        // Repeated presses are ignored while a cancel is in flight.
        if (isCancelling) return
        stopPolling()
        // Requested but no id yet: only the wish is stored, and resultCallService replays it once
        // the id arrives.
        if (callId.isEmpty() && isCallRequested) {
            // The call id is still on its way: the call is cancelled once it arrives.
            isCancelling = true
            pendingCancel = finishAfter
            return
        }
        // No call was ever sent, so there is nothing to cancel.
        if (callId.isEmpty()) {
            if (finishAfter) finish()
            return
        }
        isCancelling = true
        // When finishAfter is false, the result callback does nothing, and the screen stays as it
        // is.
        callingPresenter.cancelCallService(callId, true, true) { result ->
            if (finishAfter && result) {
                finish()
            } else if (finishAfter) {
                // The call could not be cancelled here: the main screen shows its state.
                ActivityUtil.openMainOp(this)
                finish()
            }
        }
    }

    /**
     * The rules are stored for scheduleRadiusExpansions, which only runs once the call id is
     * known, and the call is sent right away.
     */
    override fun setDispatchRuleList(list: List<ServiceInfoDispatchRuleEntityData>) {
        dispatchRules = list
        requestCall()
    }

    /**
     * A null or empty id counts as a failed call.
     */
    override fun resultCallService(callIdData: CallIdData?) {
        isCallRequested = false
        val id = callIdData?.callId
        if (id.isNullOrEmpty()) {
            failCallService()
            return
        }
        callId = id
        // isCancelling is reset first because cancelCall would otherwise return at its guard; with
        // callId now set, the call is really cancelled.
        pendingCancel?.let {
            pendingCancel = null
            isCancelling = false
            cancelCall(it)
            return
        }
        AppLogger.debug("kTaxi: TaxiCalling callId = $callId")
        // The route is only reported when route data exists, using the new call id.
        routeData?.let { callingPresenter.setRouteExpect(callId, it, "Y") }
        startPolling()
        scheduleRadiusExpansions()
    }

    override fun setCallState(data: CallServiceEntityData) {
        // Waiting states keep the poll going, expiry and system cancel go to the failure sheets,
        // and every other status leaves the screen.
        when (data.statusEnum) {
            CallServiceStatus.REQUESTED, CallServiceStatus.UNKNOWN -> startPolling()
            CallServiceStatus.EXPIRED, CallServiceStatus.SYS_CANCELED -> failCallService()
            else -> moveAction(data.statusEnum, data)
        }
    }

    /**
     * All timed work is stopped before leaving. Statuses without a branch open no screen but still
     * finish with RESULT_OK.
     */
    override fun moveAction(action: CallServiceStatus, callData: CallServiceEntityData?) {
        stopPolling()
        handler.removeCallbacksAndMessages(null)
        val policy = servicePolicy ?: ServicePolicyEntityData()
        when (action) {
            CallServiceStatus.ALLOCATED -> TaxiNavigator.openComing(this, callId, policy)
            CallServiceStatus.PICKUP -> TaxiNavigator.openGo(this, callId, policy)
            CallServiceStatus.DROP, CallServiceStatus.FINISHED -> TaxiNavigator.openArrived(this, callId)
            CallServiceStatus.CC_CANCELED -> TaxiNavigator.openCancelNotice(this, TaxiCancelNoticeActivity.TYPE.CALL_CENTER, callData)
            CallServiceStatus.D_CANCELED -> TaxiNavigator.openCancelNotice(this, TaxiCancelNoticeActivity.TYPE.DRIVER, callData)
            else -> {}
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Reached for a missing call id and for expired or system-cancelled calls; every flag is reset
     * so a retry starts from a clean state.
     */
    override fun failCallService() {
        stopPolling()
        handler.removeCallbacksAndMessages(null)
        isCancelling = false
        isCallRequested = false
        val pending = pendingCancel
        pendingCancel = null
        // A cancel was waiting with finishAfter true, so the screen closes instead of showing a
        // failure sheet.
        if (pending == true) {
            finish()
            return
        }
        // The coupon check needs a call id, so a call that never got one skips it.
        if (callId.isNotEmpty()) {
            // A failed dispatch may come with a coupon for the rider.
            callingPresenter.getCouponsIssueRealtime(IssuedCouponInfoReqData().apply {
                conditionType = CouponConditionType.DISPATCH_FAIL
                callId = this@TaxiCallingActivity.callId
            })
        }
        // Surge options get the surge sheet, redrawn with the current surge price; a NORMAL option
        // gets the plain failure sheet while the quick services load.
        if (car.callOptionType != CallOptionType.NORMAL) {
            showType(TYPE.CALLING_FAIL_SURGE)
            surgeAdapter.setSurgePrice(surgePrice)
            surgeAdapter.notifyDataSetChanged()
        } else {
            showType(TYPE.CALLING_FAIL)
            // The quick services of the area are offered instead.
            callingPresenter.getServiceInfoList(districts(), callAddress, true)
        }
    }

    override fun resultRadiusExpand() {
        AppLogger.debug("kTaxi: TaxiCalling radius expanded")
    }

    override fun failRadiusExpand() {
        AppLogger.debug("kTaxi: TaxiCalling radius expand failed")
    }

    /**
     * The current service is left out of the NORMAL list so it is not offered again; the quick
     * list keeps every non-NORMAL service.
     */
    override fun setServiceInfoList(serviceSearchReqData: ServiceSearchReqData, data: List<ServiceInfoEntityData>, isCheckRetryQuickCall: Boolean) {
        val normal = data.filter { it.callOptionType == CallOptionType.NORMAL && it.serviceInfoId != car.serviceInfoId }
        val quick = data.filter { it.callOptionType != CallOptionType.NORMAL }
        callingPresenter.getCallOptionList(serviceSearchReqData, normal, quick, isCheckRetryQuickCall)
    }

    override fun setServiceInfoList(data: List<ServiceInfoEntityData>, mapServiceOptions: Map<Long, CallOptionData>, isCheckRetryQuickCall: Boolean) {
        // An empty list leaves the plain failure sheet in place.
        if (data.isEmpty()) return
        val options = data.map { item ->
            TaxiCarData().apply {
                callInterval = item.callInterval
                callRadius = item.callRadius
                callTimeout = item.callTimeout
                dispatchLogicType = item.dispatchLogicType
                description = item.description
                district = item.district
                imageUrl = item.imageUrl
                name = item.name
                priority = item.priority
                serviceInfoId = item.serviceInfoId
                serviceType = item.serviceType
                taxiType = item.taxiType
                callOptionType = item.callOptionType
                // Each option carries at most one call option, the one mapped to its service id,
                // or none.
                callOptions = listOfNotNull(mapServiceOptions[item.serviceInfoId]).toMutableList()
            }
        }.sortedWith(PriorityComparator())
        val list = binding.includeTaxiCallingFailQuick.layoutCallingFailOptionList
        // Old rows are removed first, so a second answer replaces the list instead of appending to
        // it.
        list.removeAllViews()
        options.forEach { option ->
            val row = TaxiCallOptionListBinding.inflate(LayoutInflater.from(this), list, false)
            row.tvCarType.text = option.name
            row.tvCarDescription.text = option.description.orEmpty()
            row.tvCallFee.text = MoneyDateFormatter.formatWonInt(option.callOptionCallFee)
            // Picking a row reopens the service choice with that option as the car and closes this
            // screen.
            row.root.setOnClickListener {
                TaxiNavigator.openSelect(this, callAddress, servicePolicy, option)
                finish()
            }
            list.addView(row.root)
        }
        showType(TYPE.CALLING_FAIL_QUICK)
    }

    /**
     * The coupon issued for the failed dispatch is looked up with the same call id and condition.
     */
    override fun setCouponsIssueRealtime() {
        callingPresenter.getCouponsIssued(IssuedCouponInfoReqData().apply {
            conditionType = CouponConditionType.DISPATCH_FAIL
            callId = this@TaxiCallingActivity.callId
        })
    }

    override fun setCouponsIssued(data: IssuedCouponInfoData?) {
        // No banner is shown when there is no coupon data or the coupon id is empty.
        val issued = data ?: return
        if (issued.couponId.isEmpty()) return
        // The banner text comes from the coupon detail lookup, together with the id and number of
        // the issued coupon.
        callingPresenter.getRxCouponDetailData(issued.couponId) { message ->
            binding.viewTaxiCouponBanner.show(TaxiMainCouponData().apply {
                couponId = issued.couponId
                couponNo = issued.couponNo
                description = message
            })
        }
    }
}
