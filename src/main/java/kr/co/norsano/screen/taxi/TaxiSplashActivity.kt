/*
 * Runs the taxi entry screen as one linear sequence and then opens the taxi main screen. On each
 * resume it checks the device's OpenGL ES level and initializes the fare library, then requires
 * fine location permission and an enabled GPS provider. The presenter is then driven step by step,
 * with each View callback storing its result and asking for the next item: urgent popup, user
 * info, restriction check, service policy, terms, passenger info and favorites. The final callback
 * waits 700 ms, passes every collected value to TaxiNavigator.openMain and finishes this activity.
 */
package kr.co.norsano.screen.taxi

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.binding.TaxiSplashBinding
import app.logging.AppLogger

import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.UserInfoData

import kr.co.norsano.data.jackson.TaxiUrgentPopupData
import kr.co.norsano.data.mas.DriverTCInfoListData
import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.data.mas.PassengerEntityData
import kr.co.norsano.data.mas.PassengerRestrictData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.screen.taxi.contract.TaxiSplashContract
import kr.co.norsano.screen.taxi.dialog.TaxiAlertDialog
import kr.co.norsano.screen.taxi.dialog.TaxiBlacklistNoticeDialog
import kr.co.norsano.screen.taxi.dialog.TaxiUrgentPopupDialog
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.UiUtils
import kr.co.eldalor.mzwtaxifarelib.MzwTaxiFare

/**
 * TAXI 진입(스플래시) 화면
 */
class TaxiSplashActivity : BaseActivity<TaxiSplashBinding>(), TaxiSplashContract.View {

    /**
     * Launch extras are read once on first access; missing strings become "" and a missing app
     * link value becomes -1, and these are forwarded unchanged to the service policy request and
     * the main screen.
     */
    private val kaId by lazy { intent.getStringExtra("KA_ID") ?: "" }
    private val appLinkData by lazy { intent.getIntExtra("gate_app_link", -1) }
    private val extraData by lazy { intent.getStringExtra("gate_extra_data") ?: "" }

    /**
     * Set when a permission request is refused, and cleared only by the retry button of the
     * refusal dialog, so onResume does not ask again while that dialog is up.
     */
    private var permissionDenied: Boolean = false
    /**
     * Set once GPS is found enabled; from then on onResume no longer restarts the loading chain,
     * so it runs at most once per activity instance.
     */
    private var gpsChecked: Boolean = false

    /**
     * lateinit, like userInfoData: both are assigned by earlier steps of the presenter chain, so
     * reading them in setTaxiFavorites depends on that call order.
     */
    private lateinit var servicePolicyData: ServicePolicyEntityData
    private var driverTcInfo: DriverTCInfoListData = DriverTCInfoListData()
    private var passengerInfo: PassengerEntityData = PassengerEntityData()
    private lateinit var userInfoData: UserInfoData

    /**
     * Built lazily with this view; it is detached in onDestroy.
     */
    private val presenter: TaxiSplashContract.Presenter by lazy { TaxiSplashPresenter(this) }
    private val taxiBlacklistNoticeDialog by lazy { TaxiBlacklistNoticeDialog(this) }

    /**
     * Checked by runDelayed so the main screen is not opened after the user has backed out during
     * the delay.
     */
    private var backPressed: Boolean = false

