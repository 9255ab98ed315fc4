/*
 * Runs the main taxi booking screen: a map with a start pin, a favorites row, a coupon banner, a
 * challenge snackbar and the search bars that lead to the call screens. Setup is deferred to
 * onResume, and only after location permission is granted. It then runs as a chain: registration
 * and terms, then preference, then favorites and call-service info, then any ongoing call or gate
 * app link, and finally the notice popup. Child screens return through request codes in
 * onActivityResult, which rerun the penalty check, favorites, gate link or notice steps.
 * startAddress, callAddressData and nowLocationConfirm are shared by the map callbacks, click
 * handlers and checkTaxiSelect, which decides which call screen opens.
 */
package kr.co.norsano.screen.taxi

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaxiMainBinding
import app.logging.AppLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.click
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setStyledText
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.YnStatus
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeParseException
import kr.co.norsano.custom.TaxiCouponBannerView
import kr.co.norsano.data.jackson.TaxiNoticePopupData
import kr.co.norsano.data.mas.AddressNameData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.CallPenaltyUnpaidInfoData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.data.mas.DriverTCInfoData
import kr.co.norsano.data.mas.DriverTCInfoListData
import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.data.mas.PassengerEntityData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiMainCouponData
import kr.co.norsano.data.taxi.TaxiRecentAddressData
import kr.co.norsano.data.taxi.TaxiSharedData
import kr.co.norsano.enums.mas.CallServiceStatus
import kr.co.norsano.enums.mas.CouponConditionType
import kr.co.norsano.enums.mas.FavoritesType
import kr.co.norsano.ext.applyTaxiColor
import kr.co.norsano.screen.taxi.adapter.TaxiMainFavoritesAdapter
import kr.co.norsano.screen.taxi.contract.TaxiMainContract
import kr.co.norsano.screen.taxi.contract.TaxiMainFavoritesAdapterContract
import kr.co.norsano.screen.taxi.dialog.TaxiAddedPolicyDialog
import kr.co.norsano.screen.taxi.dialog.TaxiAlertDialog
import kr.co.norsano.screen.taxi.dialog.TaxiExternalPolicyDialog
import kr.co.norsano.screen.taxi.dialog.TaxiPenaltyUnpaidDialog
import kr.co.norsano.util.DateTimeUtil
import kr.co.norsano.util.PrefUtils
import kr.co.norsano.util.TaxiNavigator
import kr.co.eldalor.mapsdk.MapSDK
import kr.co.eldalor.mapsdk.components.MzwMapView
import kr.co.eldalor.mzwtaxifarelib.MzwTaxiFare
import kr.co.eldalor.mzwtaxifarelib.beans.Route

/**
 * Acts as the View side of TaxiMainContract, so the presenter reports its results back through the
 * override methods below, such as setTaxiFavorites, setTaxiCallServiceInfo and setTaxiNoticePopup.
 */
class TaxiMainActivity : TaxiBaseActivity<TaxiMainBinding>(), TaxiMainContract.View {
    companion object {
        /**
         * Holds the live instance so other code can reach it. It is set in onCreate and cleared in
         * onDestroy, so it is null whenever no instance exists.
         */
        @SuppressLint("StaticFieldLeak")
        var taxiMainActivity: TaxiMainActivity? = null

    }

    /**
     * Supplies the screen's view binding, inflated from this activity's layout inflater.
     */
    override fun createMapPresenter(): TaxiMainBinding {
        return TaxiMainBinding.inflate(layoutInflater)
    }

    /**
     * A positive error code means map initialisation failed: an alert is shown and the activity
     * finishes when it is dismissed. Otherwise the map is checked, then the listener is attached,
     * then setMap runs, the same order used when the map is replaced in onActivityResult.
     */
    override fun onMapStatusChanged(error: Int) {
        AppLogger.debug("kTaxi: initializedMap = $error")
        MzwTaxiFare.instance.setLogLevel(0)

        if (error > 0) {
            showAlert(getString(R.string.alert_fail_title), getString(R.string.taxi_error_map, error)) { finish() }
            return
        }

        checkMapState(binding.layoutMap, false)

        setMapCallbackListener(mapCallBackListener)
        setMap(func = { })
    }

    override fun createMapSettings(): TransitionType {
        return TransitionType.RIGHT
    }

    /**
     * Always true, so initialisation never waits on a condition from this class.
     */
    override fun isReadyToInit(): Boolean {
        return true
    }

    override fun createServiceType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    /**
     * Lazy, so the banner view is fetched from the binding only on first use, after the layout
     * exists.
     */
    private val couponBanner: TaxiCouponBannerView by lazy {
        binding.viewTaxiCouponBanner
    }

    /**
     * Guards setupMain and initListener so they run once per instance. It also gates the coupon,
     * challenge and dispatch-policy requests made in onResume.
     */
    private var isInitialized = false
    /**
     * Set when any permission is denied. It stops onResume from requesting permission again while
     * the explanation dialog is open, and is cleared when the user taps the positive button.
     */
    private var isPermissionDenied = false
    /**
     * Makes showNoticePopup evaluate the popup at most once per activity instance, however many
     * times notice data is reloaded.
     */
    private var isNoticePopupChecked = false
    /**
     * Set only in the challenge-complete-but-unpaid branch. That is the one case where the
     * challenge snackbar stays up with no timer, so onPause hides it.
     */
    private var isChallengeSnackbarShown = false
    private var termAndConditionInfos = mutableListOf<DriverTCInfoData>()
    /**
     * True while the pin is treated as the user's confirmed current location. Map scrolling, the
     * current-location button, the search bars and address selection clear it. Before leaving, its
     * value is copied into startAddress.isNowLocationConfirm, and checkTaxiSelect later reads it
     * from there.
     */
    internal var nowLocationConfirm = true

