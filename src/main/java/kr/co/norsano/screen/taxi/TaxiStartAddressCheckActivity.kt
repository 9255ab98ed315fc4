/*
 * Lets the user confirm the taxi boarding address on a map before moving on to the selection
 * screen. onCreate loads the start address from the intent's call data, sets the marker icon and
 * button listeners, and hands the address to the map. Once the map reports success, the callback
 * listener receives each target location update and redraws the address, button state and
 * snackbars. Pressing the setting button writes the chosen start address back into the shared call
 * data, fetches district codes when both addresses are filled, and opens the selection screen. A
 * main-looper handler hides the boarding snackbar after a delay and is cleared on destroy.
 */
package kr.co.norsano.screen.taxi

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import app.binding.TaxiStartAddressCheckBinding
import app.logging.AppLogger
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.util.TaxiNavigator
import kr.co.eldalor.mzwtaxifarelib.beans.Route

class TaxiStartAddressCheckActivity : TaxiBaseActivity<TaxiStartAddressCheckBinding>() {
    override fun createMapSettings(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun isReadyToInit(): Boolean {
        return true
    }

    override fun createServiceType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun createMapPresenter(): TaxiStartAddressCheckBinding {
        return TaxiStartAddressCheckBinding.inflate(layoutInflater)
    }

    /**
     * Reading the value throws if the intent lacks the taxi_call_address extra; lazy caches it, so
     * every read returns the same object, which is mutated here and later passed to the selection
     * screen.
     */
    private val callAddressLazy = lazy {
        intent.getSerializableExtraCompat<TaxiCallAddressData>("taxi_call_address", TaxiCallAddressData::class.java)!!
    }

    /**
     * Only read when submitting, so a missing taxi_policy extra fails at the button press rather
     * than at start.
     */
    private val servicePolicyLazy = lazy {
        intent.getSerializableExtraCompat<ServicePolicyEntityData>("taxi_policy", ServicePolicyEntityData::class.java)!!
    }


    /**
     * Registered only after the map reports a successful status and cleared in onDestroy; only
     * target location updates are handled, the zoom scroll events do nothing.
     */
    private val mapCallBackListener = object : OnMapCallBackListener {

        override fun onUpdateTargetLocation(
            data: TaxiAddressData,
            routeInfo: MutableList<Route.VertexArrayData>
        ) {
            // View changes are posted to the UI thread so they apply correctly whichever thread
            // delivers the update.
            runOnUiThread {
                with(binding) {
                    startAddress = data

                    // An empty address shows the failure notice, hides the address block and
                    // disables the button, and showStartAddressState is not run.
                    if (startAddress.address.isEmpty()) {
                        tvWarningSnackbar.visible()
                        tvWarningSnackbar.text =
                            getString(R.string.taxi_main_call_location_notice_fail)
                        layoutAddress.invisible()

                        btnSetting.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                        btnSetting.setBackgroundResource(R.drawable.taxi_btn_disable)
                        btnSetting.isEnabled = false
                    } else {
                        tvWarningSnackbar.gone()

                        layoutAddress.visible()
                        btnSetting.setTextStyle(R.style.f_taxi_on_primary_14R)
                        btnSetting.setBackgroundResource(R.drawable.taxi_btn_enable)
                        btnSetting.isEnabled = true

                        tvAddressBuildingName.text = startAddress.address
                        if (startAddress.addressBuildingName.isEmpty()) {
                            tvAddressFull.gone()
                        } else {
                            tvAddressFull.visible()
                            tvAddressFull.text = startAddress.addressFull
                        }

                        // The button becomes clickable and the route is drawn only for a boardable
                        // point; isClickable is not reset afterwards, so a later non-boardable
                        // point relies on showStartAddressState disabling the button.
                        if (startAddress.isPossible) {
                            btnSetting.isClickable = true
                            drawBoardingRoute(startAddress, routeInfo)
                        }

                        showStartAddressState(startAddress.isPossible)
                    }
                }
            }
        }

        override fun onEnableScrollWithZoomLevelEvent(
            newZoomLevel: Float,
            latitude: Double,
            longitude: Double
        ) = Unit
        override fun onDisableScrollWithZoomLevelEvent(
            newZoomLevel: Float,
            latitude: Double,
            longitude: Double
        ) = Unit
    }

    /**
     * Starts empty, is replaced from the call data in applyConfirmState and by each map update,
     * and is copied back into the call data only when the setting button is pressed.
     */
    private var startAddress: TaxiAddressData = TaxiAddressData()

    /**
     * When true, the distance warning in showStartAddressState is suppressed.
     */
    private var nowLocationConfirmed = false
    /**
     * Assigned in the init block at the end of the class, which runs during construction, before
     * onCreate.
     */
    private var messageHandler: Handler

    override fun onMapStatusChanged(initializedMap: Int) {
        AppLogger.debug("kTaxi: initializedMap = $initializedMap")
        // A positive status is treated as a map error: its value goes into the message and the
        // screen closes from the alert's callback; zero or below continues setup.
        if (initializedMap > 0) {
            showAlert(getString(R.string.alert_fail_title),
                getString(R.string.taxi_error_map, initializedMap)
            ) {
                finish()
            }
        } else {
            checkMapState(binding.layoutMap, false)

            setMapCallbackListener(mapCallBackListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setMap so the map opens at the start address from the call data rather
        // than the empty default.
        applyConfirmState()
        initListener()
        setMap(startAddress, true, {})
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending snackbar-hide message so the handler cannot touch the binding after
        // destruction.
        messageHandler.removeMessages(0)
        setMapCallbackListener(null)
    }

    private fun getCallAddressData(): TaxiCallAddressData {
        return callAddressLazy.value
    }

    private fun getServicePolicy(): ServicePolicyEntityData {
        return servicePolicyLazy.value
    }

    /**
     * Distance is measured from the entrance coordinates, not the address point, to the device's
     * current location.
     */
    private fun showStartAddressState(isPossibleBoarding: Boolean) {
        val targetLatitude = startAddress.entranceLatitude
        val targetLongitude = startAddress.entranceLongitude
        val currentLocation: Location = getNowLocation()
        val currentDistance = distanceBetween(
            targetLatitude,
            targetLongitude,
            currentLocation.latitude,
            currentLocation.longitude
        )

        // Clearing the pending message first restarts the timer on each update: an update at 0 ms
        // and another at 1500 ms hide the snackbar at 3500 ms, not 2000 ms.
        messageHandler.removeMessages(0)
        binding.tvSnackbar.gone()
        binding.tvWarningSnackbar.gone()

        if (isPossibleBoarding) {
            binding.tvSnackbar.visible()
            binding.tvSnackbar.text =  getString(R.string.taxi_main_call_start_location_boarding)

            this.messageHandler.sendEmptyMessageDelayed(0, 2000L)
            // Warn when the boarding point is far from the current location, unless it was confirmed there
            if (!nowLocationConfirmed && currentDistance >= 80.0) {
                binding.tvWarningSnackbar.visible()
                binding.tvWarningSnackbar.text = getString(R.string.taxi_main_call_start_location_notice_distance)
            }
            binding.btnSetting.setTextStyle(R.style.f_taxi_on_primary_14R)
            binding.btnSetting.setBackgroundResource(R.drawable.taxi_btn_enable)
            binding.btnSetting.isEnabled = true
        } else {
            binding.tvWarningSnackbar.visible()
            binding.tvWarningSnackbar.text = getString(R.string.taxi_main_call_start_location_notice_fail)
            binding.btnSetting.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
            binding.btnSetting.setBackgroundResource(R.drawable.taxi_btn_disable)
            binding.btnSetting.isEnabled = false
        }
    }

    private fun submitCallAndFinish() {
        TaxiNavigator.openSelect(this, getCallAddressData(), getServicePolicy(), null)
        finish()
    }

    private fun applyConfirmState() {
        // The button stays unclickable until a map update reports a boardable address.
        binding.btnSetting.isClickable = false

        startAddress = getCallAddressData().startAddress
        nowLocationConfirmed = startAddress.isNowLocationConfirm
        if (nowLocationConfirmed) {
            binding.ivLocationIcon.setBackgroundResource(R.drawable.taxi_img_marker_check_confirm)
        } else {
            binding.ivLocationIcon.setBackgroundResource(R.drawable.taxi_img_marker_start_confirm)
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnNowLocation.onClick {
            if (isGPSEnable()) {
                refreshNowLocation()
            } else {
                showGpsNotice()
            }
        }

        // Commits the on-screen start address into the shared call data before validation, so both
        // the district lookup and the next screen see it.
        binding.btnSetting.onClick {
            getCallAddressData().startAddress = startAddress
            validateAddresses()
        }
        // Attaching the click listener makes the button clickable again, so it is reset here.
        binding.btnSetting.isClickable = false
    }

    private fun validateAddresses() {
        // If either address is empty, the district lookup is skipped; a filled start with an empty
        // end submits without area codes.
        val addressHasValue = getCallAddressData().startAddress.address.isNotEmpty() &&
                getCallAddressData().endAddress.address.isNotEmpty()
        if (!addressHasValue) {
            submitCallAndFinish()
        } else {
            getDistricts(getCallAddressData()) { districtCodeResponse ->
                getCallAddressData().startAddress.mainAreaCode = districtCodeResponse.addresses[0].district
                getCallAddressData().endAddress.mainAreaCode = districtCodeResponse.addresses[1].district
                submitCallAndFinish()
            }
        }
    }

    init {
        // Hides the boarding snackbar once its delayed message arrives
        messageHandler = Handler(Looper.getMainLooper()) {
            // Returning true marks the message as handled.
            binding.tvSnackbar.gone()
            true
        }
    }
}
