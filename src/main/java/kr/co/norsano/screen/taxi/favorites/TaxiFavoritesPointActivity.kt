/*
 * Lets the user choose a map point for a taxi favorite address, optionally add a detail note, and
 * save it. The start address, favorite id and favorite type come from the intent. Addresses
 * resolved on the map arrive through mapCallBackListener, which fills the address panel and
 * enables or disables the setting button. When the button is clicked, an ETC favorite is copied
 * into a FavoritesData and handed to TaxiNavigator.openFavoritesDetail. Any other type goes to the
 * presenter, which answers through successFavorites.
 */
package kr.co.norsano.screen.taxi.favorites

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import app.binding.FavoritesPointBinding
import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.enums.mas.FavoritesType
import kr.co.norsano.screen.taxi.TaxiBaseActivity
import kr.co.norsano.screen.taxi.favorites.contract.TaxiFavoritesPointContract
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.UiUtils
import kr.co.eldalor.mzwtaxifarelib.beans.Route
import app.logging.AppLogger

class TaxiFavoritesPointActivity : TaxiBaseActivity<FavoritesPointBinding>(), TaxiFavoritesPointContract.View {
    /**
     * The !! means a missing or wrongly typed "taxi_address" extra throws on first read, which
     * happens in initViews during onCreate.
     */
    private val intentAddressData: TaxiAddressData by lazy {
        intent.getSerializableExtraCompat("taxi_address", TaxiAddressData::class.java)!!
    }
    /**
     * A missing id becomes an empty string, and that value is passed on unchanged to both the ETC
     * favorite and the presenter.
     */
    private val intentFavoritesId: String by lazy { intent.getStringExtra("taxi_favorites_id") ?: "" }
    /**
     * Like the address extra, this throws on first read if absent. It is first read when the
     * setting button is clicked.
     */
    private val intentFavoritesType: FavoritesType by lazy {
        intent.getSerializableExtraCompat("taxi_favorites_type", FavoritesType::class.java)!!
    }

    /**
     * Only filled on the ETC path of the setting button, just before it is handed to the detail
     * screen.
     */
    private var favorites = FavoritesData()
    private val pointPresenter: TaxiFavoritesPointContract.Presenter by lazy { TaxiFavoritesPointPresenter(this) }

    /**
     * Holds the latest resolved point. initViews seeds it from the intent, each map callback
     * replaces it, and the setting button reads it and may write the user's note into it.
     */
    private var targetAddress = TaxiAddressData()

    private val mapCallBackListener: OnMapCallBackListener =
        object : OnMapCallBackListener {
            // The body runs on the UI thread because it changes views. An empty address is treated
            // as a failed lookup: a warning is shown, the address panel is made invisible and the
            // setting button is disabled. Otherwise the panel is filled and the button is enabled.
            override fun onUpdateTargetLocation(data: TaxiAddressData, routeInfo: MutableList<Route.VertexArrayData>) {
                runOnUiThread {
                    targetAddress = data
                    if (targetAddress.address.isEmpty()) {
                        binding.tvWarningSnackbar.show()
                        binding.tvWarningSnackbar.text = getString(R.string.taxi_main_call_location_notice_fail)
                        binding.layoutAddress.invisible()

                        binding.btnSetting.run {
                            setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                            setBackgroundResource(R.drawable.taxi_btn_disable)
                            isEnabled = false
                        }
                    } else {
                        binding.tvWarningSnackbar.hide()
                        binding.layoutAddress.show()
                        binding.btnSetting.run {
                            setTextStyle(R.style.f_taxi_on_primary_14R)
                            setBackgroundResource(R.drawable.taxi_btn_enable)
                            isEnabled = true
                        }

                        binding.tvAddressBuildingName.text = targetAddress.address
                        // The second line shows addressFull, but it is hidden whenever
                        // addressBuildingName is empty, whatever addressFull holds.
                        if (targetAddress.addressBuildingName.isEmpty()) {
                            binding.tvAddressFull.hide()
                        } else {
                            binding.tvAddressFull.show()
                            binding.tvAddressFull.text = targetAddress.addressFull
                        }

                        // The boarding route is drawn only for addresses flagged isPossible. Other
                        // addresses still fill the panel and enable saving.
                        if (targetAddress.isPossible) {
                            drawBoardingRoute(targetAddress, routeInfo)
                        }
                    }
                }
            }

            // Zoom-driven scroll events need no handling on this screen.
            override fun onEnableScrollWithZoomLevelEvent(zoom: Float, latitude: Double, longitude: Double) {}

            override fun onDisableScrollWithZoomLevelEvent(zoom: Float, latitude: Double, longitude: Double) {}
        }

    override fun createMapPresenter(): FavoritesPointBinding = FavoritesPointBinding.inflate(layoutInflater)

    override fun createMapSettings(): TransitionType = TransitionType.RIGHT

    override fun isReadyToInit(): Boolean = true

