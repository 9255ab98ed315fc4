/*
 * Shows a list of delivery addresses, lets the user pick one or search for a new one, and saves
 * the choice for the current kaId before routing onward. The click handler treats row 0 as the
 * device's current location, row 1 as a conditional entry, and later rows as saved addresses. An
 * entry with missing coordinates goes through presenter.getKakaoLocation; one that has them goes
 * straight to kakaoResult, which saves it and picks the next screen from intent extras. In
 * parallel, onCreate asks for location permission, checks device location settings and starts
 * updates. Each fix is reverse-geocoded on a background thread into currentAddress, and the list
 * is then rebuilt on the UI thread.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.address.dialog.AddressDetailDialog
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.OrderAddrListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.OrderAddrContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.AddressInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog

import app.binding.OrderAddrBinding

import java.io.IOException
import java.util.Locale

import org.json.JSONArray

/**
 * 배달가능주소관리 화면
 */
class OrderAddrActivity : BaseExActivity<OrderAddrBinding>(), OrderAddrContract.View, View.OnClickListener, GoogleLocationFinder.OnLocationFinderEvent {

    /**
     * Only BRAND's name is compared, against movePage in kakaoResult, where a match just finishes
     * this screen.
     */
    enum class ACTIVITY { BRAND, ELSE }

    /**
     * Reverse-geocoded text of the device location. It stays empty until geocoding succeeds and is
     * reset to empty when geocoding fails or returns nothing. It is written on the geocoding
     * thread and read on the UI thread, both by setupAddressList and by the row-0 click.
     */
    private var currentAddress = ""
    var currentLocation: Location? = null
    /**
     * These launch extras are read once, on first use, and fall back to an empty string or false
     * when absent. kakaoResult branches on them and passes them on to the next screen.
     */
    private val kaId by lazy { (intent.getStringExtra("delivery_data_kaid") ?: "") }
    private val recId by lazy { (intent.getStringExtra("delivery_gate_data_rec") ?: "") }
    private val movePage by lazy { (intent.getStringExtra("delivery_gate_data_move_page") ?: "") }
    private val data by lazy { (intent.getStringExtra("delivery_gate_data") ?: "") }
    private val seoguRetryFlag by lazy { (intent.getBooleanExtra("delivery_data_retry", false)) }
    private val isSeoguFlag by lazy { (intent.getBooleanExtra("delivery_data_is", false)) }
    private val isHistoryFlag by lazy { (intent.getBooleanExtra("delivery_data_is_history", false)) }
    private val adapter by lazy { OrderAddrListAdapter() }
    /**
     * Rows of the list. Click positions index into it directly. It is assigned in
     * setupAddressList, which onCreate calls before any click can happen, and it is replaced on
     * every location update.
     */
    private lateinit var allData : JSONArray
    private val presenter: OrderAddrContract.Presenter by lazy { OrderAddrPresenter(this) }

    /**
     * A single instance that onActivityResult fills from each address-search result and hands to
     * the presenter, so repeated searches overwrite the same object.
     */
    var deliveryAddress = DeliveryAddressData()

