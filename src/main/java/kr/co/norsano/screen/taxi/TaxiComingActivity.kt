/*
 * Drives the screen a passenger sees while an allocated taxi is on its way, from the first call
 * lookup until the call changes state. The presenter answers through the View callbacks in a fixed
 * chain: setCallServiceInfo fills the bottom sheet and asks for the driver, and
 * setDriverSimpleInfo draws the first map state and then starts location polling and the gRPC
 * event stream. Polling re-posts itself through driverHandler, while gRPC events and setCallState
 * both go to handleCallStatus. handleCallStatus uses isMoved so that it opens the next screen and
 * finishes only once. onPause, onResume and onDestroy stop or restart polling and gRPC using the
 * shared flags.
 */
package kr.co.norsano.screen.taxi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setHighlightedText
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.YnStatus
import app.binding.TaxiComingActivityBinding
import app.logging.AppLogger
import kr.co.norsano.enums.taxi.CallOptionType
import inquiry.EventReply
import io.grpc.stub.StreamObserver
import java.util.Timer
import java.util.TimerTask
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DriverBadgeInfoData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import kr.co.norsano.data.mas.LocationData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.mas.TaxiLocationData
import kr.co.eldalor.mzwtaxifarelib.beans.Route
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.enums.mas.CallServiceStatus
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.enums.mas.TcStatus
import kr.co.norsano.ext.FormatUtils
import kr.co.norsano.ext.applyTaxiColor
import kr.co.norsano.screen.taxi.contract.TaxiComingContract
import kr.co.norsano.screen.taxi.dialog.TaxiAlertDialog
import kr.co.norsano.screen.taxi.dialog.TaxiPhoneNoticeDialog
import kr.co.norsano.screen.taxi.repository.TaxiGRPCRepository
import kr.co.norsano.util.PrefUtils
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.UiUtils
import kr.co.norsano.util.env.workmanager.UpdateLocationWorker
import kr.co.norsano.util.env.workmanager.WorkInputKeys

/**
 * 배차완료 액티비티
 */
class TaxiComingActivity : TaxiBaseActivity<TaxiComingActivityBinding>(), TaxiComingContract.View {

    // 상태값 관리
    private var isResumeRequested                  = false
    /**
     * True only between startGrpc and stopGrpc, so stopGrpc shuts the shared repository down only
     * when this screen subscribed it.
     */
    private var isGrpcRunning                      = false
    /**
     * Set true by startTracking and false by stopTracking. pollDriverLocation drops results and
     * stops re-posting while it is false, and onPause and onDestroy read it to decide what to
     * stop.
     */
    private var isPollingPaused                    = false
    /**
     * Set once by handleCallStatus and never cleared, so any later status change is ignored and
     * the lifecycle methods skip their repository shutdown branch.
     */
    private var isMoved                            = false
    /**
     * Passed to every drawDriverRoute call. It is true for 5 seconds after the last map gesture.
     */
    private var isMapTouched                       = false
    /**
     * lateinit and assigned only in setCallServiceInfo. Arrival notices and the cancel notice
     * screens read it, so they depend on that callback having run first.
     */
    private lateinit var callService               : CallServiceEntityData
    /**
     * lateinit and assigned only in setDriverSimpleInfo. The driver phone call reads its mobile
     * number.
     */
    private lateinit var driverInfo                : DriverSimpleInfoData
    /**
     * Null until setCallServiceInfo finishes, and every marker update is guarded by
     * callAddress?.let.
     */
    private var callAddress                        : TaxiCallAddressData? = null
    private var isDriverAgreed                     = false
    private var phoneNoticeDialog                  : TaxiPhoneNoticeDialog? = null
    /**
     * Holds the timer that clears isMapTouched, despite its name. It is replaced on each map
     * gesture after the previous one is cancelled.
     */
    private var pollingTimer                       : Timer? = Timer()
    /**
     * A latitude of exactly 0.0 here is read by pollDriverLocation as "no driver position received
     * yet".
     */
    private var driverLocation                     = TaxiLocationData()
    private var passengerLocation                  = LocationData()
    /**
     * An empty list means no route has been received. New empty results never overwrite a stored
     * route.
     */
    private var routeInfos                         : List<Route.VertexArrayData> = listOf()


