/*
 * Shows a booked taxi ride in progress: it loads the call, draws the route and the driver's live
 * position on the map, and fills a bottom sheet with driver, address, fare and payment details.
 * Loading is a chain of presenter calls: onCreate asks for the call info, setCallServiceInfo asks
 * for the route and the driver, and the first driver answer marks the call as loaded. From then
 * on, while the screen is resumed, a handler loop polls the vehicle location and a gRPC stream
 * pushes call events. Both paths end in handleCallAction, which runs at most once, stops both
 * update sources, opens the next screen and finishes. The FAQ, police report and location share
 * dialogs all read the call and driver data held here, so they depend on that loading chain having
 * finished.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.setSpannedText
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.toResString
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.MainThreadHandler as MainLooperHandler
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AmountUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskUtil
import com.dorletec.konamoney.util.ShareUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import app.binding.ActivityTaxiGoBinding
import inquiry.EventReply
import io.grpc.stub.StreamObserver
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kr.co.norsano.data.mas.CallRouteInfoData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DriverBadgeInfoData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.mas.TaxiLocationData
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.enums.mas.CallServiceStatus
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.ext.toSpanned
import kr.co.norsano.screen.taxi.contract.TaxiGoContract
import kr.co.norsano.screen.taxi.dialog.TaxiFaqDialog
import kr.co.norsano.screen.taxi.dialog.TaxiFaqNightDialog
import kr.co.norsano.screen.taxi.dialog.TaxiLocationShareDialog
import kr.co.norsano.screen.taxi.dialog.TaxiPhoneNoticeDialog
import kr.co.norsano.screen.taxi.dialog.TaxiPoliceReportDialog
import kr.co.norsano.screen.taxi.repository.TaxiGRPCRepository
import kr.co.norsano.util.UiUtils
import kr.co.norsano.util.SmsUtils
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.PrefUtils
import kr.co.norsano.ext.FormatUtils
import app.logging.AppLogger
import kr.co.norsano.enums.taxi.CallOptionType
import kr.co.eldalor.mapsdk.MapSDK
import kr.co.eldalor.mzwtaxifarelib.beans.Route

class TaxiGoActivity: TaxiBaseActivity<ActivityTaxiGoBinding>(), TaxiGoContract.View {

    companion object {
        /**
         * How long map-driven route refresh stays paused after the user scrolls or zooms the map,
         * in milliseconds. resumeRefresh uses it to clear isRefreshPaused.
         */
        private const val DELAY_DRIVER_UPDATE: Long = 5000
    }

    /**
     * Built lazily from the included sheet layout's root view, so the first access must come after
     * the binding exists. The state callback in initListener and showContentLayouts both drive it.
     */
    val sheetBehavior by lazy { BottomSheetBehavior.from<ConstraintLayout>(binding.taxiGo.root) }
    /**
     * Holds only the most recent resume timer. stopTimer cancels it before resumeRefresh replaces
     * it, so only the latest pause counts down.
     */
    private var timer: Timer? = Timer()
    /**
     * Empty string when the extra is missing, and that empty id is then passed to every presenter
     * and gRPC call.
     */
    private val taxiCallId by lazy { intent.getStringExtra("taxi_call_id") ?: "" }
    /**
     * The !! makes the first access throw if the "taxi_policy" extra is missing. It is first read
     * only when the police report or location share dialog builds its text.
     */
    private val servicePolicy by lazy { intent.getSerializableCompat("taxi_policy", ServicePolicyEntityData::class.java)!! as ServicePolicyEntityData }
    val goPresenter: TaxiGoContract.Presenter by lazy { TaxiGoPresenter(this) }
    /**
     * Runs the polling loop. scheduleDriverUpdate and removePendingUpdates only touch work posted
     * through this one instance.
     */
    private val driverHandler by lazy { MainLooperHandler() }

    /**
     * While true, applyLocation tells drawDriverRoute that refresh is paused. The map scroll
     * listener sets it, and a Timer thread clears it after DELAY_DRIVER_UPDATE.
     */
    private var isRefreshPaused = false
    /**
     * Sent to the boarding cancel screen, and restored from a cancelled result of request 4084.
     */
    private var isCallDriver = false
    /**
     * Becomes true only after setDriverSimpleInfo's first location fetch returns. Until then
     * onResume does not start polling or gRPC.
     */
    private var isCallInfoLoaded = false
    /**
     * One-shot guard: once a terminal call state has been handled, later gRPC events and repeat
     * calls to handleCallAction are ignored.
     */
    private var isActionHandled = false
    /**
     * The polling loop keeps rescheduling only while this is true, so clearing it ends the loop
     * even when a location response is still in flight.
     */
    private var isPolling = false
    /**
     * Lets shutdownGrpc run its shutdown once per startGrpc, even though both onPause and
     * handleCallAction call it.
     */
    private var isGrpcActive = false

    /**
     * Set in setCallServiceInfo. Any dialog or cancel path that reads it before then throws,
     * because it is lateinit.
     */
    private lateinit var callServiceData: CallServiceEntityData
    private var taxiLocation: TaxiLocationData = TaxiLocationData()
    private var callAddress: TaxiCallAddressData? = null
    private var routeInfos: List<Route.VertexArrayData> = ArrayList()
    /**
     * Set only in setDriverSimpleInfo. Calling the driver or cancelling boarding from the FAQ
     * before that throws, because it is lateinit.
     */
    private lateinit var driverInfo: DriverSimpleInfoData
    /**
     * Kept so onDestroy can dismiss a phone notice that is still showing.
     */
    private var phoneNoticeDialog: TaxiPhoneNoticeDialog? = null

    /**
     * Supplies the view binding for the base activity, inflated from the layout inflater.
     */
    override fun createMapPresenter(): ActivityTaxiGoBinding = ActivityTaxiGoBinding.inflate(layoutInflater)

    override fun createMapSettings(): TransitionType = TransitionType.RIGHT
    override fun isReadyToInit(): Boolean = true
    override fun createServiceType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts the loading chain. The presenter answers through setCallServiceInfo, which starts
        // the route and driver requests.
        goPresenter.getCallServiceInfo(taxiCallId)

        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Teardown clears the map listener, dismisses any open dialogs, cancels the pause timer
        // and detaches the presenter, so late callbacks do not reach a destroyed view.
        setMapBasicCallbackListener(null)

        phoneNoticeDialog?.dismiss()

        stopTimer()

        UiUtils.dismissDialog()
        goPresenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        // With polling on, both update sources are stopped through the flagged paths. If polling
        // never started and no action was handled, the shared gRPC repository is shut down
        // directly when it is running, skipping the isGrpcActive check.
        if (isPolling) {
            stopPolling()
            shutdownGrpc()
        } else if (!isActionHandled) {
            if (TaxiGRPCRepository.instance.isRunning()) {
                TaxiGRPCRepository.instance.shutdown()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing restarts before the first load completes. After that, each resume restarts
        // polling and the stream and asks for the call state once, so a drop or cancel that
        // happened while paused is still handled.
        if (isCallInfoLoaded) {
            startPolling()
            startGrpc()
            goPresenter.getCallState(taxiCallId)
        }
    }

    override fun onBackPressed() {
        // Back always opens the main screen before finishing, instead of returning to the previous
        // activity.
        ActivityUtil.openMainOp(this)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Result from the screen opened with request code 4084: OK carries call data to act
            // on, and CANCELED may carry the driver-call flag.
            4084 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // With no data or no serialized call, a default CallServiceEntityData is
                        // used, and its status and confirmCancelYn decide what handleCallAction
                        // does.
                        val callData = (data?.getSerializableCompat("taxi_call_service_data", CallServiceEntityData::class.java) as CallServiceEntityData?) ?: CallServiceEntityData()
                        handleCallAction(callData.statusEnum, callData.confirmCancelYn)
                    }

                    Activity.RESULT_CANCELED -> {
                        // With no result data, the elvis return leaves isCallDriver unchanged.
                        isCallDriver = data?.getBooleanExtra("taxi_is_call_driver", false) ?: return
                    }
                }
            }
        }
    }

    private fun initListener() {
        binding.ivOut.setOnClickListener { onBackPressed() }

        // Switches between the full and compact sheet layouts when the sheet settles. Intermediate
        // states such as dragging change nothing.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.taxiGo.layoutCallLocationMax.visible()
                        binding.taxiGo.layoutCallLocationMin.gone()
                        binding.taxiGo.layoutPaymentMax.visible()

                        // The real-time fee line is shown only if applyLocation has already
                        // written text into it. The expected fee then drops from the 16 to the 14
                        // text style to make room.
                        if (binding.taxiGo.tvRealTimeFee.text.isNotEmpty()) {
                            binding.taxiGo.tvRealTimeFee.visible()
                            binding.taxiGo.tvExpectedFee.setTextStyle(R.style.f_taxi_1a1a1a_14R)
                        } else {
                            binding.taxiGo.tvExpectedFee.setTextStyle(R.style.f_taxi_1a1a1a_16R)
                        }
                        binding.taxiGo.layoutPaymentMin.gone()
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.taxiGo.layoutCallLocationMax.gone()
                        binding.taxiGo.layoutCallLocationMin.visible()
                        binding.taxiGo.layoutPaymentMin.visible()

                        // Same rule for the compact layout, where the car line divider appears
                        // together with the real-time fee.
                        if (binding.taxiGo.tvRealTimeFeeMin.text.isNotEmpty()) {
                            binding.taxiGo.tvRealTimeFeeMin.visible()
                            binding.taxiGo.ivCarLineMin.visible()
                            binding.taxiGo.tvExpectedFeeMin.setTextStyle(R.style.f_taxi_1a1a1a_14R)
                        } else {
                            binding.taxiGo.tvExpectedFeeMin.setTextStyle(R.style.f_taxi_1a1a1a_16R)
                        }

                        binding.taxiGo.layoutPaymentMax.gone()
                    }

                    else -> { }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) { }
        })

        // From 09:00 to 19:59 the FAQ offers the customer center and the driver. At other hours it
        // offers the driver and boarding cancel instead.
        binding.taxiGo.layoutFaq.setOnSingleClickListener {
            when (isDaytime()) {
                true -> {
                    supportFragmentManager.let {
                        // The tag lookup keeps a second tap from stacking another copy of the
                        // dialog while one is attached.
                        if (it.findFragmentByTag(TaxiFaqDialog::class.java.simpleName) == null) {
                            TaxiFaqDialog.newInstance(object: TaxiFaqDialog.OnFaqCallback {
                                override fun onCallCustomerCenter() {
                                    FirebaseAnalyticsUtil.logEvent("onboarding_user_q_num", "select_call", "cs")
                                    UiUtils.callPhone(this@TaxiGoActivity, R.string.taxi_menu_call_center_number.toResString().replace(" ", "", false))
                                }

                                override fun onCallDriver() {
                                    FirebaseAnalyticsUtil.logEvent("onboarding_user_q_num", "select_call", "driver")
                                    // Dials the URI-encoded prefix followed by the driver's mobile
                                    // number, so driverInfo must already be loaded.
                                    val proc: () -> Unit = {
                                        val call = Uri.encode("*23#")
                                        UiUtils.callPhone(this@TaxiGoActivity, call + driverInfo.mobileNumber)
                                    }
                                    // If the notice preference is already true, the call goes
                                    // through at once. Otherwise the notice dialog is shown, and
                                    // only its driver-call button places the call.
                                    if (PrefUtils.getBoolean2(this@TaxiGoActivity, "pref.taxi", "key.phone.call.notice")) {
                                        proc()
                                    } else {
                                        // The positive and negative buttons do nothing beyond the
                                        // dialog's own behaviour, so only the driver-call button
                                        // leads to a call.
                                        phoneNoticeDialog = TaxiPhoneNoticeDialog.Builder(this@TaxiGoActivity)
                                            .setPositiveListener {  }
                                            .setNegativeListener {  }
                                            .setDriverCallListener {
                                                proc()
                                            }.show()
                                    }
                                }

                                override fun onCancel() {
                                    // none
                                }
                            }).apply {
                                // Not cancelable, so the dialog closes only through its own
                                // callbacks.
                                isCancelable = false
                            }.also { dialog ->
                                it.beginTransaction().add(dialog, TaxiFaqDialog::class.java.simpleName).commit()
                            }
                        }
                    }
                }

                false -> {
                    supportFragmentManager.let {
                        if (it.findFragmentByTag(TaxiFaqNightDialog::class.java.simpleName) == null) {
                            TaxiFaqNightDialog.newInstance(object: TaxiFaqNightDialog.OnFaqNightCallback {
                                override fun onCallDriver() {
                                    FirebaseAnalyticsUtil.logEvent("onboarding_user_q_num", "select_call", "driver")
                                    val proc: () -> Unit = {
                                        val call = Uri.encode("*23#")
                                        UiUtils.callPhone(this@TaxiGoActivity, call + driverInfo.mobileNumber)
                                    }
                                    if (PrefUtils.getBoolean2(this@TaxiGoActivity, "pref.taxi", "key.phone.call.notice")) {
                                        proc()
                                    } else {
                                        phoneNoticeDialog = TaxiPhoneNoticeDialog.Builder(this@TaxiGoActivity)
                                            .setPositiveListener {  }
                                            .setNegativeListener {  }
                                            .setDriverCallListener {
                                                proc()
                                            }.show()
                                    }

                                    // Set as soon as the driver option is chosen, even if the
                                    // notice dialog is then closed without calling, and later
                                    // handed to the boarding cancel screen.
                                    isCallDriver = true
                                }

                                override fun onCancelBoarding() {
                                    FirebaseAnalyticsUtil.logEvent("onboarding_user_q_num", "select_call", "SELECT_CANCEL")
                                    // Passes the call id, the driver-call flag and driverInfo,
                                    // which must already be loaded.
                                    TaxiNavigator.openBoardingCancel(this@TaxiGoActivity, taxiCallId, isCallDriver, driverInfo)
                                }

                                override fun onCancel() {
                                    // none
                                }
                            }).apply {
                                isCancelable = false
                            }.also { dialog ->
                                it.beginTransaction().add(dialog, TaxiFaqNightDialog::class.java.simpleName).commit()
                            }
                        }
                    }
                }
            }
        }

        binding.taxiGo.tvPoliceReport.setOnSingleClickListener { showPoliceReportDialog() }
        binding.taxiGo.tvLocationShare.setOnSingleClickListener { showLocationShareDialog() }
    }

    private fun showContentLayouts() {
        binding.taxiGo.let {
            it.layoutContents.visible()
            it.ivLine.visible()
            it.layoutCredit.visible()
        }
        // Auto peek height lets the collapsed sheet fit the now-visible content.
        sheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        // The hideable and expanded changes run on the main looper 100 ms later, after the
        // visibility changes above have been requested.
        MainLooperHandler().postDelayed(
            {
                sheetBehavior.isHideable = false
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }, 100
        )
    }

    /**
     * Shuts the shared repository only if this screen started it, and clears the flag first, so a
     * repeat call does nothing.
     */
    fun shutdownGrpc() {
        AppLogger.debug("kTaxi: TaxiGo gRPC shutdown")
        if (isGrpcActive) {
            isGrpcActive = false
            TaxiGRPCRepository.instance.shutdown()
        }
    }

    /**
     * Single exit for terminal states, reached from gRPC events, setCallState and activity
     * results. The default Y means only callers that pass N get the driver cancel notice.
     */
    private fun handleCallAction(action: CallServiceStatus, confirmCancelYn: YnStatus = YnStatus.Y) {
        // Repeat terminal events, for example a gRPC ARRIVAL followed by a polled DROP, stop here.
        if (isActionHandled) return

        AppLogger.debug("kTaxi: TaxiGo move action = $action")
        isActionHandled = true
        // Polling and gRPC stop before navigation, so no further location or event callbacks act
        // on this finishing screen.
        stopPolling()
        shutdownGrpc()
        when (action) {
            CallServiceStatus.DROP -> {
                TaxiNavigator.openArrived(this@TaxiGoActivity, taxiCallId)
            }

            CallServiceStatus.CC_CANCELED -> {
                // 콜센터 취소
                TaxiNavigator.openCancelNotice(this@TaxiGoActivity, TaxiCancelNoticeActivity.TYPE.CALL_CENTER, callServiceData)
            }

            // A driver cancel opens the notice only when confirmCancelYn is N. With Y the screen
            // just finishes.
            CallServiceStatus.D_CANCELED -> {
                // 기사 취소 (confirmCancelYn = "N")
                if (confirmCancelYn == YnStatus.N) {
                    TaxiNavigator.openCancelNotice(this@TaxiGoActivity, TaxiCancelNoticeActivity.TYPE.DRIVER, callServiceData)
                }
            }

            else -> { }
        }
        // Every status, including ones with no branch, finishes this activity once it has been
        // handled.
        finish()
    }

    /**
     * Needs callServiceData for the plate and model, so it must run after setCallServiceInfo.
     */
    fun showPoliceReportDialog() {
        FirebaseAnalyticsUtil.logEvent("onboarding_user_112_num")
        supportFragmentManager.let {
            // The tag check keeps only one report dialog attached at a time.
            if (it.findFragmentByTag(TaxiPoliceReportDialog::class.java.simpleName) == null) {
                TaxiPoliceReportDialog.newInstance(callServiceData.licensePlateNo, callServiceData.vehicleModel, object: TaxiPoliceReportDialog.OnPoliceReportCallback {
                    override fun onCall() {
                        UiUtils.callPhone(this@TaxiGoActivity, "112")
                    }

                    override fun onReport(typeText: String, reportType: String) {
                        // Report info comes first and reverse geocoding of the latest polled taxi
                        // position second. The SMS is built only when both callbacks have
                        // returned.
                        goPresenter.getReportInfo(taxiCallId, reportType) { reportInfoData ->
                            getReverseGeoCoding(taxiLocation.currentLocation.latitude,
                                taxiLocation.currentLocation.longitude, "A03") { taxiAddress, hasAddress ->
                                    val buffer = StringBuffer()
                                    buffer.run {
                                        append(getString(R.string.taxi_dialog_police_report_sms_1, servicePolicy.svcName))
                                        append(getString(R.string.taxi_dialog_police_report_sms_2, callServiceData.licensePlateNo, callServiceData.vehicleModel))
                                        append(getString(R.string.taxi_dialog_police_report_sms_3, callServiceData.passengerAddress))
                                        append(getString(R.string.taxi_dialog_police_report_sms_4, callServiceData.destAddress))
                                        // The current address line is added only if geocoding
                                        // found one. Every other line is always included.
                                        if (hasAddress) {
                                            append(getString(R.string.taxi_dialog_police_report_sms_5, taxiAddress.address))
                                        }
                                        append(getString(R.string.taxi_dialog_police_report_sms_6))
                                        append(getString(R.string.taxi_dialog_police_report_sms_7, reportInfoData.shareUrl))
                                        append(getString(R.string.taxi_dialog_police_report_sms_8, typeText))
                                    }
                                    // The assembled report is handed to the SMS helper addressed
                                    // to 112, the same number onCall dials.
                                    SmsUtils.sendSms(this@TaxiGoActivity, "112", buffer.toString())
                                }
                        }
                    }

                    override fun onCancel() {
                        // none
                    }
                }).apply {
                    isCancelable = false
                }.also { dialog ->
                    it.beginTransaction().add(dialog, TaxiPoliceReportDialog::class.java.simpleName).commit()
                }
            }
        }
    }

    fun showLocationShareDialog() {
        FirebaseAnalyticsUtil.logEvent("onboarding_user_safe_num")
        supportFragmentManager.let {
            if (it.findFragmentByTag(TaxiLocationShareDialog::class.java.simpleName) == null) {
                // Shows the service name, and on confirm fetches a share link before building the
                // text.
                TaxiLocationShareDialog.newInstance(servicePolicy.svcName, object: CustomBottomSheetDialog.OnDialogSingleCallback {
                    override fun onComplete() {
                        goPresenter.getShareLocationInfo(taxiCallId) {
                            val buffer = StringBuffer()
                            buffer.run {
                                append(getString(R.string.taxi_dialog_location_share_share_1, servicePolicy.svcName))
                                append(getString(R.string.taxi_dialog_location_share_share_2))
                                append(getString(R.string.taxi_dialog_location_share_share_3, callServiceData.passengerAddress))
                                append(getString(R.string.taxi_dialog_location_share_share_4, callServiceData.destAddress))
                                append(getString(R.string.taxi_dialog_location_share_share_5, callServiceData.vehicleModel, callServiceData.licensePlateNo))
                                // The pickup time is taken from fixed positions, characters 11–12
                                // as hours and 14–15 as minutes, and the line is left out when the
                                // value is null or empty.
                                val time1 = callServiceData.pickupDatetime
                                if (!time1.isNullOrEmpty()) {
                                    append(getString(R.string.taxi_dialog_location_share_share_6, time1.substring(11, 13), time1.substring(14, 16)))
                                }

                                // 예상 도착 시간 = 서버 현재 시간 + 예상 소요 시간(분)
                                val calendar = Calendar.getInstance()
                                // Arrival time is the server's current time plus predicationTime
                                // minutes. For example, server time 10:50 with 25 minutes gives
                                // 11:15, which is formatted as "HH:mm" and split into "11" and
                                // "15".
                                calendar.timeInMillis = KonaDateUtil.parseMillis(it.currentTime, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                                calendar.add(Calendar.MINUTE, taxiLocation.predicationTime)
                                val time = SimpleDateFormat("HH:mm").format(calendar.time)

                                // The substring indexes rely on the fixed five-character "HH:mm"
                                // output.
                                append(getString(R.string.taxi_dialog_location_share_share_7, time.substring(0, 2), time.substring(3, 5)))
                                append(getString(R.string.taxi_dialog_location_share_share_8, FormatUtils.formatMinutes(taxiLocation.predicationTime)))
                                append(getString(R.string.taxi_dialog_location_share_share_9))
                                append(getString(R.string.taxi_dialog_location_share_share_10, it.shareUrl))
                            }
                            ShareUtil.shareText(this@TaxiGoActivity, buffer.toString())
                        }
                    }

                    override fun onCancel() {
                        // none
                    }
                }).apply {
                    isCancelable = false
                }.also { dialog ->
                    it.beginTransaction().add(dialog, TaxiLocationShareDialog::class.java.simpleName).commit()
                }
            }
        }
    }

    /**
     * Called for every polled location. It stores the data for the share and report dialogs, then
     * redraws the route and marker and the title and fee texts.
     */
    fun applyLocation(data: TaxiLocationData) {
        taxiLocation = data

        val model = TaxiAddressData().apply {
            latitude = data.currentLocation.latitude
            longitude = data.currentLocation.longitude
            // The heading is converted with toInt for the marker's angle.
            angle = data.currentLocation.degree.toInt()
        }

        // The route drawing receives the pause flag, so a user's map scroll is not overridden
        // until the pause timer clears it.
        drawDriverRoute(model, routeInfos, null, isRefreshPaused)
        showDriverMarker(model)

        // 예상 시간 -1, 0
        if (data.predicationTime == -1) {
            // A predicationTime of -1 shows the error notice in place of a time.
            binding.taxiGo.goTitle.text = R.string.taxi_go_notice_error.toResString()
        } else {
            // Zero minutes shows a separate notice. Any other value, for example 7, is formatted
            // with formatMinutes into the title.
            binding.taxiGo.goTitle.text =
                if (data.predicationTime == 0) R.string.taxi_go_notice_1.toResString()
                else getString(R.string.taxi_go_notice, FormatUtils.formatMinutes(data.predicationTime))
        }

        // 예상 요금 -1, 0
        if (data.fare == -1) {
            // A fare of -1 hides both real-time fee lines and the divider, and puts the expected
            // fee back to the larger style.
            binding.taxiGo.tvRealTimeFee.gone()
            binding.taxiGo.tvRealTimeFeeMin.gone()
            binding.taxiGo.ivCarLineMin.gone()
            binding.taxiGo.tvExpectedFee.setTextStyle(R.style.f_taxi_1a1a1a_16R)
        } else {
            binding.taxiGo.tvRealTimeFee.visible()
            binding.taxiGo.tvRealTimeFeeMin.visible()
            binding.taxiGo.ivCarLineMin.visible()
            binding.taxiGo.tvExpectedFee.setTextStyle(R.style.f_taxi_1a1a1a_14R)

            // Zero shows the no-data wording in the real-time fee lines. Any other fare is
            // formatted as an amount.
            if (data.fare == 0) {
                binding.taxiGo.tvRealTimeFee.setSpannedText(getString(R.string.taxi_go_realtime_fee, getString(R.string.taxi_go_realtime_fee_nodata)).toSpanned())
                binding.taxiGo.tvRealTimeFeeMin.setSpannedText(getString(R.string.taxi_go_realtime_fee, getString(R.string.taxi_go_realtime_fee_nodata)).toSpanned())
            } else {
                binding.taxiGo.tvRealTimeFee.setSpannedText(getString(R.string.taxi_go_realtime_fee, AmountUtil.formatAmount(data.fare)).toSpanned())
                binding.taxiGo.tvRealTimeFeeMin.setSpannedText(getString(R.string.taxi_go_realtime_fee, AmountUtil.formatAmount(data.fare)).toSpanned())
            }
        }
    }

    /**
     * Starts a new Timer whose task clears isRefreshPaused after delay ms. The task runs on the
     * Timer's own thread, not the main thread.
     */
    private fun resumeRefresh(delay: Long) {
        timer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    isRefreshPaused = false
                }

            }, delay)
        }
    }

    /**
     * Cancels only the timer currently held, and leaves the reference in place.
     */
    private fun stopTimer() {
        timer?.cancel()
    }

    /**
     * Marks the stream active before subscribing, so shutdownGrpc knows to close it. Events arrive
     * through grpcObserver.
     */
    fun startGrpc() {
        AppLogger.debug("kTaxi: TaxiGo gRPC run")
        isGrpcActive = true
        TaxiGRPCRepository.instance.subscribeTargetEvent(taxiCallId, grpcObserver)
    }

    /**
     * Clears queued work on driverHandler that uses message code 0.
     */
    private fun removePendingUpdates() {
        driverHandler.removeMessages(0)
    }

    /**
     * Clears any queued update first, so the loop has at most one pending run.
     */
    private fun scheduleDriverUpdate() {
        removePendingUpdates()
        driverHandler.postDelayed(driverUpdateRunnable, TaxiBaseActivity.DELAY_POLLING)
    }

    /**
     * The flag is set before scheduling, because the runnable only reschedules itself while it is
     * true.
     */
    private fun startPolling() {
        isPolling = true
        scheduleDriverUpdate()
    }

    /**
     * Clearing the flag also stops an update whose location request is already in flight from
     * scheduling another one.
     */
    private fun stopPolling() {
        isPolling = false
        removePendingUpdates()
    }

    /**
     * Hours 9 through 19 count as daytime, so 19:59 is day and 20:00 and 08:59 are night.
     */
    fun isDaytime(): Boolean {
        val hour = KonaDateUtil.formatMillis(System.currentTimeMillis(), "HH").toInt()
        return (hour in (9 ..19))
    }

    /**
     * Pending polls are dropped here. setCallServiceRoute fetches a location and schedules the
     * next poll once the new route arrives.
     */
    fun requestRouteSearch() {
        AppLogger.debug("kTaxi: TaxiGo routeSearch")
        removePendingUpdates()
        goPresenter.getCallServiceRoute(taxiCallId)
    }

    /**
     * One polling step: fetch the vehicle location, and if polling is still on, apply it and queue
     * the next step.
     */
    private val driverUpdateRunnable = Runnable {
        goPresenter.getVehicleLocation(taxiCallId) { data ->
            if (isPolling) {
                // A null location skips the redraw but still keeps the loop going.
                data?.let { applyLocation(it) }
                scheduleDriverUpdate()
                // When the repository reports it was retrying and its channel is ready again, the
                // retry flag is cleared and the call state is fetched once, to pick up events the
                // stream may have missed.
                if (TaxiGRPCRepository.instance.isRetrying() && TaxiGRPCRepository.instance.isChannelReady()) {
                    AppLogger.debug("kTaxi: TaxiGo gRPC retry ready")
                    TaxiGRPCRepository.instance.setRetrying(false)
                    goPresenter.getCallState(taxiCallId)
                }
            }
        }
    }

    /**
     * Maps stream events to screen actions: ROUTE_SEARCH reloads the route, and the three terminal
     * events go to handleCallAction. D_CANCELED passes N so the driver cancel notice is shown.
     */
    private val grpcObserver = object : StreamObserver<EventReply> {
        override fun onNext(eventReply: EventReply) {
            val callState = eventReply.events
            val callId = eventReply.callId
            AppLogger.debug("kTaxi: TaxiGo grpc event-> onNext callState = $callState, callId = $callId")

            // After a terminal action, events are only logged.
            if (isActionHandled) return

            when (callState) {
                EventReply.Events.ROUTE_SEARCH -> {
                    requestRouteSearch()
                }

                EventReply.Events.ARRIVAL -> {
                    handleCallAction(CallServiceStatus.DROP)
                }

                EventReply.Events.CC_CANCELED -> {
                    handleCallAction(CallServiceStatus.CC_CANCELED)
                }

                EventReply.Events.D_CANCELED -> {
                    handleCallAction(CallServiceStatus.D_CANCELED, YnStatus.N)
                }

                else -> { }
            }
        }

        // Stream errors and completion trigger nothing here. Recovery goes through the retry check
        // in the polling loop and through onResume.
        override fun onError(t: Throwable) { }
        override fun onCompleted() { }
    }

    override fun close() {
        onBackPressed()
    }

    /**
     * First presenter callback. It fills the sheet from the call data and then starts the route
     * and driver requests.
     */
    override fun setCallServiceInfo(callData: CallServiceEntityData) {
        callServiceData = callData

        // The tag's colours depend on the call option: SURGE and QUICK have their own styles, and
        // all other options share a neutral one.
        when (callData.callOptionTypeEnum) {
            CallOptionType.SURGE -> {
                binding.taxiGo.tvDrivingType.setTextStyle(R.style.f_taxi_on_primary_14R)
                binding.taxiGo.tvDrivingType.setBackgroundResource(R.drawable.taxi_tag_taxicolor_all_4)
            }
            CallOptionType.QUICK -> {
                binding.taxiGo.tvDrivingType.setTextStyle(R.style.f_taxi_ffffff_14R)
                binding.taxiGo.tvDrivingType.setBackgroundResource(R.drawable.taxi_tag_2b2b2b_all_4)
            }
            else -> {
                binding.taxiGo.tvDrivingType.setTextStyle(R.style.f_taxi_485151_14R)
                binding.taxiGo.tvDrivingType.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
            }
        }

        binding.taxiGo.tvDrivingType.text = callData.serviceInfoName

        // The driver's name is shown masked, followed by the coming-driver label.
        binding.taxiGo.driverName.text = MaskUtil.maskName(callData.driverName) + " " + R.string.taxi_coming_driver.toResString()
        binding.taxiGo.carNumber.text = callData.licensePlateNo.toString()
        binding.taxiGo.carName.text = callData.vehicleModel

        val addressInfos = TaxiCallAddressData()
        addressInfos.run {
            startAddress = TaxiAddressData().apply {
                addressDetail = callData.passengerAddrDetail
                latitude = callData.passengerLatitude
                longitude = callData.passengerLongitude
                addressFull = callData.passengerAddr
                mainAreaCode = callData.passengerAreaCode
            }
            endAddress = TaxiAddressData().apply {
                addressDetail = callData.destAddrDetail
                latitude = callData.destLatitude
                longitude = callData.destLongitude
                addressFull = callData.destAddr
                mainAreaCode = callData.destAreaCode
            }
        }

        binding.taxiGo.layoutCallLocationMax.setDeparture(addressInfos.startAddress.address)
        binding.taxiGo.layoutCallLocationMax.setArrival(addressInfos.endAddress.address)

        binding.taxiGo.layoutCallLocationMin.setDeparture(addressInfos.startAddress.address)
        binding.taxiGo.layoutCallLocationMin.setArrival(addressInfos.endAddress.address)

        drawStartEndMarkers(addressInfos)
        callAddress = addressInfos

        // The expected fee shown comes from preferences, not from this call's data.
        val expectedFee = PrefUtils.getInt2(this, "pref.taxi", "key.taxi.expect.fee")
        binding.taxiGo.tvExpectedFee.setSpannedText(getString(R.string.taxi_go_expected_fee, AmountUtil.formatAmount(expectedFee)).toSpanned())
        binding.taxiGo.tvExpectedFeeMin.setSpannedText(getString(R.string.taxi_go_expected_fee, AmountUtil.formatAmount(expectedFee)).toSpanned())

        when (callData.paymentMethodEnum) {
            // For the two automatic payment methods the notice names the issuer and the masked
            // token. Any other method gets the contact payment notice.
            TaxiPaymentMethod.KONA_AUTO, TaxiPaymentMethod.CREDIT_AUTO -> {
                binding.taxiGo.paymentMessage.text = getString(R.string.taxi_go_pay_notice_untact, callData.reqIssuerName, callData.reqMaskedToken)
            }

            else -> {
                binding.taxiGo.paymentMessage.text = getString(R.string.taxi_go_pay_notice_contact)
            }
        }
        // The content is revealed before the route and driver requests are sent, so the sheet
        // expands while they load.
        showContentLayouts()

        goPresenter.getCallServiceRoute(callData.callId)
        goPresenter.getDriverSimpleInfo(callData.driverId)
    }

    /**
     * Handles a polled call state. DROP and CC_CANCELED end the screen, PICKUP reloads the route,
     * and any other status does nothing.
     */
    override fun setCallState(callData: CallServiceEntityData) {
        with(callData) {
            when {
                statusEnum == CallServiceStatus.DROP -> {
                    handleCallAction(CallServiceStatus.DROP)
                }

                statusEnum == CallServiceStatus.CC_CANCELED -> {
                    handleCallAction(CallServiceStatus.CC_CANCELED)
                }

                statusEnum == CallServiceStatus.PICKUP -> {
                    requestRouteSearch()
                }

                // A driver cancel ends the screen only when confirmCancelYn is N.
                statusEnum == CallServiceStatus.D_CANCELED && confirmCancelYn == YnStatus.N -> {
                    handleCallAction(CallServiceStatus.D_CANCELED, confirmCancelYn)
                }
            }
        }
    }

    /**
     * Stores the route that applyLocation draws, then fetches the position once and queues the
     * next poll.
     */
    override fun setCallServiceRoute(callRouteInfoData: CallRouteInfoData) {
        routeInfos = callRouteInfoData.getRouteInfos()
        goPresenter.getVehicleLocation(taxiCallId) { data ->
            data?.let { applyLocation(it) }
            // Scheduling here does not check isPolling, but a queued step reschedules only while
            // polling is on.
            scheduleDriverUpdate()
        }
    }

    /**
     * Stores the driver for the FAQ call and cancel actions. On the first load it also finishes
     * the loading chain.
     */
    override fun setDriverSimpleInfo(data: DriverSimpleInfoData, driverBadgeData: List<DriverBadgeInfoData>) {
        driverInfo = data
        // Only the first badge's title is shown.
        if (driverBadgeData.isNotEmpty()) for ((i, v) in driverBadgeData.withIndex()) {
            if (i == 0) {
                binding.taxiGo.tvBadgeName.visible()
                binding.taxiGo.tvBadgeName.text = v.title
            }
        }

        // Runs only on the first driver result, so a later call does not start a second loop.
        if (!isCallInfoLoaded) {
            goPresenter.getVehicleLocation(taxiCallId) { data ->
                data?.let { applyLocation(it) }
                isCallInfoLoaded = true
                // If the location answer arrives while the screen is not resumed, nothing starts
                // here and onResume starts both update sources instead.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    startPolling()
                    startGrpc()
                }
            }
        }
    }

    /**
     * A positive code shows an alert and finishes on confirm. Zero or less sets up the map.
     */
    override fun onMapStatusChanged(error: Int) {
        AppLogger.debug("kTaxi: initializedMap = $error")
        if (error > 0) {
            showAlert(getString(R.string.alert_fail_title), getString(R.string.taxi_error_map, error)) { finish() }
            return
        }

        checkMapState(binding.layoutMap, true)
        // A scroll or zoom pauses route refresh and restarts the 5000 ms countdown. For example,
        // two scrolls 3 seconds apart resume refresh 5 seconds after the second one.
        setMapBasicCallbackListener(object : TaxiBaseActivity.OnMapBasicCallBackListener {
            override fun onDisableScrollWithZoomLevelEvent(zoom: Float, latitude: Double, longitude: Double) {
                FirebaseAnalyticsUtil.logEvent("onboarding_user_map_num")
                // Cancels the countdown from an earlier scroll before starting a new one.
                stopTimer()
                isRefreshPaused = true
                resumeRefresh(DELAY_DRIVER_UPDATE)
            }
        })

        // Turns off the current-location display and the map plugin, so the map only shows what
        // this screen draws.
        enableNowLocation(false)
        MapSDK.instance.setPluginEnable(false)
    }
}