    /**
     * 바인딩 생성 override 메서드
     */
    override fun createBinding(): TaxiSplashBinding = TaxiSplashBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        super.onBackPressed()
        backPressed = true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * 권한 설정 콜백 메서드
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // all() returns true for an empty array, so a result with no entries is treated like a
        // grant and goes on to the GPS check.
        val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (allGranted) {
            checkGpsStatus()
        } else {
            permissionDenied = true

            val builder = TaxiAlertDialog.Builder(this).apply {
                setTitle(getString(R.string.taxi_splash_permission_title))
                setMessage(getString(R.string.taxi_splash_permission_message))
                setNegative(getString(R.string.taxi_splash_permission_btn_negative))
                setNegativeListener { _, _ -> finish() }
                setPositive(getString(R.string.taxi_splash_permission_btn_positive))
                // Retry asks again only when the system still allows showing a rationale;
                // otherwise the app details settings screen opens, and the check repeats in
                // onResume when the user comes back, because permissionDenied is now false.
                setPositiveListener { _, _ ->
                    permissionDenied = false
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this@TaxiSplashActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                        requestLocationPermission()
                    } else {
                        val uri = Uri.fromParts("package", packageName, null)
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                        startActivity(intent)
                    }
                }
                // Dismissing the refusal dialog without choosing a button closes the screen, as
                // the negative button does.
                setOnCancelListener { finish() }
            }.show()
        }
    }

    /**
     * 화면 재개 시 실행 환경 확인 후 진입 절차 시작
     */
    override fun onResume() {
        super.onResume()

        // 진입 화면 Activity 로딩 중 실행 로그 전송
        FirebaseAnalyticsUtil.logEvent("app_user_loading_num")

        // 단말 GL 버전 체크
        val activityManager = context.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
        val configurationInfo = activityManager.deviceConfigurationInfo
        val reqGlEsVersion = configurationInfo.reqGlEsVersion
        // reqGlEsVersion keeps the major version in the upper 16 bits, so ES 3.0 is 0x30000; a
        // device reporting 0x20000 (ES 2.0) gets the dialog and the activity finishes.
        if (reqGlEsVersion < 0x30000) {
            AppLogger.debug("kTaxi: reqGlEsVersion version : $reqGlEsVersion")
            UiUtils.showSingleCallbackDialog(
                this,
                getString(R.string.taxi_alert1_101_title),
                getString(R.string.taxi_not_support_opengl),
                true,
                object : DefaultDialog.OnDialogSingleCallback {
                    override fun onComplete() {
                        finish()
                    }
                }
            )
            return
        }
        // 택시 요금 라이브러리 초기화 수행
        val result = MzwTaxiFare.instance.Initialize(this)
        // Only a return value of 1 counts as success; any other value shows the failure dialog and
        // stops the entry steps.
        if (result != 1) {
            AppLogger.error("kTaxi: MzwTaxiFare Initialize failed")
            UiUtils.showSingleCallbackDialog(
                this,
                getString(R.string.taxi_alert1_101_title),
                getString(R.string.alert_fail_message),
                true,
                object : DefaultDialog.OnDialogSingleCallback {
                    override fun onComplete() {
                        finish()
                    }
                }
            )
            return
        }

        // Returning from the location or app settings screen also lands here, which is how the
        // permission and GPS checks run again after the user changes a setting.
        if (!permissionDenied && !gpsChecked) {
            checkLocationPermission()
        }
    }

    /**
     * 현재 액티비티 TransitionType
     */
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    /**
     * 현재 액티비티 ToolbarType
     */
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * 고객 정보 설정
     */
    override fun setPassengerInfo(data: PassengerEntityData) {
        passengerInfo = data
        // With no callId the favorites request is skipped, and navigation goes on with an empty
        // list and no driving preference.
        if (passengerInfo.callId.isEmpty()) {
            setTaxiFavorites(arrayListOf(), false)
        } else {
            presenter.getTaxiFavoritesAndDrivingPreference()
        }
    }

    /**
     * 자주가는 목적지 정보 설정
     */
    override fun setTaxiFavorites(favoritesData: List<FavoritesData>, isPreference: Boolean) {
        // The real navigation happens only after the delay and only if back was not pressed;
        // otherwise this screen stays in its current state.
        runDelayed {
            val userId = userInfoData.userId
            TaxiNavigator.openMain(
                this,
                servicePolicyData,
                driverTcInfo,
                passengerInfo,
                favoritesData,
                isPreference,
                userId,
                appLinkData,
                extraData
            )

            finish()
        }
    }

    /**
     * 약관 정보 설정
     */
    override fun setServicePolicy(data: ServicePolicyEntityData) {
        // Each setter stores its value and then requests the next item, so the order here sets the
        // order of the network calls.
        servicePolicyData = data
        presenter.getTermAndCondition()
    }

    /**
     * 기사 약관 정보 설정
     */
    override fun setTermAndCondition(data: DriverTCInfoListData) {
        driverTcInfo = data
        presenter.getPassengerInfo()
    }

    /**
     * 긴급 팝업 정보 설정
     */
    override fun setTaxiUrgentPopup(data: TaxiUrgentPopupData) {
        when {
            // -1 means there is no urgent notice and the chain goes straight to user info; any
            // other value shows a non-cancelable popup first.
            data.urgentPopup != -1L -> {
                TaxiUrgentPopupDialog.Builder(this).apply {
                    setTitle(data.subject)
                    setContent(data.content)
                    setCancelable(false)
                    setPositiveListener { _, _ ->
                        if (data.actionType == "APP_EXIT") {
                            finish()
                        } else {
                            presenter.getUserInfo()
                        }
                    }
                }.show()
            }
            else -> presenter.getUserInfo()
        }
    }

    /**
     * 사용자 정보 설정
     */
    override fun setUserInfo(data: UserInfoData) {
        userInfoData = data
        presenter.getUserInfoRestrict()
    }

    /**
     * 고객 정보 제한사항 설정
     */
    override fun setUserInfoRestrict(data: PassengerRestrictData?) {
        // A non-null restriction stops the chain: the notice dialog is shown and its callback
        // finishes the screen, so no service policy is requested.
        if (data != null) {
            showRestrictDialog(data) { finish() }
        } else {
            presenter.getServicePolicy(kaId)
        }
    }

    /**
     * 고객 정보 제한 안내 팝업 표시
     */
    fun showRestrictDialog(restrictData: PassengerRestrictData, callback: () -> Unit) {
        taxiBlacklistNoticeDialog.withRestrictData(restrictData, callback).show()
    }

    /**
     * GPS 확인
     */
    fun checkGpsStatus() {
        if (isGpsEnabled()) {
            // The flag is set before the presenter call so that a resume during the network
            // requests does not start the chain a second time.
            gpsChecked = true

            presenter.getTaxiUrgentPopup()
        } else {
            showGpsNotice()
        }
    }

    /**
     * GPS 사용설정 확인
     */
    private fun isGpsEnabled() : Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** 위치 권한 확인 */
    fun checkLocationPermission() {
        // A permission that is already granted skips the system dialog and goes straight to the
        // GPS check.
        if (hasLocationPermission()) {
            checkGpsStatus()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * 위치 권한 확인
     * @return 결과: true-권한 획득, false-권한 미획득
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * GPS 설정화면 출력
     */
    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        startActivity(intent)
    }

    /**
     * 위치 권한 요청
     */
    private fun requestLocationPermission() {
        // The answer comes back through onRequestPermissionsResult, which does not look at the
        // request code.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            100
        )
    }

    /**
     * GPS 사용 여부를 확인하기 위한 공지 출력 (공지 대화상자 표시)
     */
    private fun showGpsNotice() {
        TaxiAlertDialog.Builder(this).apply {
            setMessage(getString(R.string.taxi_splash_gps_message))
            setNegative(getString(R.string.alert_bottom_no))
            // Declining re-shows the same notice, so the only ways forward are opening the
            // location settings or cancelling, which finishes the screen.
            setNegativeListener { _, _ -> showGpsNotice() }
            setPositive(getString(R.string.text_confirm))
            setPositiveListener { _, _ -> openLocationSettings() }
            setOnCancelListener { finish() }
        }.show()
    }

    /**
     * 일정 시간 지연 후 특정한 동작 수행하는 함수 예약.
     * Note: 백버튼 클릭 여부에 따른 콜백 수행
     *
     * @param func 지연 후 실행될 함수
     */
    fun runDelayed(func: () -> Unit) {
        // Uses a new handler on each call; the backPressed flag is read when the 700 ms delay
        // ends, not when the call is scheduled.
        MainThreadHandler().postDelayed({ if (!backPressed) func() }, 700)
    }
}