    // 핸들러
    private val driverHandler                      by lazy { MainThreadHandler() }
    /**
     * Each run performs one poll. pollDriverLocation posts it again, so the chain continues until
     * polling is cancelled or the flag is off.
     */
    private val updateDriverRunnable               = Runnable { pollDriverLocation() }
    /**
     * Falls back to an empty id when the extra is missing.
     */
    private val taxiCallId                         by lazy { intent.getStringExtra("taxi_call_id") ?: "" }
    /**
     * Non-null asserted, so a missing extra throws only when the value is first read, which
     * happens on the PICKUP navigation.
     */
    private val servicePolicy                      by lazy { intent.getSerializableExtraCompat("taxi_policy", ServicePolicyEntityData::class.java)!! }
    private val comingPresenter                          by lazy { TaxiComingPresenter(this) }
    /**
     * Lazy because the binding must exist before the sheet behavior can be looked up from its root
     * view.
     */
    private val sheetBehavior                      by lazy { BottomSheetBehavior.from(binding.taxiComing.root) }


    /**
     * Hands the inflated layout binding to the base activity.
     */
    override fun createMapPresenter() : TaxiComingActivityBinding = TaxiComingActivityBinding.inflate(layoutInflater)
    override fun createMapSettings(): TransitionType = TransitionType.RIGHT

    override fun isReadyToInit(): Boolean = true

    override fun createServiceType(): HeaderMenuType = HeaderMenuType.NONE

    //-------------------------------------------------------------------
    // 시작
    //-------------------------------------------------------------------

    private fun requestCallInfo() {
        // 위치정보 정책 동의 여부 확인
        comingPresenter.getPolicyRealtimeLocation() { status ->
            isDriverAgreed = status == TcStatus.AGREED.toString()
        }

        // 콜 정보 조회
        comingPresenter.getCallServiceInfo(taxiCallId)
    }

    /**
     * Reveals the sheet sections once call data is bound, then expands the sheet.
     */
    private fun showSheetContents() {
        with(binding.taxiComing) {
            layoutContents.show()
            ivLine.show()
            layoutCredit.show()
            tvSnackbar.show()
            // MATCH_PARENT is -1, the same value as BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the
            // peek height becomes automatic.
            sheetBehavior.peekHeight = MATCH_PARENT
            // The 100 ms delay lets the newly shown views lay out before the state change.
            MainThreadHandler().postDelayed({
                expandSheet()
            }, 100)
        }
    }

    /**
     * Turning off hideable first means the sheet can no longer be dragged to the hidden state once
     * it is expanded.
     */
    private fun expandSheet() {
        // Reaching STATE_EXPANDED fires the sheet callback, which shows the large address layout
        // and the payment message.
        sheetBehavior.isHideable = false
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    //-------------------------------------------------------------------
    // 리스너
    //-------------------------------------------------------------------

    private fun initListener(){
        // 바텀시트 상태에 따라 영역 노출 조정
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Only the collapsed and expanded states swap layouts. Dragging, settling and other
            // states leave the current views as they are.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                with(binding.taxiComing) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            layoutCallLocationMax.hide()
                            layoutCallLocationMin.show()
                            tvPaymentMessage.hide()
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            layoutCallLocationMax.show()
                            layoutCallLocationMin.hide()
                            tvPaymentMessage.show()
                        }
                        else -> {}
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // 콜 취소
        binding.taxiComing.run {
            // Cancelling always fetches the penalty first, so the cancel screen receives either
            // the penalty object or null.
            btnCallCancel.setOnSafeClickListener {
                FirebaseAnalyticsUtil.logEvent("boarding_user_cancel_num")

                // With a penalty, the dialog states its start time in minutes and the amount in
                // won. Confirming opens the cancel screen with that penalty, and closing the
                // dialog does nothing.
                comingPresenter.getPenaltyFee(taxiCallId) {
                    if (it != null) {
                        TaxiAlertDialog
                            .Builder(this@TaxiComingActivity)
                            .setTitle(getString(R.string.taxi_dialog_penalty_fee_notice_title))
                            .setMessage(getString(R.string.taxi_dialog_penalty_fee_notice_message,
                                FormatUtils.formatMinutes(it.applyTimeStart), MoneyDateFormatter.formatWonInt(it.penalty)))
                            .setNegative(getString(R.string.close))
                            .setNegativeListener { _, _ -> }
                            .setPositive(getString(R.string.text_confirm))
                            .setPositiveListener { _, _ -> TaxiNavigator.openCallCancel(this@TaxiComingActivity, taxiCallId, it) }
                            .setCancelable(false)
                            .show()?.let { return@getPenaltyFee }

                        // Reached only when show() returns null. The cancel screen then opens
                        // directly without the penalty.
                        TaxiNavigator.openCallCancel(this@TaxiComingActivity, taxiCallId, null)
                    } else {
                        // The penalty here is null, so the cancel screen opens without penalty
                        // data.
                        TaxiNavigator.openCallCancel(this@TaxiComingActivity, taxiCallId, it)
                    }
                }
            }


            // 기사님 콜
            layoutDriver.setOnSafeClickListener {
                // The phone prefix is URI-encoded and then prepended to the driver's number from
                // driverInfo.
                FirebaseAnalyticsUtil.logEvent("onboarding_user_cancel_num", "select_call", "")

                // 안심번호 사용
                val requestCallPhone = {
                    val service = Uri.encode("*23#")
                    UiUtils.callPhone(this@TaxiComingActivity, service + (driverInfo.mobileNumber))
                }

                // Once this preference is true, the call goes out without the notice dialog.
                // Otherwise the call happens only from the dialog's driver-call action.
                if ( PrefUtils.getBoolean2(this@TaxiComingActivity, "pref.taxi", "key.phone.call.notice") ) {
                    requestCallPhone()
                } else {
                    // The reference is kept so onDestroy can dismiss the dialog.
                    phoneNoticeDialog = TaxiPhoneNoticeDialog
                        .Builder(this@TaxiComingActivity)
                        .setPositiveListener { }
                        .setNegativeListener { }
                        .setDriverCallListener {
                            requestCallPhone()
                        }.show()
                }
            }
        }
    }