    /** Marks the pin as the confirmed current location again (after returning from another screen). */
    fun setPendingLocationReset(reset: Boolean) {
        nowLocationConfirm = reset
    }
    /**
     * Replaced wholesale by each map target update, including updates whose address is empty.
     */
    internal var startAddress = TaxiAddressData()
    /**
     * Start/end pair built by selectAddress. checkData goes to the district lookup only when both
     * addresses are non-empty.
     */
    internal var callAddressData = TaxiCallAddressData()
    private var noticePopupList = mutableListOf<TaxiNoticePopupData>()
    /**
     * -1 means there is no gate link. handleGateAppLink resets this value and gateExtraData after
     * each use.
     */
    private var gateAppLinkCode = -1
    private var gateExtraData: String = ""

    /**
     * These extras are read on first access, and the !! makes that access throw if the launching
     * intent did not carry them.
     */
    private val servicePolicyData by lazy {
        intent.getSerializableExtraCompat("taxi_policy", ServicePolicyEntityData::class.java)!!
    }
    private val driverTCInfoListData by lazy {
        intent.getSerializableExtraCompat("taxi_tc_info", DriverTCInfoListData::class.java)!!
    }
    private val passengerInfoData by lazy {
        intent.getSerializableExtraCompat("taxi_passenger_info", PassengerEntityData::class.java)!!
    }
    /**
     * From Tiramisu on, the typed overload is used; older versions use a safe cast. In both cases
     * the element type is only asserted by an unchecked cast, not verified.
     */
    private val favoritesData: ArrayList<FavoritesData> by lazy {
        val favorites = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("taxi_favorites_data", ArrayList::class.java)
        } else {
            intent.getSerializableExtra("taxi_favorites_data") as? ArrayList<*>
        }
        @Suppress("UNCHECKED_CAST")
        favorites!! as ArrayList<FavoritesData>
    }
    /**
     * Defaults to false when the extra is absent; checkTaxiPreference uses it on the first run
     * only.
     */
    private val isPreference by lazy {
        intent.getBooleanExtra("taxi_is_preference", false)
    }
    private val userId by lazy {
        intent.getStringExtra("USER_ID") ?: ""
    }

    /**
     * Created on first use with this activity as its view, and detached in onDestroy.
     */
    internal val mainPresenter: TaxiMainContract.Presenter by lazy {
        TaxiMainPresenter(this)
    }
    /**
     * A single dialog instance is reused for every penalty. onResume checks isShowing on it to
     * avoid requesting permission or setting up underneath it.
     */
    private val penaltyUnpaidDialog: TaxiPenaltyUnpaidDialog by lazy {
        TaxiPenaltyUnpaidDialog(this)
    }
    private val favoritesAdapter: TaxiMainFavoritesAdapter by lazy {
        TaxiMainFavoritesAdapter(favoritesListener)
    }

    /**
     * For HOME or OFFICE, an empty address means the slot is an unregistered placeholder, so the
     * favorites search screen opens to register it. Every other case selects the address as a
     * destination.
     */
    private val favoritesListener = object : TaxiMainFavoritesAdapterContract.OnTaxiMainFavoritesListener {
        override fun onItemClick(position: Int, data: TaxiAddressData, favoritesType: FavoritesType) {
            when (favoritesType) {
                FavoritesType.HOME -> {
                    if (data.address.isEmpty()) {
                        TaxiNavigator.openFavoritesSearch(this@TaxiMainActivity, "", favoritesType)
                    } else {
                        selectAddress(data)
                    }
                }

                FavoritesType.OFFICE -> {
                    if (data.address.isEmpty()) {
                        TaxiNavigator.openFavoritesSearch(this@TaxiMainActivity, "", favoritesType)
                    } else {
                        selectAddress(data)
                    }
                }

                else -> {
                    selectAddress(data)
                }
            }
        }
    }

    /**
     * Receives map events from the base class. It is attached after the map is ready and detached
     * in onDestroy.
     */
    private val mapCallBackListener = object : TaxiBaseActivity.OnMapCallBackListener {
        override fun onEnableScrollWithZoomLevelEvent(
            zoomInfo: Float,
            latitude: Double,
            longitude: Double,
        ) {
            // Any user scroll or zoom means the pin no longer marks the confirmed current
            // location, so the flag is cleared and the boarding snackbar is hidden.
            nowLocationConfirm = false
            binding.tvSnackbar.gone()
        }

        override fun onDisableScrollWithZoomLevelEvent(
            zoomInfo: Float,
            latitude: Double,
            longitude: Double,
        ) {
        }

        override fun onUpdateTargetLocation(data: TaxiAddressData, routeInfo: MutableList<Route.VertexArrayData>) {
            // Updates that arrive while another activity is on top are dropped, so screens opened
            // from here do not change this screen's pin state.
            if (!isMainActivityOnTop()) return

            startAddress = data
            // An empty address shows the failure warning and leaves the start label and route
            // unchanged, although startAddress has already been replaced.
            if (data.address.isEmpty()) {
                binding.tvWarningSnackbar.visible()
                binding.tvWarningSnackbar.text = getString(R.string.taxi_main_call_location_notice_fail)
            } else {
                val address = data.address
                // A current-location address is wrapped in the start-location string resource; any
                // other address is shown as is.
                binding.tvCallStartLocation.text = if (data.isNowLocation) getString(R.string.taxi_main_call_start_location, address) else address

                // The boarding route is drawn only for a possible start point, but the snackbar is
                // updated in both cases.
                if (data.isPossible) {
                    drawBoardingRoute(data, routeInfo)
                }
                updatePossibleStatus(data.isPossible)
            }
        }
    }

    /**
     * Any message simply hides the info snackbar. showSnackbarMessage posts message 0 after 2000
     * ms, and both it and onDestroy remove message 0 first.
     */
    private val messageHandler = MainThreadHandler { msg ->
        binding.tvSnackbar.gone()
        return@MainThreadHandler true
    }

    /**
     * Only the static reference and the gate extras are set up here. Permission checks and the
     * rest of setup wait for onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        taxiMainActivity = this
        readIntentExtras()
    }

    /**
     * The pending snackbar-hide message and the map listener are removed, and the static reference
     * is cleared, so no late callback or outside caller touches this destroyed instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        MapSDK.instance.onDestroy()
        messageHandler.removeMessages(0)
        setMapCallbackListener(null)
        taxiMainActivity = null
        mainPresenter.detachView()
    }

    /**
     * Only the persistent unpaid-challenge snackbar needs hiding here; the other challenge
     * snackbar states either hide on a timer or stay as is.
     */
    override fun onPause() {
        super.onPause()
        if (isChallengeSnackbarShown) {
            if (binding.layoutChallengeSnackbar.visibility == View.VISIBLE) {
                binding.layoutChallengeSnackbar.gone()
            }
        }
    }

    /**
     * The result counts as granted when no entry is denied, which also holds for an empty
     * grantResults array. The request code is not checked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.none { it == PackageManager.PERMISSION_DENIED }) {
            setupIfNotReady()
        } else {
            isPermissionDenied = true
            TaxiAlertDialog
                .Builder(this)
                .setTitle(getString(R.string.taxi_splash_permission_title))
                .setMessage(getString(R.string.taxi_splash_permission_message))
                .setNegative(getString(R.string.taxi_splash_permission_btn_negative))
                .setNegativeListener { _, _ ->
                    finish()
                }
                .setPositive(getString(R.string.taxi_splash_permission_btn_positive))
                .setPositiveListener { _, _ ->
                    isPermissionDenied = false
                    // When a rationale is allowed, permission can be requested again. Otherwise
                    // the request would not show, so the app's system settings page is opened
                    // instead, and the next onResume rechecks permission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        requestLocationPermission()
                    } else {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                        startActivity(intent)
                    }
                }
                .setOnCancelListener { finish() }
                .show()
        }
    }

    /**
     * Runs on every return to the screen. Permission and setup are checked first, then content is
     * refreshed (only once setup has happened), then the one-shot preference snackbar is handled.
     */
    override fun onResume() {
        super.onResume()
        if (!penaltyUnpaidDialog.isShowing && !isPermissionDenied) {
            checkLocationPermissionAndInit()
        }
        if (isInitialized) {
            mainPresenter.getCouponsPolicy(CouponConditionType.DISPATCH_FAIL) {
                // Stores the dispatch-fail coupon unit, clamping non-positive values to 0. For
                // example, 3 stores 3 and -1 stores 0.
                val max = if (it.conditionDetailUnit > 0) it.conditionDetailUnit else 0
                PrefUtils.putInt(this, "pref.taxi", "key.taxi.dispatch.max", max)
            }
            // Only the first coupon in the returned list is shown. Its description falls back to
            // the service group name when the short description is empty.
            mainPresenter.getCouponList(servicePolicyData.merchantId) { coupons ->
                if (coupons.isNotEmpty()) {
                    val coupon = coupons[0]
                    val source = TaxiMainCouponData().apply {
                        couponId = coupon.couponId
                        couponNo = coupon.couponNumber
                        description = if (coupon.shortDescription.isNotEmpty()) coupon.shortDescription else coupon.serviceGroupName
                    }
                    couponBanner.show(source, TaxiCouponBannerView.ScreenType.MAIN)
                }
            }
            mainPresenter.getChallengeSummary { challenge ->
                if (challenge != null) {
                    // Start and end are parsed as ISO local dates and compared with today's date
                    // in the Asia/Seoul zone. Outside that range the snackbar's visibility is left
                    // unchanged.
                    if (DateTimeUtil.isDateInRange(
                            LocalDate.parse(challenge.startDt),
                            LocalDate.parse(challenge.endDt),
                            LocalDate.now(ZoneId.of("Asia/Seoul"))
                        )
                    ) {
                        binding.layoutChallengeSnackbar.visible()
                        // A completed challenge is announced once per challengeId, tracked by a
                        // preference flag. If it is paid with a date, the snackbar hides after
                        // 3000 ms. If not, it stays until onPause. Once announced, later resumes
                        // hide it.
                        if (challenge.completeYn == "Y") {
                            val isOpened = PrefUtils.getBoolean2(this, "pref.taxi", "key.taxi.challenge.id.${challenge.challengeId}")
                            if (!isOpened) {
                                PrefUtils.putBoolean(this, "pref.taxi", "key.taxi.challenge.id.${challenge.challengeId}", true)
                                binding.layoutChallengeSnackbar.setBackgroundResource(R.drawable.taxi_snackbar_taxicolor)
                                binding.tvChallengeSnackbar.applyTextStyle(R.style.f_taxi_on_primary_14R)
                                if (challenge.paidBenefitYn == "Y" && challenge.paidBenefitDt.isNotEmpty()) {
                                    binding.tvChallengeSnackbar.text = getString(R.string.taxi_challenge_main_snackbar_complete, MoneyDateFormatter.formatWonInt(challenge.benefitAmt))
                                    binding.tvChallengeSnackbarCount.gone()
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        binding.layoutChallengeSnackbar.gone()
                                    }, 3000L)
                                } else {
                                    isChallengeSnackbarShown = true
                                    binding.tvChallengeSnackbar.text = getString(R.string.taxi_challenge_main_snackbar_complete_fail, MoneyDateFormatter.formatWonInt(challenge.benefitAmt), getString(R.string.taxi_call_center))
                                    binding.tvChallengeSnackbarCount.gone()
                                }
                            } else {
                                binding.layoutChallengeSnackbar.gone()
                            }
                        } else {
                            // For an unfinished challenge, the taxi animation plays and the
                            // progress line shows execCnt and goalCnt formatted into the count
                            // string, coloured with applyTaxiColor.
                            startChallengeAnimation()
                            binding.tvChallengeSnackbar.text = getString(R.string.taxi_challenge_main_snackbar_ing)
                            binding.tvChallengeSnackbarCount.setStyledText(String.format(getStringRes(R.string.taxi_challenge_main_snackbar_ing_count), challenge.execCnt, challenge.goalCnt).applyTaxiColor())
                        }
                    }
                }
            }
        }

        // One-shot flag: the preference snackbar shows on the first resume after the flag is set,
        // and the flag is cleared immediately so it does not show again.
        if (PrefUtils.getBoolean2(this, "pref.taxi", "key.taxi.preference.snackbar")) {
            PrefUtils.putBoolean(this, "pref.taxi", "key.taxi.preference.snackbar", false)
            binding.layoutSnackbar.visible()
        } else {
            binding.layoutSnackbar.gone()
        }
    }

    /**
     * If the map's view group changed, the map SDK hands back a new map view, which is wired up in
     * the same order used in onMapStatusChanged. The request-code handling below then runs
     * regardless.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (isChangeViewGroup(binding.layoutMap)) {
            MapSDK.instance.onActivityResult(this) { innerMap: MzwMapView? ->
                if (innerMap != null) {
                    mapView = innerMap
                    checkMapState(binding.layoutMap, false)
                    setMapCallbackListener(mapCallBackListener)
                    setMap(func = { })
                }
            }
        }

        when (requestCode) {
            // Acts only on RESULT_OK. An unpaid penalty shows the dialog and then reruns
            // checkRegistrationStatus; with no penalty, the pin is reset and favorites are
            // reloaded.
            4050 -> {
                if (resultCode == Activity.RESULT_OK) {
                    checkPenaltyUnpaid {
                        if (it != null) {
                            showPenaltyDialog(it) { checkRegistrationStatus() }
                        } else {
                            setPendingLocationReset(true)
                            mainPresenter.getTaxiFavorites()
                        }
                    }
                }
            }

            // These codes run regardless of resultCode. handleGateAppLink runs on both paths,
            // after the penalty dialog's callback when a penalty exists.
            4056,
            4057,
            4058,
            4059,
                -> {
                checkPenaltyUnpaid {
                    if (it != null) {
                        showPenaltyDialog(it) { handleGateAppLink() }
                    } else {
                        setPendingLocationReset(true)
                        handleGateAppLink()
                    }
                }
            }

            // The pin is reset before the penalty check, and favorites are reloaded whether or not
            // a penalty dialog is shown first.
            4054 -> {
                setPendingLocationReset(true)
                checkPenaltyUnpaid {
                    if (it != null) {
                        showPenaltyDialog(it) { mainPresenter.getTaxiFavorites() }
                    } else {
                        mainPresenter.getTaxiFavorites()
                    }
                }
            }

            // These codes refetch notice popups. setTaxiNoticePopup replaces the list, but
            // showNoticePopup opens nothing once isNoticePopupChecked is already set.
            4061,
            4069,
            4071,
            4072,
            4073,
                -> {
                setPendingLocationReset(true)
                mainPresenter.getTaxiNoticePopup(servicePolicyData.kaId)
            }

            // Reruns the favorites and call-service step, which in turn routes to any ongoing call
            // or to the gate link.
            4080 -> {
                setPendingLocationReset(true)
                initFavoritesAndCall()
            }

            // Favorites are reloaded only when the child screen reports RESULT_OK.
            4063 -> {
                if (resultCode == Activity.RESULT_OK) {
                    mainPresenter.getTaxiFavorites()
                }
            }

            4067 -> {
                if (resultCode == Activity.RESULT_OK) {
                    mainPresenter.getTaxiFavorites()
                }
            }
        }
    }

    /**
     * Missing extras, or a missing intent, fall back to -1 and an empty string, which
     * handleGateAppLink treats as no link.
     */
    private fun readIntentExtras() {
        gateAppLinkCode = intent?.extras?.getInt("gate_app_link", -1) ?: -1
        gateExtraData = intent?.extras?.getString("gate_extra_data") ?: ""
    }

    /**
     * Opens the select screen with whatever callAddressData holds at that moment, including a pair
     * with an empty address.
     */
    private fun launchCallScreen() {
        TaxiNavigator.openSelect(this, callAddressData, servicePolicyData, null)
    }

    /**
     * Granted permission goes straight to setup. Otherwise the request is made and setup waits for
     * onRequestPermissionsResult.
     */
    private fun checkLocationPermissionAndInit() {
        if (hasLocationPermission()) {
            setupIfNotReady()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * checkRegistrationStatus starts the asynchronous chain before isInitialized is set. The item
     * decoration is added here because this method runs once, so spacing is not stacked by
     * repeated calls.
     */
    private fun setupMain() {
        checkRegistrationStatus()
        isInitialized = true
        binding.recyclerFavorites.addItemDecoration(CustomItemDecoration())
    }

    internal fun handleGateAppLink() {
        // AUTO_CALL clears gateAppLinkCode and gateExtraData before returning, so it is handled
        // only once.
        if (gateExtraData == "AUTO_CALL") {
            gateAppLinkCode = -1
            gateExtraData = ""
            checkTaxiAutoCall()
            return
        }

        // Each listed code opens one screen and counts as launched. For code 97, gateExtraData is
        // passed to openNotice before it is cleared. Unknown codes and -1 count as not launched.
        val launched = when (gateAppLinkCode) {
            93 -> {
                TaxiNavigator.openHistory(this, servicePolicyData.kaId)
                true
            }

            96 -> {
                TaxiNavigator.openNoticeList(this, servicePolicyData.kaId, userId)
                true
            }

            97 -> {
                TaxiNavigator.openNotice(this, gateExtraData, userId)
                true
            }

            98 -> {
                TaxiNavigator.openMenuPolicy(this)
                true
            }

            95 -> {
                TaxiNavigator.openFavoritesList(this)
                true
            }

            130,
            131,
                -> {
                TaxiNavigator.openEvent(this, "challenge_apply")
                true
            }

            129 -> {
                TaxiNavigator.openSurvey(this)
                true
            }

            else -> false
        }

        // Both values are cleared whatever the outcome, so a later call, for example from request
        // codes 4056 to 4059, falls through to the notice popup.
        gateAppLinkCode = -1
        gateExtraData = ""

        // The notice popup is fetched only when no gate screen was opened, so the two do not
        // stack.
        if (!launched) {
            mainPresenter.getTaxiNoticePopup(servicePolicyData.kaId)
        }
    }

    /**
     * Called once from setupIfNotReady, so each view gets exactly one listener.
     */
    private fun initListener() {
        binding.ivOut.setOnClickListener {
            finish()
        }

        binding.ivMenu.click {
            TaxiNavigator.openMenu(this, servicePolicyData)
        }

        // With GPS on, the pin confirmation is cleared and the location refreshed; otherwise the
        // GPS notice is shown.
        binding.btnCallNowLocation.click {
            if (isGPSEnable()) {
                nowLocationConfirm = false
                refreshNowLocation()
            } else {
                showGpsNotice()
            }
        }

        // The confirmation flag is saved into startAddress before being cleared, and a new
        // TaxiCallAddressData wrapping startAddress is passed. The integer argument is 0 here and
        // 1 for the end search bar.
        binding.layoutStartSearchbar.click {
            startAddress.isNowLocationConfirm = nowLocationConfirm
            nowLocationConfirm = false
            TaxiNavigator.openAddressSearch(this, false, 0, TaxiCallAddressData(startAddress), servicePolicyData)
        }

        binding.layoutEndSearchbar.click {
            startAddress.isNowLocationConfirm = nowLocationConfirm
            nowLocationConfirm = false
            TaxiNavigator.openAddressSearch(this, false, 1, TaxiCallAddressData(startAddress), servicePolicyData)
        }

        binding.btnSnackbarSelect.click {
            TaxiNavigator.openPreference(this)
        }

        binding.btnSnackbarClose.click {
            binding.layoutSnackbar.gone()
        }
    }

    /**
     * Reads the short class name of the top activity of the first running task, drops its first
     * character and checks for this class's name. An empty task list raises
     * IndexOutOfBoundsException and yields false.
     */
    private fun isMainActivityOnTop(): Boolean {
        try {
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val topActivity = manager.getRunningTasks(1)[0].topActivity!!.shortClassName

            if (topActivity.substring(1).contains("TaxiMainActivity")) {
                return true
            }
        } catch (e: IndexOutOfBoundsException) {
        }
        return false
    }

    /**
     * Runs setup and the listeners once; later calls from onResume or the permission result do
     * nothing.
     */
    private fun setupIfNotReady() {
        if (!isInitialized) {
            setupMain()
            initListener()
        }
    }

    /**
     * Resolves the entrance point of the chosen destination. It then pairs that with the current
     * pin, saving and clearing the confirmation flag first, and continues through checkData
     * without auto call.
     */
    private fun selectAddress(data: TaxiAddressData) {
        getEntrancePoint(data) { entrancePoint, _ ->
            startAddress.isNowLocationConfirm = nowLocationConfirm
            nowLocationConfirm = false
            callAddressData = TaxiCallAddressData().apply {
                startAddress = this@TaxiMainActivity.startAddress
                endAddress = entrancePoint
            }
            checkData(false)
        }
    }

    /**
     * The district lookup is expected to return the start at index 0 and the end at index 1. If
     * either address is empty, the select screen opens so the user can complete the pair.
     */
    internal fun checkData(isAutoCall: Boolean) {
        if (callAddressData.startAddress.address.isNotEmpty() && callAddressData.endAddress.address.isNotEmpty()) {
            getDistricts(callAddressData) {
                callAddressData.startAddress.mainAreaCode = it.addresses[0].district
                callAddressData.endAddress.mainAreaCode = it.addresses[1].district

                if (isAutoCall) {
                    callAutoCallService()
                } else {
                    checkTaxiSelect()
                }
            }
        } else {
            launchCallScreen()
        }
    }

    private fun callAutoCallService() {
        TaxiNavigator.openAutoCall(this, callAddressData, servicePolicyData, null)
    }

    /**
     * Uses request code 100; the result is handled in onRequestPermissionsResult without checking
     * the code.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100)
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Any pending hide is cancelled and both snackbars are hidden first, so only one shows at a
     * time. The info message hides after 2000 ms, while the warning stays until the next call.
     */
    private fun showSnackbarMessage(isPossible: Boolean) {
        messageHandler.removeMessages(0)
        binding.tvSnackbar.gone()
        binding.tvWarningSnackbar.gone()

        if (isPossible) {
            binding.tvSnackbar.visible()
            binding.tvSnackbar.text = getString(R.string.taxi_main_call_start_location_boarding)
            messageHandler.sendEmptyMessageDelayed(0, 2000L)
        } else {
            binding.tvWarningSnackbar.visible()
            binding.tvWarningSnackbar.text = getString(R.string.taxi_main_call_start_location_notice_fail)
        }
    }

    /**
     * runOnUiThread runs immediately on the main thread, or posts there otherwise, so the view
     * updates are safe whichever thread delivers the map update.
     */
    private fun updatePossibleStatus(isPossible: Boolean) {
        runOnUiThread {
            showSnackbarMessage(isPossible)
        }
    }

    /**
     * A registered passenger fetches any added terms and continues to the preference check. An
     * unregistered one gets the base terms dialog, and successTermAndCondition later resumes the
     * chain at checkTaxiPreference.
     */
    private fun checkRegistrationStatus() {
        if (passengerInfoData.isRegistered) {
            mainPresenter.getAddedTermAndCondition()
            checkTaxiPreference()
        } else {
            setTermAndCondition()
        }
    }

    /**
     * On the first run the flag is set to true, so the preference screen opens at most once. If
     * the activity was launched with taxi_is_preference, that screen is skipped.
     */
    private fun checkTaxiPreference() {
        val enable = PrefUtils.getBoolean2(this, "pref.taxi", "key.taxi.preference")
        if (enable) {
            initFavoritesAndCall()
        } else {
            PrefUtils.putBoolean(this, "pref.taxi", "key.taxi.preference", true)

            if (isPreference) {
                initFavoritesAndCall()
            } else {
                TaxiNavigator.openPreference(this)
            }
        }
    }

    /**
     * Shows favorites from the intent, then asks the presenter for the passenger's call status.
     * That result arrives in setTaxiCallServiceInfo.
     */
    private fun initFavoritesAndCall() {
        setTaxiFavorites(favoritesData)
        mainPresenter.getTaxiCallServiceInfo(passengerInfoData.callId)
    }

    /**
     * Auto call proceeds only when survey info is returned with a non-empty userId, and only after
     * the question fetch calls back. Otherwise nothing happens.
     */
    private fun checkTaxiAutoCall() {
        mainPresenter.getSurveyInfo("000000000000000") { surveyInfoData ->
            if (surveyInfoData != null) {
                if (surveyInfoData.userId.isNotEmpty()) {
                    mainPresenter.getSurveyInfoQuestionWithAnswer(surveyInfoData.surveyId) { _, _ ->
                        checkData(true)
                    }
                }
            }
        }
    }

    /**
     * An allocated, picked-up or dropped call opens the matching screen. A driver cancellation the
     * user has not yet confirmed opens the cancel notice. Every other case, including null,
     * continues to the gate link.
     */
    private fun handleCallServiceStatus(callServiceEntityData: CallServiceEntityData?) {
        if (callServiceEntityData != null) {
            if (callServiceEntityData.statusEnum == CallServiceStatus.ALLOCATED) {
                TaxiNavigator.openComing(this, callServiceEntityData.callId, servicePolicyData)
                return
            } else if (callServiceEntityData.statusEnum == CallServiceStatus.PICKUP) {
                TaxiNavigator.openGo(this, callServiceEntityData.callId, servicePolicyData)
                return
            } else if (callServiceEntityData.statusEnum == CallServiceStatus.DROP) {
                TaxiNavigator.openArrived(this, callServiceEntityData.callId)
                return
            } else if (callServiceEntityData.statusEnum == CallServiceStatus.D_CANCELED && callServiceEntityData.confirmCancelYn == YnStatus.N) {
                TaxiNavigator.openCancelNotice(this, TaxiCancelNoticeActivity.TYPE.DRIVER, callServiceEntityData)
                return
            }
        }

        handleGateAppLink()
    }

    /**
     * An empty terms list returns without a dialog, so the chain does not reach
     * checkTaxiPreference. The fragment-tag check prevents adding a second dialog.
     */
    private fun setTermAndCondition() {
        termAndConditionInfos = (driverTCInfoListData.termAndConditionInfos ?: mutableListOf()).toMutableList()
        if (termAndConditionInfos.isEmpty())
            return

        if (supportFragmentManager.findFragmentByTag(TaxiExternalPolicyDialog::class.java.simpleName) == null) {
            val dialog = TaxiExternalPolicyDialog
                .newInstance(termAndConditionInfos, object : TaxiExternalPolicyDialog.OnDialogPolicyCallback {
                    override fun onCancel() {
                        // Cancelling asks for confirmation: the positive answer finishes the
                        // activity, and the negative one leaves the non-cancelable terms dialog in
                        // place.
                        showAlert(getString(R.string.taxi_alert2_188_title), getString(R.string.taxi_alert2_188_message), getString(R.string.alert_bottom_no), getString(R.string.alert_bottom_yes), object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                finish()
                            }

                            override fun onNegative() {
                            }
                        })
                    }

                    override fun onComplete(tcInfos: List<DriverTCInfoBaseData>) {
                        mainPresenter.updateTermAndCondition(tcInfos)
                    }

                })
            dialog.isCancelable = false
            supportFragmentManager.beginTransaction().add(dialog, TaxiExternalPolicyDialog::class.java.simpleName).commit()
        }
    }

    /**
     * The callback is handed to the reused dialog together with the penalty info.
     */
    private fun showPenaltyDialog(penaltyUnpaidInfo: CallPenaltyUnpaidInfoData, callback: () -> Unit) {
        penaltyUnpaidDialog.setPenaltyUnpaidInfo(penaltyUnpaidInfo, callback).show()
    }

    /**
     * The value is captured from the shared data keyed by this class's name. The callback is
     * invoked once, after checkSharedData returns, with that value or null if none was stored.
     */
    private fun checkPenaltyUnpaid(callback: ((CallPenaltyUnpaidInfoData?) -> Unit)?) {
        var penaltyUnpaidInfo: CallPenaltyUnpaidInfoData? = null
        TaxiSharedData.checkSharedData(TaxiMainActivity::class.java.simpleName) {
            val shared = it["taxi_call_penalty_unpaid_data"] as? CallPenaltyUnpaidInfoData
            if (shared != null) {
                penaltyUnpaidInfo = shared
            }
        }
        callback?.invoke(penaltyUnpaidInfo)
    }

    /**
     * Compares the start address's entrance point with the device's current location. The
     * start-check screen opens if they are at least 80 apart or the start was a confirmed current
     * location; otherwise the select screen opens. For example, 120 opens the check screen; 30
     * opens it only if confirmed.
     */
    private fun checkTaxiSelect() {
        val currentAddress = callAddressData.startAddress
        val currentLat = currentAddress.entranceLatitude
        val currentLng = currentAddress.entranceLongitude

        val isNowLocation = currentAddress.isNowLocationConfirm
        val nowLocation = getNowLocation()
        val nowLat = nowLocation.latitude
        val nowLng = nowLocation.longitude

        val distance = distanceBetween(currentLat, currentLng, nowLat, nowLng)
        AppLogger.debug("kTaxi: TaxiMain checkTaxiSelect distance = $distance, isUserConfirm = $isNowLocation, nowLat&Lot = $nowLat,$nowLng")

        if (distance >= 80) {
            // 팝업 열어서 다시한번 확인
            TaxiNavigator.openStartAddressCheck(this, callAddressData, servicePolicyData)
        } else if (isNowLocation) {
            TaxiNavigator.openStartAddressCheck(this, callAddressData, servicePolicyData)
        } else {
            launchCallScreen()
        }
    }

    /**
     * Slot 0 is home and slot 1 is office, each an empty placeholder when it has no
     * favoriteAddrId. Other favorites follow, or, if there are none, at most two recent addresses.
     * Repeated HOME entries keep the last. For example, data [HOME, A] gives [home, empty, A].
     */
    override fun setTaxiFavorites(data: List<FavoritesData>) {
        val favoritesList = mutableListOf<TaxiAddressData>()
        var fHome = FavoritesData()
        var fCompany = FavoritesData()
        val fFavorites = mutableListOf<FavoritesData>()

        data.forEach { fav ->
            when (fav.category) {
                FavoritesType.HOME -> fHome = fav
                FavoritesType.OFFICE -> fCompany = fav
                else -> fFavorites.add(fav)
            }
        }

        if (fHome.favoriteAddrId.isEmpty()) favoritesList.add(TaxiAddressData()) else favoritesList.add(fHome.toFavoriteToAddressItem())
        if (fCompany.favoriteAddrId.isEmpty()) favoritesList.add(TaxiAddressData()) else favoritesList.add(fCompany.toFavoriteToAddressItem())

        if (fFavorites.isEmpty()) {
            val recents = getAllRecentAddress()
            recents.forEachIndexed { index, recent ->
                if (index < 2) { // 최근 목적지는 2개까지만
                    favoritesList.add(
                        TaxiAddressData(
                            addressFull = recent.addressFull,
                            addressBuildingName = recent.addressBuildingName,
                            latitude = recent.latitude,
                            longitude = recent.longitude,
                            entranceLatitude = recent.entranceLatitude,
                            entranceLongitude = recent.entranceLongitude,
                            addressUpper = recent.addressUpper,
                            addressMiddle = recent.addressMiddle,
                            addressLower = recent.addressLower,
                            addressDetail = recent.addressDetail,
                            addressBunji = recent.addressBunji,
                            addressAdminDong = recent.addressAdminDong,
                            isPoi = recent.isPoi,
                            isRecent = true
                        )
                    )
                }
            }
        } else {
            fFavorites.forEach { favorite ->
                favoritesList.add(favorite.toFavoriteToAddressItem())
            }
        }

        // Items are replaced, not appended, and the adapter and layout manager are reattached on
        // every call.
        favoritesAdapter.clearItems()
        favoritesAdapter.addItems(favoritesList)
        binding.recyclerFavorites.adapter = favoritesAdapter
        binding.recyclerFavorites.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Adds 30 raw pixels to the right of every item except the last, so the row has no trailing
     * gap.
     */
    class CustomItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position != parent.adapter!!.itemCount - 1) {
                outRect.right = 30 // 각 아이템 사이에 30픽셀의 여백을 추가
            }
        }
    }

    /**
     * The saved list holds an expiry date at index 0, a kaId at index 1, then popup ids. While the
     * date is in the future, popups show only if the kaId matches this policy and some current
     * popup id is missing. A past, empty or unparsable date shows them.
     */
    private fun showNoticePopup() {
        if (noticePopupList.isNotEmpty() && !isNoticePopupChecked) {
            val savedPopups = PrefUtils.getStringList(this, "pref.taxi", "key.taxi.main.popup").map { it.toString() }.toMutableList()
            val savedDate = savedPopups.firstOrNull() ?: ""
            var isShow: Boolean
            if (savedDate.isNotEmpty()) {
                try {
                    if (LocalDate.parse(savedDate).isAfter(LocalDate.now())) {
                        val savedKaId = savedPopups[1]!!
                        isShow = false
                        if (savedKaId.isNotEmpty() && savedKaId == servicePolicyData.kaId) {
                            noticePopupList.forEachIndexed { _, popup ->
                                if (!savedPopups.contains(popup.mainPopupId.toString())) {
                                    isShow = true
                                }
                            }
                        }
                    } else {
                        isShow = true
                    }
                } catch (e: DateTimeParseException) {
                    isShow = true
                }
            } else {
                isShow = true
            }

            // Marked before opening, so this instance evaluates the popup only once even if the
            // list is reloaded.
            isNoticePopupChecked = true
            if (isShow) {
                TaxiNavigator.openMainPopup(this, noticePopupList, servicePolicyData.kaId)
            }
        }
    }

    /**
     * An empty agreedDate means not yet agreed. It skips when the list is empty or everything is
     * agreed; otherwise the dialog receives the full policy list. The tag check prevents
     * duplicates.
     */
    override fun setAddedTermAndCondition(policyData: List<DriverTCInfoData>) {
        if (policyData.isEmpty()) {
            AppLogger.debug("kTaxi: policyData isEmpty. skip")
            return
        }
        val filterList = policyData.filter { it.agreedDate.isNullOrEmpty() }
        if (filterList.isEmpty()) {
            AppLogger.debug("kTaxi: TaxiMain policyData all agreed. skip")
            return
        }

        if (policyData.isNotEmpty()) {
            if (supportFragmentManager.findFragmentByTag(TaxiAddedPolicyDialog::class.java.simpleName) == null) {
                val dialog = TaxiAddedPolicyDialog
                    .newInstance(policyData, object : TaxiAddedPolicyDialog.OnDialogPolicyCallback {
                        override fun onComplete(additionTo: List<DriverTCInfoBaseData>) {
                            mainPresenter.updateAddedTermAndCondition(additionTo)
                        }
                        override fun onCancel() {

                        }
                    })
                dialog.isCancelable = false
                supportFragmentManager.beginTransaction().add(dialog, TaxiAddedPolicyDialog::class.java.simpleName).commit()
            }
        }
    }

    // ---------------------------------------------
    //
    // 프리젠터 콜백 함수
    //
    // ---------------------------------------------

    override fun setTaxiCallServiceInfo(callServiceEntityData: CallServiceEntityData) {
        // Waits 2000 ms before routing, and skips routing if the activity is finishing or
        // destroyed by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing && !isDestroyed) handleCallServiceStatus(callServiceEntityData)
        }, 2000)
    }

    /**
     * Only IMAGE popups are kept, and they replace the previous list before the show check runs.
     */
    override fun setTaxiNoticePopup(data: List<TaxiNoticePopupData>) {
        noticePopupList = data.filter {
            it.contentType == "IMAGE"
        }.toMutableList()

        showNoticePopup()
    }

    override fun successAddedTermAndCondition() {
        (supportFragmentManager.findFragmentByTag(TaxiAddedPolicyDialog::class.java.simpleName) as? TaxiAddedPolicyDialog)?.dismiss()
    }

    /**
     * Dismisses the terms dialog and resumes the setup chain where setTermAndCondition left off.
     */
    override fun successTermAndCondition() {
        (supportFragmentManager.findFragmentByTag(TaxiExternalPolicyDialog::class.java.simpleName) as? TaxiExternalPolicyDialog)?.dismiss()
        checkTaxiPreference()
    }

    /**
     * The deltas are offsets from the image's laid-out position, moving from the screen width plus
     * the image width to the negative image width. For example, screen 1080 and image 120 moves
     * from 1200 to -120 over 3000 ms. An image not yet laid out has width 0.
     */
    private fun startChallengeAnimation() {
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        val ivTaxiWidth = binding.ivChallengeInProgress.width.toFloat()
        val animation = TranslateAnimation(screenWidth + ivTaxiWidth, -ivTaxiWidth, 0f, 0f).apply {
            duration = 3000 // 애니메이션 지속 시간 (밀리초)
            repeatCount = 0
            interpolator = LinearInterpolator() // 일정한 속도로 이동
        }

        binding.ivChallengeInProgress.visible()
        binding.ivChallengeInProgress.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationRepeat(anim: Animation?) {}

            // Clears and hides the image when it ends, so it does not stay at its final offset.
            override fun onAnimationEnd(anim: Animation?) {
                with(binding.ivChallengeInProgress) {
                    clearAnimation()
                    gone()
                }
            }
        })
    }

    /**
     * Parses the stored JSON with Gson into a list, in stored order. An empty string or any parse
     * exception yields an empty list.
     */
    private fun getAllRecentAddress(): List<TaxiRecentAddressData> {
        var list: MutableList<TaxiRecentAddressData> = mutableListOf()
        try {
            val json = PrefUtils.getString2(this, "pref.taxi", "key.recent.address.data.v4")
            if (json.isNotEmpty()) {
                list = Gson().fromJson<Any>(json, object : TypeToken<MutableList<TaxiRecentAddressData>>() {}.type) as MutableList<TaxiRecentAddressData>
            }
        } catch (e: Exception) {
        }
        return list
    }
}
