/*
 * Lets the user confirm a pickup or destination point on a map, then returns it to the caller as
 * the "taxi_address" extra with RESULT_OK. onCreate reads the intent to pick the mode, wires the
 * listeners and centres the map on either the current location or the passed address. Once
 * onMapStatusChanged reports a ready map, target updates arrive through mapCallBackListener. That
 * listener replaces the shared address field and refreshes the address text and the setting
 * button. A main-looper handler hides the boarding snackbar two seconds after it appears, and
 * onDestroy clears both the handler and the map listener.
 */
package kr.co.norsano.screen.taxi

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import androidx.core.view.isVisible
import app.binding.TaxiAddressPointBinding
import app.logging.AppLogger
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.util.UiUtils
import kr.co.eldalor.mzwtaxifarelib.beans.Route

class TaxiAddressPointActivity : TaxiBaseActivity<TaxiAddressPointBinding>() {
    /**
     * The address that is shown and returned on confirm. It starts empty and is replaced by the
     * intent's start or end address, by the entrance lookup and by each map update.
     */
    private var address = TaxiAddressData()
    /**
     * 0 means pickup and 1 means destination; the value is set in updateAddressMode from
     * enterAddressType.
     */
    private var addressType = 0
    /**
     * When true, updateConfirmButton skips the distance warning.
     */
    private var nowLocationConfirm = false

    /**
     * Values 0 and 2 select pickup and values 1 and 3 select destination; only 2 also shows the
     * detail entry. A missing extra defaults to 0.
     */
    private val enterAddressType by lazy { intent.getIntExtra("taxi_address_type", 0) }
    /**
     * Because of the non-null assertion, the first access throws if the caller did not pass
     * "taxi_call_address".
     */
    private val callAddressData by lazy {
        intent.getSerializableExtraCompat("taxi_call_address", TaxiCallAddressData::class.java)!!
    }

    /**
     * Every message hides tvSnackbar. Only what 0 is ever posted or removed in this class.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        hideSnackbarMessage(msg)
    })

    private val mapCallBackListener = object : OnMapCallBackListener {
        // The body is wrapped in runOnUiThread so the views are touched on the main thread,
        // whichever thread calls this.
        override fun onUpdateTargetLocation(data: TaxiAddressData, routeInfo: MutableList<Route.VertexArrayData>) {
            runOnUiThread {
                address = data

                // An empty address string is treated as an unresolved point: the address block is
                // hidden and the setting button is disabled, so it cannot be confirmed.
                if (address.address.isEmpty()) {
                    binding.tvWarningSnackbar.visible()
                    binding.tvWarningSnackbar.text = getString(R.string.taxi_main_call_location_notice_fail)
                    binding.layoutAddress.invisible()
                    binding.btnSetting.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                    binding.btnSetting.setBackgroundResource(R.drawable.taxi_btn_disable)
                    binding.btnSetting.isEnabled = false
                } else {
                    binding.tvWarningSnackbar.gone()
                    binding.layoutAddress.visible()
                    binding.btnSetting.setTextStyle(R.style.f_taxi_on_primary_14R)
                    binding.btnSetting.setBackgroundResource(R.drawable.taxi_btn_enable)
                    binding.btnSetting.isEnabled = true

                    binding.tvAddressBuildingName.text = address.address

                    // The second line shows addressFull, but it is hidden whenever
                    // addressBuildingName is empty.
                    if (address.addressBuildingName.isEmpty()) {
                        binding.tvAddressFull.gone()
                    } else {
                        binding.tvAddressFull.visible()
                        binding.tvAddressFull.text = address.addressFull
                    }

                    // Only pickup mode checks whether boarding is possible. In destination mode
                    // the button stays enabled from the branch above.
                    if (addressType == 0) {
                        if (address.isPossible) {
                            drawBoardingRoute(address, routeInfo)
                        }

                        updateConfirmButton(address.isPossible)
                    }
                }
            }
        }

        override fun onEnableScrollWithZoomLevelEvent(zoom: Float, latitude: Double, longitude: Double) {
        }

        override fun onDisableScrollWithZoomLevelEvent(zoom: Float, latitude: Double, longitude: Double) {
        }

    }

    override fun createMapSettings(): TransitionType = TransitionType.RIGHT

    override fun isReadyToInit(): Boolean = true

    override fun createServiceType(): HeaderMenuType = HeaderMenuType.NONE

    override fun createMapPresenter() = TaxiAddressPointBinding.inflate(layoutInflater)

    private fun updateAddressMode() {
        nowLocationConfirm = address.isNowLocationConfirm

        // Any other value matches neither branch, so addressType stays 0 and address keeps its
        // initial empty value.
        when (enterAddressType) {
            0, 2 -> {
                // 출발지 호출 설정
                addressType = 0
                binding.ivLocationIcon.setBackgroundResource(R.drawable.taxi_img_marker_start_confirm)
                binding.btnSetting.text = getString(R.string.taxi_address_point_start_setting)

                address = callAddressData.startAddress
            }

            1, 3 -> {
                // 목적지 호출 설정
                addressType = 1
                binding.ivLocationIcon.setBackgroundResource(R.drawable.taxi_img_marker_end_confirm)
                binding.btnSetting.text = getString(R.string.taxi_address_point_end_setting)

                address = callAddressData.endAddress
            }
        }

        // The free-text detail entry is set up only for value 2. Every other mode hides the detail
        // layout.
        if (enterAddressType == 2) {
            // 출발지 상세
            binding.layoutDetail.visible()
            // Touching the layout reveals the edit text and opens the keyboard. Returning true
            // consumes the touch.
            binding.layoutDetail.setOnTouchListener { _, _ ->
                binding.etDetail.visible()
                UiUtils.showKeyboardForView(binding.etDetail)
                true
            }

            // Gaining focus shows the input group. Losing focus shows the empty placeholder only
            // when no text was typed, and always hides the delete button.
            binding.etDetail.setOnFocusChangeListener { _, hasFocus ->
                binding.layoutDetail.isActivated = hasFocus
                binding.tvDetail.isActivated = hasFocus

                if (hasFocus) {
                    binding.tvEmptyDetail.gone()
                    binding.groupDetail.visible()
                    binding.btnDetailDelete.isVisible = binding.etDetail.length() > 0
                } else {
                    val detailText = binding.etDetail.text.toString()

                    if (detailText.isEmpty()) {
                        binding.tvEmptyDetail.visible()
                        binding.groupDetail.gone()
                    } else {
                        binding.tvEmptyDetail.gone()
                        binding.groupDetail.visible()
                    }

                    binding.btnDetailDelete.gone()
                }
            }

            binding.btnDetailDelete.setOnClickListener {
                binding.etDetail.setText("")
            }

            // The delete button is visible only while the text is non-empty. For example, after
            // btnDetailDelete clears the text, this callback hides the button again.
            binding.etDetail.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.btnDetailDelete.isVisible = binding.etDetail.text.toString().isNotEmpty()
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        } else {
            binding.layoutDetail.gone()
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

        // Confirming closes TaxiSelectActivity.selectActivity if one is set, and logs the
        // analytics event only in pickup mode. Typed detail text overwrites addressDetailUser;
        // empty text leaves the previous value in place.
        binding.btnSetting.onClick {
            val selectActivity = TaxiSelectActivity.selectActivity
            selectActivity?.finish()

            if (addressType == 0) {
                FirebaseAnalyticsUtil.logEvent("map_user_use_start_num")
            }

            if (binding.etDetail.text.toString().isNotEmpty()) {
                address.addressDetailUser = binding.etDetail.text.toString()
            }

            val result = Intent()
            result.putExtra("taxi_address", address)
            setResult(RESULT_OK, result)
            finish()
        }
    }

    /**
     * Any positive error code shows an alert that finishes the activity. Zero or a negative code
     * attaches the map and registers the listener.
     */
    override fun onMapStatusChanged(error: Int) {
        AppLogger.debug("kTaxi: initializedMap = $error")

        if (error > 0) {
            showAlert(getString(R.string.alert_fail_title), getString(R.string.taxi_error_map, error)
            ) { finish() }
        } else {
            checkMapState(binding.layoutMap, false)
            setMapCallbackListener(mapCallBackListener)
        }
    }