    /**
     * Cancels only the touch-reset timer. Location polling runs on driverHandler and is not
     * affected.
     */
    private fun cancelTimerFor() {
        pollingTimer?.cancel()
    }

    //-------------------------------------------------------------------
    // 콜 화면 케이스
    //-------------------------------------------------------------------

    /**
     * 기사 도착 예정 시간에 따라 타이틀 갱신
     * 0 ~ 1분 : 2
     * 5분 초과 : 1
     * 그 외 : 0
     */
    private fun updateTitleByTime() {
        // For example, 1 gives title 2, 3 gives title 0 and 7 gives title 1. Any negative value
        // also falls to title 0.
        val duration = driverLocation.predicationTime

        if ( duration in 0..1 ) { // 0 <= duration < 2
            showComingTitle(2)
        } else if ( duration > 5 ) { // duration > 5
            showComingTitle(1)
        } else { // 그 외
            showComingTitle(0)
        }
    }

    /**
     * 콜 상태값 변화에 따른 액션 / 전환화면
     */
    private fun handleCallStatus(action : CallServiceStatus, confirmCancelYn :YnStatus = YnStatus.Y ) {
        // Makes the method idempotent. A gRPC event and a setCallState result arriving together
        // still navigate and finish only once.
        if (isMoved) return
        AppLogger.debug("kTaxi: TaxiComing move action = $action")
        // Set before any navigation so that a re-entrant call during the switch returns early.
        isMoved = true

        // 동작정지
        stopTracking()

        // 상태값에 따라 이동
        when (action) {
            // PICKUP does not call stopGrpc, so the repository subscription stays open when the
            // next screen opens.
            CallServiceStatus.PICKUP -> { // 승차
                TaxiNavigator.openGo(this, taxiCallId, servicePolicy)
            }
            // The remaining branches shut gRPC down before opening the notice or arrival screen.
            CallServiceStatus.DROP -> { // 하차
                stopGrpc()
                TaxiNavigator.openArrived(this, taxiCallId)
            }
            CallServiceStatus.SYS_CANCELED -> { // SYS 취소
                stopGrpc()
                TaxiNavigator.openCancelNotice(this, TaxiCancelNoticeActivity.TYPE.AUTO, callService)
            }
            CallServiceStatus.CC_CANCELED -> { // CC 취소
                stopGrpc()
                TaxiNavigator.openCancelNotice(this, TaxiCancelNoticeActivity.TYPE.CALL_CENTER, callService)
            }
            // A driver cancel with confirmCancelYn Y, the default, opens no screen but still stops
            // tracking and finishes.
            CallServiceStatus.D_CANCELED -> { // 기사강제 취소
                if (confirmCancelYn == YnStatus.N) {
                    stopGrpc()
                    TaxiNavigator.openCancelNotice(this, TaxiCancelNoticeActivity.TYPE.DRIVER, callService)
                }
            }
            else -> {}
        }
        // Runs for every status, including ones with no branch, so an unmatched status simply
        // closes this screen.
        finish()
    }

    //-------------------------------------------------------------------
    // 콜백 정의, 핸들러
    //-------------------------------------------------------------------