    /**
     * Every branch turns the JSON element at the clicked position into a DeliveryAddressData by
     * parsing its toString() text with Jackson.
     */
    private val onItemSelectListener: OrderAddrListAdapter.OnItemClickListener = object : OrderAddrListAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            when (position) {
                // 현재 위치로 주소찾기 -> 주소 선택시
                0 -> {
                    // 권한 이슈로 주소설정 못함
                    if (getAddressText().isNullOrEmpty()) {
                        // An empty current address means no location was resolved. The app's
                        // details settings screen opens under request code 999, and
                        // onActivityResult then asks for the permission again.
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                        startActivityForResult(intent, 999)
                    }
                    // 정상동작
                    else {
                        val mapper = ObjectMapper()
                        val deliveryAddressData = mapper.readValue(allData.get(position).toString(), DeliveryAddressData::class.java)

                        // 상세주소를 선택하기 위해 Dialog 생성
                        var addressInfoData = AddressInfoData()
                        addressInfoData.address = deliveryAddressData.address
                        addressInfoData.detail = deliveryAddressData.detailAddress
                        addressInfoData.zipCode = deliveryAddressData.zipcode

                        // The dialog is prefilled with the row's address, detail and zip code.
                        // Confirming stores the chosen detail and looks up coordinates with a null
                        // third argument, while the direct-input action opens address search under
                        // request code 1303.
                        AddressDetailDialog.newInstance(addressInfoData, callback = object : CustomBottomSheetDialog.OnDialogBaseAnyV2Callback {
                            override fun onClick(address: Any?) {
                                // 유저가 직접 선택한 상세주소를 갱신
                                deliveryAddressData.detailAddress = (address as AddressData).detailAddress

                                presenter.getKakaoLocation(deliveryAddressData.address, deliveryAddressData, null)
                            }

                            override fun onCancel() {
                                // 유저가 취소
                            }
                            override fun onAction() {
                                // '직접 입력' 선택후 성공
                                ActivityUtil.startAddressSearchForResult(this@OrderAddrActivity, false, 1303)

                            }
                        }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                    }
                }

                1 -> {
                    intent.getStringExtra("delivery_gate_data")
                    // When OrderAddrUtil reports that no refresh is needed, the row is not saved:
                    // the screen only returns set_address to its caller.
                    if (OrderAddrUtil.needsLocationRefresh(this@OrderAddrActivity, kaId)) {
                        val mapper = ObjectMapper()
                        val deliveryAddressData = mapper.readValue(allData.get(position).toString(), DeliveryAddressData::class.java)

                        // Coordinates of exactly 0.0 count as missing, and either one alone
                        // triggers the lookup. For example, latitude 37.5 with longitude 0.0 still
                        // goes to getKakaoLocation.
                        if (deliveryAddressData.longitude == 0.0 || deliveryAddressData.latitude == 0.0) {
                            presenter.getKakaoLocation(deliveryAddressData.address, deliveryAddressData, deliveryAddressData.jibun)
                        } else {
                            // kakaoResult is the contract's View callback, so known coordinates
                            // skip the lookup and go straight to save-and-route.
                            kakaoResult(deliveryAddressData)
                        }
                    } else {
                        finishWithSetAddress()
                    }
                }

                // 사용자가 저장한 주소 리스트(mDataset) -> 주소 선택시
                else -> {
                    val mapper = ObjectMapper()
                    var deliveryAddressData = mapper.readValue(allData.get(position).toString(), DeliveryAddressData::class.java)

                    // 좌표가 없으면 주소로 좌표를 조회
                    if (deliveryAddressData.longitude == 0.0 || deliveryAddressData.latitude == 0.0) {
                        presenter.getKakaoLocation(deliveryAddressData.address, deliveryAddressData, deliveryAddressData.jibun)
                    } else {
                        kakaoResult(deliveryAddressData)
                    }
                }
            }
        }
    }

    /**
     * The list is built first with an empty current address so it shows at once, and it is
     * refreshed when a location arrives. The excluded-area alert has an empty button action, so
     * the screen stays open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAddressList()
        initListener()
        requestLocationPermission()
        // 신청불가 상권 여부
        if (OrderAddrUtil.isExcludedArea(this, kaId)) {
            showAlert(
                getString(R.string.dv_alert1_03_title),
                getString(R.string.dv_alert1_03_message),
                getString(R.string.dv_alert1_03_button)
            ) {
            }
        }
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsUtil.logEventScreenView("scr_delivery_all_address")
    }

    private fun initListener() {
        binding.newAddrLayout.setOnClickListener(this@OrderAddrActivity)
    }

    private fun setupAddressList() {
        setTitle10(getString(R.string.delivery_addr_set_title))

        // Placeholder row for the current location. With no fix yet, both coordinates are 0.0, the
        // value the click handler treats as missing.
        val data = DeliveryAddressData()
        data.address = currentAddress
        data.latitude = currentLocation?.latitude ?: 0.0
        data.longitude = currentLocation?.longitude ?: 0.0

        // Combines the current-location row with the addresses saved for kaId.
        allData = OrderAddrUtil.mergeAddressWithSaved(this, data, kaId)
        // The first run's result is discarded. The second block uses adapter and binding directly,
        // so every rebuild also reattaches the layout manager, adapter and animator.
        adapter.run {
            setOnItemClickListener(onItemSelectListener)
            updateAddresses(allData) // 주소 세팅
        }.run {
            binding.recyclerView.layoutManager = LinearLayoutManager(this@OrderAddrActivity)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            adapter.notifyDataAll()
        }

    }

    private fun requestLocationPermission() {
        // A denial does nothing. A grant is checked again against the system before location setup
        // starts.
        requestPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) { isGranted ->

            if (isGranted) {
                // 1. Permission granted
                if (ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return@requestPermission
                } else {
                    setDeviceLocation()
                }

            }
        }
    }

    private fun setDeviceLocation() {
        // 2. Check if device settings are valid for location
        val locationRequest = LocationRequest.create().apply { priority = LocationRequest.PRIORITY_HIGH_ACCURACY }
        val locationBuilder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        // Only the completion listener does work. Location updates start and this activity is
        // registered as the listener before getResult is called, so both happen even when the
        // settings check throws.
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(locationBuilder.build())
            .addOnFailureListener { /* If locating failed */ }
            .addOnCanceledListener { /* If locating canceled */ }
            .addOnSuccessListener { }
            // if Completed
            .addOnCompleteListener { task ->
                try {
                    KonaApplication.locationFinder().startLocationUpdates()
                    KonaApplication.locationFinder().setOnLocationFinderEvent(this)
                    // getResult rethrows a failed check as ApiException, which moves control into
                    // the catch below.
                    val response = task.getResult(ApiException::class.java)
                } catch (e: ApiException) {
                    when (e.statusCode) {
                        // When the user can fix the settings, the system resolution dialog is
                        // shown under request code 100.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            (e as ResolvableApiException).startResolutionForResult(
                                this,
                                100
                            )
                        } catch (ex: IntentSender.SendIntentException) {

                        } catch (ex: ClassCastException) {

                        }
                    }
                }
            }
    }

    private fun reverseGeocode(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(this, Locale.KOREAN)

        try {
            // This is a blocking call, which is why updateLocation runs it off the main thread. Up
            // to 10 results are requested, but only the first is used.
            val list = geocoder.getFromLocation(
                latitude,
                longitude,
                10
            )

            if (list == null || list.isEmpty()) {
                currentAddress = ""
            } else {
                val addr = list[0]
                val builder = StringBuilder()

                // Every address line is appended, each followed by a space. For example, lines "A"
                // and "B" give "A B " before OrderAddrUtil trims the text.
                for (n in 0..addr.maxAddressLineIndex) builder.append(addr.getAddressLine(n))
                    .append(" ")

                currentAddress = OrderAddrUtil.trimAddressAfterCut(this, builder.toString())
            }
        } catch (e: IOException) {
            // An I/O failure leaves the address empty, so a row-0 click leads to app settings.
            currentAddress = ""
            KonaLog.e(e, "")
        }
    }

    private fun updateLocation(location: Location?) {
        if (location != null) {
            // Each fix starts its own thread, and nothing orders these threads if fixes arrive
            // quickly. The list is rebuilt on the UI thread after currentAddress is set.
            Thread {
                reverseGeocode(location.latitude, location.longitude)
                runOnUiThread { setupAddressList() } // 주소 갱신
            }.start()
        }
    }

    /**
     * This is called by the shared location finder once setDeviceLocation has registered this
     * activity.
     */
    override fun onCurrentLocationChanged(location: Location) {
        currentLocation = location
        updateLocation(location)
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE
    override fun createBinding(): OrderAddrBinding = OrderAddrBinding.inflate(layoutInflater)

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.newAddrLayout -> ActivityUtil.startAddressSearchForResult(this@OrderAddrActivity, false, 1303)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 999: 설정에 의한 위치정보 수신권한
        if (requestCode == 999) {
            // The result code is ignored: coming back from app settings always re-runs the
            // permission request.
            requestLocationPermission()
        }
        // 1303: 주소검색에 의한 이벤트 처리
        else if (requestCode == 1303 && resultCode == Activity.RESULT_OK) {
            val address = data?.getStringExtra("address_contents") ?: ""
            val detailAddress = data?.getStringExtra("address_detail_contents") ?: ""
            val zipAddress = data?.getStringExtra("address_zipcode") ?: ""
            // This stays nullable when no data came back. Comparing it with true treats null like
            // false, meaning a road address.
            val jibun = data?.getBooleanExtra("address_is_jibun", false)
            val elseAddress = data?.getStringExtra("address_else") ?: ""

            // For a jibun result, the selected text becomes jibunAddress and the other form
            // becomes address. The coordinate lookup then uses the jibun text with the flag true;
            // otherwise it uses the road text with false.
            if (jibun == true) {
                deliveryAddress.address = elseAddress
                deliveryAddress.jibunAddress = address
            } else {
                deliveryAddress.address = address
                deliveryAddress.jibunAddress = elseAddress
            }
            deliveryAddress.detailAddress = detailAddress
            deliveryAddress.zipcode = zipAddress

            if (jibun == true) {
                deliveryAddress.jibun = true
                presenter.getKakaoLocation(deliveryAddress.jibunAddress, deliveryAddress, true)
            } else {
                deliveryAddress.jibun = false
                presenter.getKakaoLocation(deliveryAddress.address, deliveryAddress, false)
            }

        }

    }

    /**
     * The address is saved for kaId before routing. The movePage checks come before the history
     * and seogu flags, so MY or BRAND wins even when those flags are set.
     */
    override fun kakaoResult(addressData: DeliveryAddressData) {
        OrderAddrUtil.saveAddress(this, addressData, kaId)
        // 파베용 부분
        FirebaseAnalyticsUtil.logEvent("delivery_address")

        when {
            movePage == DeliveryMainActivity.TAB.MY.toString() -> {
                ActivityUtil.openDeliveryMain(this, kaId, DeliveryMainActivity.TAB.MY)
                finish()
            }

            movePage == ACTIVITY.BRAND.toString() -> {
                finish()
            }
            // The history gate is reopened with the original gate data and extras passed through.
            isHistoryFlag -> {
                ActivityUtil.openDeliveryGateInternal(this, "delivery_gate_history", data, kaId, recId, movePage)
                finish()
            }

            !isSeoguFlag -> {
                // Only the merchant-detail page gets the gate data back; any other move page opens
                // the gate main screen with empty data.
                if (movePage == "delivery_gate_detail_for_merchant")
                    ActivityUtil.openDeliveryGateInternal(this, "delivery_gate_detail_for_merchant", data, kaId, recId, movePage)
                else
                    ActivityUtil.openDeliveryGateInternal(this, "delivery_gate_main", "", kaId, recId, movePage)
                finish()
            }

            else -> {
                // With isSeoguFlag set and no earlier match, this screen just returns set_address
                // to its caller.
                finishWithSetAddress()
            }
        }
    }

    fun getAddressText() : String {
        return currentAddress
    }
    override fun finish() {
        super.finish()
    }

    /**
     * Returns RESULT_OK with set_address true, so the calling screen knows an address was chosen.
     */
    private fun finishWithSetAddress() {
        val intent = Intent().apply { putExtra("set_address", true) }
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