    override fun createServiceType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * Any positive error code shows an alert naming the code and closes the screen once the alert
     * is handled. Zero or below checks the map in layoutMap and only then registers the callback.
     */
    override fun onMapStatusChanged(error: Int) {
        AppLogger.debug("kTaxi: initializedMap = $error")
        if (error > 0) {
            showAlert(getString(R.string.alert_fail_title), getString(R.string.taxi_error_map, error)) {
                finish()
            }
        } else {
            checkMapState(binding.layoutMap, false)
            setMapCallbackListener(mapCallBackListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        initListener()
    }

    /**
     * Undoes the callback registration from onMapStatusChanged and detaches this view from the
     * presenter.
     */
    override fun onDestroy() {
        super.onDestroy()

        setMapCallbackListener(null)
        pointPresenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 4062 is forwarded as this screen's own OK result, and
        // the screen then closes. Other results leave the screen open.
        if (requestCode == 4062 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // Touching the detail area reveals the edit field and opens the keyboard. Returning true
        // consumes the touch.
        binding.layoutDetail.setOnTouchListener { _, _ ->
            binding.etDetail.show()
            UiUtils.showKeyboardForView(binding.etDetail)
            true
        }

        // When the field gains focus, the note group shows and the delete button appears if there
        // is text. When it loses focus, the group stays only if text exists, otherwise the empty
        // hint returns. The delete button is always hidden on focus loss.
        binding.etDetail.setOnFocusChangeListener { _, hasFocus ->
            binding.layoutDetail.isActivated = hasFocus
            binding.tvDetail.isActivated = hasFocus
            if (hasFocus) {
                binding.tvEmptyDetail.hide()
                binding.groupDetail.show()
                binding.btnDetailDelete.isVisible = binding.etDetail.length() > 0
            } else {
                val text = binding.etDetail.text.toString()
                if (text.isNotEmpty()) {
                    binding.tvEmptyDetail.hide()
                    binding.groupDetail.show()
                } else {
                    binding.tvEmptyDetail.show()
                    binding.groupDetail.hide()
                }
                binding.btnDetailDelete.hide()
            }
        }

        binding.btnDetailDelete.setOnClickListener {
            binding.etDetail.setText("")
        }

        // Keeps the delete button in step with the text on every change, including the clear done
        // by btnDetailDelete.
        binding.etDetail.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnDetailDelete.isVisible = binding.etDetail.text.toString().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        targetAddress = intentAddressData
        // For the current location, the map is set up with no address, so the point arrives later
        // through the map callback.
        if (targetAddress.isNowLocation) {
            // the address argument is left at its default
            setMap(isCalling = false) {}
        } else {
            // For a given address, the map starts there and the target coordinates are stored. The
            // entrance point is then resolved and fed straight into the same callback, so the
            // panel updates exactly as it does for a map move.
            setMap(targetAddress, true) {}
            targetLatitude = targetAddress.latitude
            targetLongitude = targetAddress.longitude
            getEntrancePoint(targetAddress) { address, routeData ->
                targetAddress = address
                mapCallBackListener.onUpdateTargetLocation(targetAddress, routeData)
            }
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnSnackbarClose.setOnClickListener {
            binding.layoutSnackbar.hide()
        }

        binding.btnNowLocation.setOnSafeClickListener {
            if (isGPSEnable()) {
                refreshNowLocation()
            } else {
                showGpsNotice()
            }
        }

        binding.btnSetting.setOnSafeClickListener {
            // The analytics event is logged on every click, before the address is checked.
            FirebaseAnalyticsUtil.logEvent("map_user_bookmark_num", "input_page", "지도")

            // With no resolved address, the user is alerted, and confirming the alert retries the
            // current location.
            if (targetAddress.address.isEmpty()) {
                showAlert(getString(R.string.taxi_address_empty_title), getString(R.string.alert_network_message)) {
                    refreshNowLocation()
                }
            } else {
                // An empty note leaves any existing addressDetailUser untouched rather than
                // clearing it.
                if (binding.etDetail.text.toString().isNotEmpty()) {
                    targetAddress.addressDetailUser = binding.etDetail.text.toString()
                }

                // ETC favorites are saved through the detail screen instead of the presenter. Note
                // the mapping: addr takes addressFull, addrDetail takes the building name, and
                // addrDetailSub takes the user's note.
                if (intentFavoritesType == FavoritesType.ETC) {
                    favorites.run {
                        favoriteAddrId = intentFavoritesId
                        category = intentFavoritesType
                        addr = targetAddress.addressFull
                        addrDetail = targetAddress.addressBuildingName
                        addrDetailSub = targetAddress.addressDetailUser
                        adminDong = targetAddress.addressAdminDong
                        areaCode = targetAddress.mainAreaCode
                        latitude = targetAddress.latitude
                        longitude = targetAddress.longitude
                        lotAddrCity = targetAddress.addressUpper
                        lotAddrGu = targetAddress.addressMiddle
                        lotAddrDong = targetAddress.addressLower
                        lotAddrRi = targetAddress.addressDetail
                        lotAddrDetail = targetAddress.addressBunji
                    }
                    TaxiNavigator.openFavoritesDetail(this, false, favorites, intentFavoritesType)
                } else {
                    pointPresenter.setFavorites(intentFavoritesId, intentFavoritesType, targetAddress)
                }
            }
        }
    }

    /**
     * Called by the presenter once a non-ETC favorite is stored. It reports OK to the caller and
     * closes the screen.
     */
    override fun successFavorites() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