    /**
     * gRPC Receive
     */
    private val grpcObserver =  object : StreamObserver<EventReply> {
        // Maps stream events to call statuses. Only the driver-cancel event passes N, which is
        // what makes the driver cancel notice appear.
        override fun onNext(value: EventReply) {
            val callStatus  = value.events
            val callId      = value.callId

            AppLogger.debug("kTaxi: TaxiComing grpc event-> onNext callState = $callStatus, callId = $callId")
            when (callStatus) {
                EventReply.Events.DRIVING               -> handleCallStatus(CallServiceStatus.PICKUP)
                EventReply.Events.CALL_SYS_CANCELED     -> handleCallStatus(CallServiceStatus.SYS_CANCELED)
                EventReply.Events.CC_CANCELED           -> handleCallStatus(CallServiceStatus.CC_CANCELED)
                EventReply.Events.D_CANCELED            -> handleCallStatus(CallServiceStatus.D_CANCELED, YnStatus.N)
                // Re-fetches the route only if one was already drawn. Before the first route
                // arrives, polling fetches it instead.
                EventReply.Events.ROUTE_SEARCH_TO_PASSENGER -> {
                    if (routeInfos.isNotEmpty()) {
                        searchRoute()
                    }
                }
                else -> {}
            }
        }

        // Stream errors and completion are ignored here. Recovery is checked during polling
        // through the repository's retry flags.
        override fun onError(t: Throwable) {}
        override fun onCompleted() {}
    }

    /**
     * A positive status means map initialisation failed, and the user can only leave the screen.
     */
    override fun onMapStatusChanged(status: Int) {
        AppLogger.debug("kTaxi: initializedMap = $status")

        // Zero or negative values continue to map setup.
        if (status > 0) {
            showAlert(getString(R.string.alert_fail_title), getString(R.string.taxi_error_map, status)) {
                finish()
            }
            return
        }

        // 지도 이펙트 처리
        val mapView = binding.layoutMap
        // The gesture listener is registered here, so isMapTouched changes only after the map has
        // loaded.
        checkMapState(mapView, true)
        setMapBasicCallbackListener(mapCallBackListener)

        // Touch blocking is lifted so that the user's map gestures reach mapCallBackListener.
        setTouchBlocking(false)
        // 현재 위치 세팅
        enableNowLocation(true)
    }


    /**
     * 지도 조작 시 터치 상태 기록
     */
    private val mapCallBackListener =object : OnMapBasicCallBackListener {
        // Each gesture restarts the 5-second window. Touches 3 seconds apart keep isMapTouched
        // true until 5 seconds after the last one.
        override fun onDisableScrollWithZoomLevelEvent(zoomLevel: Float, lat: Double, lng: Double) {
            FirebaseAnalyticsUtil.logEvent("boarding_user_map_num")
            // The old timer must be cancelled first, or an earlier timer could clear the flag in
            // the middle of a newer window.
            cancelTimerFor()
            isMapTouched = true
            scheduleTouchReset()
        }
    }