    private fun hideSnackbarMessage(msg: Message): Boolean {
        binding.tvSnackbar.gone()
        return true
    }

    /**
     * The distance is measured from the address entrance to the current location. The pending hide
     * message and both snackbars are cleared first, so repeated calls never stack timers. Example:
     * if boarding is possible, nowLocationConfirm is false and the distance is 120, both snackbars
     * show, and the warning stays after the info snackbar hides at 2 s. At a distance of 50, only
     * the info snackbar shows.
     */
    fun updateConfirmButton(isPossible: Boolean) {
        val distance = distanceBetween(address.entranceLatitude, address.entranceLongitude,
                getNowLocation().latitude, getNowLocation().longitude)

        handler.removeMessages(0)
        binding.tvSnackbar.gone()
        binding.tvWarningSnackbar.gone()

        if (isPossible) { // 승차 가능 위치
            binding.tvSnackbar.visible()
            binding.tvSnackbar.text = getString(R.string.taxi_main_call_start_location_boarding)
            // 2초 후 안내 스낵바 숨김
            handler.sendEmptyMessageDelayed(0, 2000)

            if (!nowLocationConfirm) {
                if (distance >= 80) {
                    binding.tvWarningSnackbar.visible()
                    binding.tvWarningSnackbar.text = getString(R.string.taxi_main_call_start_location_notice_distance)
                }
            }

            binding.btnSetting.setTextStyle(R.style.f_taxi_on_primary_14R)
            binding.btnSetting.setBackgroundResource(R.drawable.taxi_btn_enable)
            binding.btnSetting.isEnabled = true
        } else { // 승차 불가 위치
            binding.tvWarningSnackbar.visible()
            binding.tvWarningSnackbar.text = getString(R.string.taxi_main_call_start_location_notice_fail)

            binding.btnSetting.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
            binding.btnSetting.setBackgroundResource(R.drawable.taxi_btn_disable)
            binding.btnSetting.isEnabled = false
        }
    }

    /**
     * updateAddressMode must run first, because initListener and the map setup below read address
     * and addressType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateAddressMode()
        initListener()

        // An address at the current location just centres the map there. Otherwise the map is set
        // to the address and its coordinates become the target. The entrance lookup then replaces
        // address and feeds the callback directly, so the views update as if the map had reported
        // the point.
        if (address.isNowLocation) {
            setMap(isCalling = false) {}
        } else {
            setMap(address, true) {}

            targetLatitude = address.latitude
            targetLongitude = address.longitude

            getEntrancePoint(address) { addressData, routeData ->
                address = addressData
                mapCallBackListener.onUpdateTargetLocation(address, routeData)
            }
        }
    }

    /**
     * Removing message 0 stops a pending hide from touching the views after destroy. Clearing the
     * listener stops further map updates from reaching this activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        handler.removeMessages(0)
        setMapCallbackListener(null)
    }
}
