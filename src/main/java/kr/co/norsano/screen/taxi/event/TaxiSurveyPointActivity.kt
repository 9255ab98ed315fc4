/*
 * Lets the user fix a start or end point on a map and returns it to the caller. onCreate reads the
 * intent extras to choose the starting address, wires the buttons and opens the map. It opens the
 * map either at the current location, or at the stored address and then fetches that address's
 * entrance point. Once onMapStatusChanged reports success, mapCallBackListener is registered. From
 * then on, each target update replaces the shared address field and refreshes the address panel
 * and the confirm button. onConfirmClick returns whatever address holds at that moment, with
 * RESULT_OK.
 */
package kr.co.norsano.screen.taxi.event

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.TaxiSurveyPointBinding
import app.logging.AppLogger
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.makeGone
import com.dorletec.konamoney.ext.makeInvisible
import com.dorletec.konamoney.ext.makeVisible
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.screen.taxi.TaxiBaseActivity
import kr.co.eldalor.mzwtaxifarelib.beans.Route

class TaxiSurveyPointActivity: TaxiBaseActivity<TaxiSurveyPointBinding>() {

    private var nowLocationConfirmed = false

    private var address: TaxiAddressData = TaxiAddressData()
    /**
     * Defaults to 2 when the extra is absent, so the start address is chosen.
     */
    private val addressType: Int by lazy { intent.getIntExtra("taxi_address_type", 2) }
    /**
     * The !! throws on first access if the extra is missing, and loadInitialAddress reads it only
     * when addressType is 2 or 3; for any other type address stays the empty default.
     */
    private val callAddress: TaxiCallAddressData by lazy { intent.getSerializableExtraCompat("taxi_call_address", TaxiCallAddressData::class.java)!! }

    /**
     * Must run before the map setup in onCreate, because that code branches on
     * address.isNowLocation.
     */
    private fun loadInitialAddress() {
        // 2 selects the start address, 3 the end address
        address = when (addressType) {
            2 -> callAddress.startAddress
            3 -> callAddress.endAddress
            else -> address
        }
        nowLocationConfirmed = address.isNowLocationConfirm
    }

    private fun initListener() {
        with(binding) {
            ivBack.setOnClickListener { onBackClick(it) }
            btnSnackbarClose.setOnClickListener { onSnackbarClick(it) }
            // The current location is refreshed only when GPS is on; otherwise a GPS notice is
            // shown.
            btnNowLocation.setOnClick {
                if(isGPSEnable()){
                    refreshNowLocation()
                }else{
                    showGpsNotice()
                }
            }
            btnSetting.setOnClickListener { onConfirmClick(it) }
        }
    }

    override fun createServiceType(): HeaderMenuType = HeaderMenuType.NONE
    override fun createMapSettings(): TransitionType = TransitionType.RIGHT

    override fun createMapPresenter(): TaxiSurveyPointBinding = TaxiSurveyPointBinding
        .inflate(layoutInflater)

    override fun isReadyToInit(): Boolean = true

    private val mapCallBackListener = object : TaxiBaseActivity.OnMapCallBackListener{
        override fun onUpdateTargetLocation(
            data: TaxiAddressData,
            routeInfo: MutableList<Route.VertexArrayData>
        ) {
            // runOnUiThread posts the block when called off the UI thread and runs it at once on
            // it, so the address assignment and view changes always happen on the UI thread.
            runOnUiThread {
                address = data
                // An empty address string hides the address panel, shows the warning and disables
                // confirm, so an unresolved point cannot be returned.
                if(address.address.isEmpty()){
                    with(binding){
                        tvWarningSnackbar.makeVisible()
                        tvWarningSnackbar.text = getString(R.string.taxi_main_call_location_notice_fail)
                        layoutAddress.makeInvisible()
                        btnSetting.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                        btnSetting.setBackgroundResource(R.drawable.taxi_btn_disable)
                        btnSetting.isEnabled = false
                    }

                }else{
                    with(binding) {
                        tvWarningSnackbar.makeGone()
                        layoutAddress.makeVisible()
                        btnSetting.setTextStyle(R.style.f_taxi_on_primary_14R)
                        btnSetting.setBackgroundResource(R.drawable.taxi_btn_enable)
                        btnSetting.isEnabled = true
                        tvAddressBuildingName.text = this@TaxiSurveyPointActivity.address.address
                        // The visibility check uses addressBuildingName, while the text shown is
                        // addressFull.
                        if (this@TaxiSurveyPointActivity.address.addressBuildingName.isEmpty()) {
                            tvAddressFull.makeGone()
                        } else {
                            tvAddressFull.makeVisible()
                            tvAddressFull.text = this@TaxiSurveyPointActivity.address.addressFull
                        }
                    }
                    // The boarding route is drawn only for addresses flagged isPossible.
                    if(address.isPossible){
                        drawBoardingRoute(address, routeInfo)
                    }
                }
            }
        }

        override fun onEnableScrollWithZoomLevelEvent(
            zoom: Float,
            latitude: Double,
            longitude: Double
        ) {
        }

        override fun onDisableScrollWithZoomLevelEvent(
            zoom: Float,
            latitude: Double,
            longitude: Double
        ) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadInitialAddress()
        initListener()

        // For the current location the map opens with no target; otherwise it centres on the
        // stored address, sets the target coordinates and feeds the fetched entrance point through
        // the same listener that map moves use.
        if(address.isNowLocation){
            setMap(isCalling = false){
            }
        }else{
            setMap(address,true){
            }
            targetLatitude = address.latitude
            targetLongitude = address.longitude

            getEntrancePoint(address){ addressData, routeData ->
                address = addressData
                mapCallBackListener.onUpdateTargetLocation(address, routeData)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops target updates from reaching a destroyed activity's binding.
        setMapCallbackListener(null)
    }

    override fun onMapStatusChanged(error: Int) {
        AppLogger.debug("kTaxi: initializedMap = $error")

        // A positive code means the map failed to start: an alert is shown, the screen finishes on
        // confirm, and the return skips registering the listener.
        if (error > 0) {
            showAlert(
                getString(R.string.alert_fail_title),
                getString(R.string.taxi_error_map, error)
            ) {
                onErrorDialogConfirm()
            }

            return
        }
        checkMapState(binding.layoutMap, false)
        setMapCallbackListener(mapCallBackListener)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSnackbarClick(view: View){
        with(binding){
           layoutSnackbar.makeGone()
        }
    }
    private fun onConfirmClick(view: View){
        val resultIntent = Intent().apply {
            putExtra("taxi_address_type", addressType)
            // addressType is echoed back so the caller knows whether the start or end slot was
            // set.
            putExtra("taxi_address", address)
        }
        setResult(RESULT_OK, resultIntent)

        finish()
    }

    private fun onErrorDialogConfirm() {
        finish()
    }
}