    // 5초 후 터치 상태 해제
    private fun scheduleTouchReset() {
        // The Timer runs its task on its own thread, which writes isMapTouched after 5000 ms.
        pollingTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    isMapTouched = false
                }
            }, 5000L)
        }
    }

    /**
     * 모니터링 해제
     */
    private fun stopTracking() {
        // 동작정지
        isPollingPaused = false
        // Clearing the flag before cancelling makes any poll result already in flight return
        // without re-posting.
        cancelPolling()
    }

    /**
     *  모니터링 시작
     */
    private fun startTracking() {
        // The flag must be true before the first poll, or its result would be dropped and the
        // chain would stop.
        isPollingPaused = true
        schedulePolling()
    }

    /**
     * Removes messages with code 0 from driverHandler. Both schedulePolling and searchRoute call
     * this before queuing work.
     */
    private fun cancelPolling() {
        driverHandler.removeMessages(0)
    }

    /**
     * 폴링 예약
     */
    private fun schedulePolling() {
        // Clearing first is meant to leave at most one pending poll, even when polling is
        // scheduled from more than one place.
        cancelPolling()
        // The next poll fires after DELAY_POLLING on driverHandler.
        driverHandler.postDelayed(updateDriverRunnable, DELAY_POLLING)
    }

    /**
     * Runs one poll cycle. It fetches the vehicle location, updates marker, route and title, posts
     * the next poll, and may also request the call state or send the passenger location.
     */
    private fun pollDriverLocation() {
        comingPresenter.getVehicleLocation(taxiCallId) retry@ {
            // 모니터링 중이 아니면 갱신하지 않음
            if (!isPollingPaused) return@retry

            // 맵 모니터링 실행
            it?.let {
                // The driver's position is converted into the address type that the map drawing
                // calls expect.
                val addressData = TaxiAddressData(latitude = it.currentLocation.latitude, longitude = it.currentLocation.longitude)
                // 기사가 없던 상태에서 기사정보가 들어왔을때
                if (driverLocation.currentLocation.latitude == 0.0) {
                    // On the first valid position, the user marker is drawn before any route
                    // exists.
                    callAddress?.let { addr ->
                        showUserMarker(addr)
                        // This reads predicationTime from the previous driverLocation, because the
                        // new value is assigned only after this block.
                        showDriverArrivalNotice(addressData, callService.licensePlateNo, driverLocation.predicationTime)
                    }
                }

                // 업데이트 이후 동선 폴리라인 작업
                driverLocation = it
                // 라인 작업이 없을경우
                if (routeInfos.isEmpty()) {
                    // The route is fetched asynchronously, so its drawing can come after the title
                    // update and the next poll have been scheduled.
                    comingPresenter.getRouteToPassenger(taxiCallId) { result ->
                        if (result.getRouteInfos().isNotEmpty()) routeInfos = result.getRouteInfos()
                        // The check uses the stored list, so a previously stored route is still
                        // drawn when the new result is empty.
                        if (routeInfos.isNotEmpty()) {
                            // 동선 폴리라인 작업
                            drawDriverRoute(addressData, routeInfos, CallServiceStatus.ALLOCATED, isMapTouched)
                            // 기사 도착 예정 타이틀 업데이트
                            showDriverArrivalNotice(addressData, callService.licensePlateNo, driverLocation.predicationTime)
                        }
                    }

                } else {
                    // A known route is redrawn with the driver's new position on every poll.
                    drawDriverRoute(addressData, routeInfos, CallServiceStatus.ALLOCATED, isMapTouched)
                    showDriverArrivalNotice(addressData, callService.licensePlateNo, driverLocation.predicationTime)
                }
                // 기사 도착 예정 타이틀 업데이트
                updateTitleByTime()
            }

            // Runs even when the location is null, so a missing position does not end polling.
            schedulePolling() // 지도 모니터링 재시작

            // 현 페이지 인데 status의 값이 변이 되어있을때 api 호출
            if (driverLocation.status == CallServiceStatus.PICKUP.status) {
                // When the vehicle reports PICKUP while this screen is open, the call state is
                // confirmed through setCallState, which then navigates.
                comingPresenter.getCallState(taxiCallId)
            }

            // 재접속 상황 확인
            if (TaxiGRPCRepository.instance.isRetrying() && TaxiGRPCRepository.instance.isChannelReady()) { // 재시도와 접속의 여부를 채크
                // Clearing the retry flag before asking for the call state means each reconnect
                // triggers a single state check.
                AppLogger.debug("kTaxi: TaxiComing gRPC retry ready")
                TaxiGRPCRepository.instance.setRetrying(false)
                comingPresenter.getCallState(taxiCallId)
            }
        }

        // 고객위치 전송
        if (isDriverAgreed) uploadPassengerLocation()
    }

    /**
     * Posts to the UI thread, so pollers and callbacks on any thread can call it. Ids other than
     * 0, 1 and 2 only make the view visible.
     */
    private fun showComingTitle(id: Int) = runOnUiThread {
        binding.taxiComing.tvComingTitle.apply {
            show()
            when (id) {
                0 -> setText(getStringRes(R.string.taxi_coming_car_state_notice_1))
                1 -> setText(getStringRes(R.string.taxi_coming_car_state_notice_2))
                2 -> setText(getStringRes(R.string.taxi_coming_car_state_notice_3))
            }
        }
    }

    /**
     * 콜상태 gRPC
     */
    private fun startGrpc() {
        // The flag is set before subscribing so that stopGrpc can tell this screen owns the
        // subscription.
        AppLogger.debug("kTaxi: TaxiComing gRPC run")
        isGrpcRunning = true
        // Events for this call arrive in grpcObserver.onNext.
        TaxiGRPCRepository.instance.subscribeTargetEvent(taxiCallId, grpcObserver)
    }

    /**
     * Logs every time but shuts the repository down only when isGrpcRunning is true, so repeated
     * calls are harmless.
     */
    private fun stopGrpc() {
        AppLogger.debug("kTaxi: TaxiComing gRPC shutdown")
        if (isGrpcRunning) {
            isGrpcRunning = false
            TaxiGRPCRepository.instance.shutdown()
        }
    }

    /**
     * 차량 동선 api 호출 이후 처리
     */
    private fun searchRoute() {
        // Refreshes the route and the driver position together, then restarts polling.
        AppLogger.debug("kTaxi: TaxiComing routeSearch")
        // Pending polls are dropped so they cannot draw with a stale route while the refresh is
        // running.
        cancelPolling()
        comingPresenter.getRouteToPassenger(taxiCallId) {
            // An empty result keeps the previous route.
            if (it.getRouteInfos().isNotEmpty()) routeInfos = it.getRouteInfos()

            comingPresenter.getVehicleLocation(taxiCallId) {
                it?.let {
                    driverLocation = it
                    val addressData = TaxiAddressData(latitude = it.currentLocation.latitude, longitude = it.currentLocation.longitude)
                    if (routeInfos.isNotEmpty()) {
                        // 동선 폴리라인 작업
                        drawDriverRoute(addressData, routeInfos, CallServiceStatus.ALLOCATED, isMapTouched)
                        // 기사 도착 예정 타이틀 업데이트
                        showDriverArrivalNotice(addressData, callService.licensePlateNo, driverLocation.predicationTime)
                    }
                    // Polling restarts only here, inside the non-null branch. A null location
                    // leaves no poll posted by this method.
                    schedulePolling()
                }
            }
        }
    }

    /**
     * Sends the device's current position for this call in the background.
     */
    private fun uploadPassengerLocation() {
        AppLogger.debug("kTaxi: TaxiComing updatePassengerLocation")

        // The position is copied into the reused passengerLocation object before it is serialised.
        val location = getNowLocation()
        with(passengerLocation) {
            latitude = location.latitude
            longitude = location.longitude
        }

        AppLogger.error("kTaxi: TaxiComing passengerLocationData.latitude = ${passengerLocation.latitude}")
        AppLogger.error("kTaxi: TaxiComing passengerLocationData.longitude = ${passengerLocation.longitude}")

        // The worker receives a three-item string array: call id, latitude and longitude.
        val uploadPassengerLocation = Data.Builder()
            .putStringArray(
                WorkInputKeys.getInputArrayDataKey(),
                arrayOf(taxiCallId, passengerLocation.latitude.toString(), passengerLocation.longitude.toString())
            ).build()
        val locationWorker = OneTimeWorkRequest.Builder(UpdateLocationWorker::class.java)
            .setInputData(uploadPassengerLocation)
            .build()
        // With ExistingWorkPolicy.KEEP, a new request is dropped while a unique work with this
        // name is still pending or running, so slow uploads never queue up.
        WorkManager.getInstance(this).enqueueUniqueWork("COMING_UPDATE_LOCATION", ExistingWorkPolicy.KEEP, locationWorker)
    }

    //----------------------------------------------------------------------------------------------
    // Java Pattern Implement
    //----------------------------------------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 4060 is the only result handled here, and only with RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            4060 -> {
                if (resultCode == RESULT_OK) {
                    // Without the extra, a default entity is used and its status decides the
                    // navigation.
                    val item = data?.getSerializableExtraCompat("taxi_call_service_data", CallServiceEntityData::class.java) ?: CallServiceEntityData()

                    // handleCallStatus finishes this screen for every status, unless isMoved is
                    // already set.
                    handleCallStatus(item.statusEnum, item.confirmCancelYn)
                }
            }
        }
    }

    /**
     * Back always goes to the main screen and closes this one, instead of returning to the
     * previous activity.
     */
    override fun onBackPressed() {
        ActivityUtil.openMainOp(this@TaxiComingActivity)
        finish()
    }

    /**
     * The contract's close uses the same path as the back button.
     */
    override fun close() { onBackPressed() }

    /**
     * Only call info is requested here. Polling and gRPC start later, from setDriverSimpleInfo,
     * once driver data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The agreement lookup runs asynchronously, so early polls may go by without a location
        // upload.
        requestCallInfo()

        initListener()

    }

    /**
     * Mirrors onPause and then releases the listeners, dialogs and presenter reference.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 폴링, gRPC 종료
        if (isPollingPaused) {
            // Tracking and owned gRPC are stopped only if tracking was active.
            stopTracking()
            stopGrpc()
        } else if (isMoved == false && TaxiGRPCRepository.instance.isRunning()) {
            // If tracking never started and no navigation happened, a running repository is still
            // shut down.
            TaxiGRPCRepository.instance.shutdown()
        }

        // Clearing the map listener keeps later gestures from reaching this finished activity.
        setMapBasicCallbackListener(null)
        phoneNoticeDialog?.dismiss()
        UiUtils.dismissDialog()

        // 프레젠터 view 참조 제거
        comingPresenter.detachView()
    }

    /**
     * Stops tracking and gRPC while the screen is in the background. onResume restarts them.
     */
    override fun onPause() {
        super.onPause()
        // isPollingPaused is true while tracking is active, so this branch stops an active
        // session.
        if (isPollingPaused) {
            stopTracking()
            stopGrpc()
        } else if (isMoved == false && TaxiGRPCRepository.instance.isRunning()) {
            // Covers pausing before tracking started. After navigation (isMoved true), the
            // repository is left running.
            TaxiGRPCRepository.instance.shutdown()
        }
    }

    /**
     * The first onResume after onCreate does nothing because setDriverSimpleInfo has not yet set
     * isResumeRequested.
     */
    override fun onResume() {
        super.onResume()
        // Restarts are allowed only after the initial setup has completed once.
        if (isResumeRequested) {
            startTracking()
            startGrpc()
            // Fetches the call state to catch any change made while the screen was paused, since
            // gRPC events during that time were not received.
            comingPresenter.getCallState(taxiCallId)
        }
    }


    //-------------------------------------------------------------------
    // 1. 고객 콜 정보 및 결제수단 확인
    //-------------------------------------------------------------------
    override fun setCallServiceInfo(callData: CallServiceEntityData) {
        // Stored first, because later steps and the driver lookup depend on callService.
        callService = callData
        val data = TaxiCallAddressData()
        with(binding.taxiComing) {

            // 콜옵션 아이템
            when (callData.callOptionTypeEnum) {
                // The option type picks the tag style. SURGE and QUICK get their own styles, and
                // every other type gets the default outlined tag.
                CallOptionType.SURGE -> {
                    tvDrivingType.setTextStyle(R.style.f_taxi_on_primary_14R)
                    tvDrivingType.setBackgroundResource(R.drawable.taxi_tag_taxicolor_all_4)
                }
                CallOptionType.QUICK -> {
                    tvDrivingType.setTextStyle(R.style.f_taxi_ffffff_14R)
                    tvDrivingType.setBackgroundResource(R.drawable.taxi_tag_2b2b2b_all_4)
                }
                else -> {
                    tvDrivingType.setTextStyle(R.style.f_taxi_485151_14R)
                    tvDrivingType.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
                }
            }

            // The tag text always comes from serviceInfoName, whatever the option type.
            tvDrivingType.text = callData.serviceInfoName

            // 기사 기본정보
            tvDriverName.text = MaskingUtil.maskName(callData.driverName) + " " +getStringRes(R.string.taxi_coming_driver)
            // The plate number shown here is also passed to every arrival notice.
            tvCarNumber.text = callData.licensePlateNo
            tvCarName.text = callData.vehicleModel

            // 출발, 목적지 주소 변수 세팅
            data.startAddress = TaxiAddressData(
                addressFull = callData.passengerAddr,
                addressDetail = callData.passengerAddrDetail,
                entranceLatitude = callData.passengerLatitude,
                entranceLongitude = callData.passengerLongitude,
                mainAreaCode = callData.passengerAreaCode,
            )
            // The pickup and destination coordinates are stored as entrance coordinates.
            // setDriverSimpleInfo later uses the pickup entrance as a fallback position.
            data.endAddress = TaxiAddressData(
                addressFull = callData.destAddr,
                addressDetail = callData.destAddrDetail,
                entranceLatitude = callData.destLatitude,
                entranceLongitude = callData.destLongitude,
                mainAreaCode = callData.destAreaCode,
            )

            // 출도착지 주소
            layoutCallLocationMax.run {
                // Both layouts receive the same addresses, because the sheet callback only toggles
                // which one is visible.
                setDeparture(data.startAddress.address)
                setArrival(data.endAddress.address)
            }
            // The compact layout is the one shown while the sheet is collapsed.
            layoutCallLocationMin.run {
                setDeparture(data.startAddress.address)
                setArrival(data.endAddress.address)
            }

            // 필요조건 글로벌 변수 저장
            callAddress = data

            // 결제 조건 정보
            val amount = PrefUtils.getInt2(this@TaxiComingActivity, "pref.taxi", "key.taxi.expect.fee")
            // The fee is read from preferences instead of from callData, then formatted in won and
            // highlighted.
            tvExpectedFee.setHighlightedText(
                getString(R.string.taxi_coming_expected_fee, MoneyDateFormatter.formatWonInt(amount)).applyTaxiColor()
            )

            // Automatic payment methods show the issuer and the masked token. Every other method
            // shows the in-person payment notice.
            when (callData.paymentMethodEnum) {
                // KONA_AUTO and CREDIT_AUTO share one message.
                TaxiPaymentMethod.KONA_AUTO, TaxiPaymentMethod.CREDIT_AUTO -> {
                    tvPaymentMessage.setText(getString(R.string.taxi_coming_pay_notice_untact, callData.reqIssuerName, callData.reqMaskedToken))
                }
                else -> {
                    tvPaymentMessage.setText(getString(R.string.taxi_coming_pay_notice_contact))
                }
            }

            // UI 노출 처리
            showSheetContents()

            // 기사 조회 요청
            comingPresenter.getDriverSimpleInfo(callData.driverId)
        }
    }


    //-------------------------------------------------------------------
    // 2. 기사정보 기본적인 기사정보 및 맵 정보 세팅 처리
    //-------------------------------------------------------------------
    override fun setDriverSimpleInfo(data: DriverSimpleInfoData, driverBadgeData: List<DriverBadgeInfoData>) {
        // Stored before anything else so that the driver phone button can use it.
        driverInfo = data
        with(binding.taxiComing) {

            // 기사 친절도 처리
            if (driverBadgeData.isNotEmpty()) {
                // Only the first badge is displayed. Any later badges are iterated but skipped.
                for ((i, item) in driverBadgeData.withIndex()) {
                    if (i == 0) {
                        tvBadgeName.apply {
                            show()
                            text = item.title
                        }
                    }
                }
            }

            // 차량 위치정보
            comingPresenter.getVehicleLocation(taxiCallId) {
                // A non-null location draws the marker, route and title, and starts tracking only
                // after the route reply. If callAddress is still null, neither branch acts and
                // tracking is not started here.
                it?.let {
                    val addressData = TaxiAddressData(latitude = it.currentLocation.latitude, longitude = it.currentLocation.longitude)
                    // driverLocation is set here, before polling begins, so the first poll does
                    // not see a 0.0 latitude.
                    callAddress?.let { addr ->
                        // 초기 유저 마커 노출
                        driverLocation = it
                        showUserMarker(addr)
                        // Tracking and gRPC start inside this callback, so they begin only after
                        // the route request returns, whether or not it is empty.
                        comingPresenter.getRouteToPassenger(taxiCallId) { result ->
                            if (result.getRouteInfos().isNotEmpty()) routeInfos = result.getRouteInfos()
                            // The title and route are drawn only when some route is known.
                            if (routeInfos.isNotEmpty()) {
                                updateTitleByTime()
                                // 동선 폴리라인 작업
                                drawDriverRoute(addressData, routeInfos, CallServiceStatus.ALLOCATED, isMapTouched)
                            }

                            // 지도 모니터링 시작
                            isResumeRequested = true
                            // isResumeRequested is set just before this so that later onResume
                            // calls can restart the same work.
                            startTracking()

                            // 상태값 확인 gRPC 실행
                            startGrpc()
                        }

                        // 기사 도착 예정 타이틀 업데이트
                        showDriverArrivalNotice(addressData, callService.licensePlateNo, driverLocation.predicationTime)
                    }
                } ?: run {
                    // Without a vehicle location, the pickup entrance coordinates stand in as the
                    // driver position for the arrival notice.
                    callAddress?.let {
                        // For example, a pickup entrance at 37.5 latitude and 127.0 longitude
                        // becomes the notice position, and no driver position is drawn.
                        val tempAddressData = TaxiAddressData(latitude = it.startAddress.entranceLatitude, longitude = it.startAddress.entranceLongitude)

                        // 초기 유저 마커 노출
                        showUserMarker(it)

                        // 기사 도착 예정 타이틀 업데이트
                        showDriverArrivalNotice(tempAddressData, callService.licensePlateNo, driverLocation.predicationTime)

                        // 지도 모니터링 시작
                        isResumeRequested = true
                        // Tracking and gRPC still start, so later polls can pick up the driver
                        // once a position is available.
                        startTracking()

                        // 상태값 확인 gRPC 실행
                        startGrpc()
                    }
                    // 구간 좌표값을 조회하지 못할경우 기사에 위치에 대한 데이터는 노출시켜주지 않는다.
                }
            }
        }
    }

    //-------------------------------------------------------------------
    // 3. 현재 콜 정보
    //-------------------------------------------------------------------
    /**
     * 콜 상태에 따른 화면 전환
     */
    override fun setCallState(data: CallServiceEntityData, isFinish: Boolean) {
        // Called from onResume, from PICKUP vehicle polls and after gRPC reconnects, so it must
        // handle every status.
        val callStatus = data.statusEnum
        val confirmCancelYn = data.confirmCancelYn

        // ALLOCATED means the driver is still coming, so only the route and position are
        // refreshed.
        if (callStatus == CallServiceStatus.ALLOCATED) {
            searchRoute() // 기사정보 재갱신
        } else if (callStatus == CallServiceStatus.PICKUP) {
            // 승차
            handleCallStatus(CallServiceStatus.PICKUP)
        } else if (callStatus == CallServiceStatus.DROP) {
            // 하차
            handleCallStatus(CallServiceStatus.DROP)
        } else if (callStatus == CallServiceStatus.SYS_CANCELED) {
            // SYS 취소
            handleCallStatus(CallServiceStatus.SYS_CANCELED)
        } else if (callStatus == CallServiceStatus.CC_CANCELED) {
            // CC 취소
            handleCallStatus(CallServiceStatus.CC_CANCELED)
        } else if (callStatus == CallServiceStatus.D_CANCELED && confirmCancelYn == YnStatus.N) {
            // 기사강제 취소
            handleCallStatus(CallServiceStatus.D_CANCELED, confirmCancelYn)
        } else {
            // A driver cancel with confirmCancelYn Y, and any unlisted status, leave through close
            // only when the presenter passes isFinish. close then opens the main screen.
            if (isFinish) close()
        }
    }
}
