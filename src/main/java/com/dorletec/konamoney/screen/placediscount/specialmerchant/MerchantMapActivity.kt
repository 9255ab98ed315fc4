/*
 * Shows benefit merchants as markers on a map and keeps a search request, reqData, in step with
 * the map centre and the drawer filters. onCreate fills the three filter adapters from the
 * incoming search and adds the map fragment. It then either checks location permission or loads
 * the locator terms. onMapReady centres the camera and, when a search came in, gives the presenter
 * a request built by getReqData. The presenter answers page by page through getMerchantData, which
 * redraws or adds markers and asks for more until the marker count reaches the presenter's total.
 * A camera stop away from the last searched point starts a one-second timer that fades in the
 * re-search button. Back and the close buttons return RESULT_OK with the latest reqData.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import app.binding.ActivityMerchantMapBinding
import com.dorletec.konamoney.data.jackson.LocalDiscountsAdmDataRoot
import com.dorletec.konamoney.data.tbos.AdmData
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.BenefitMerchantData
import com.dorletec.konamoney.data.tbos.BenefitMerchantRoot
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.FenviRixDetailAdapter
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.MerchantMapContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract.TYPE
import com.dorletec.konamoney.screen.placediscount.specialmerchant.data.MerchantHistoryData
import com.dorletec.konamoney.screen.placediscount.specialmerchant.dialog.MerchantSelectDialog
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import data.search.SearchDetailData

/**
 * 혜택 가맹점 지도 (ActivityUtil.startMerchantMap, request code 4110): the benefit merchants of the
 * list screen's search, as markers on a map. Moving the map offers a new search at the map's
 * centre ("re-search" button); the drawer holds the search filters (시/군/구, 읍/면/동, category).
 * Location is used only once the locator terms are agreed.
 *
 * Extras: "intent_merchant_req_data" ([MerchantHistoryData], the list's search),
 * "intent_merchant_data" ([BenefitMerchantData], a merchant to centre on, may be null),
 * "intent_merchant_is_only" (only that merchant is shown), "locator_terms_agree".
 * Result: RESULT_OK with the search in force ("intent_merchant_req_data") and, once the terms are
 * agreed here, "intent_merchant_req_data_for_locator" = true.
 */
class MerchantMapActivity : BaseActivity<ActivityMerchantMapBinding>(), MerchantMapContract.View, OnMapReadyCallback {

    /**
     * Renames the JVM getter of this lazy property so it does not clash with the public
     * getPresenter() below.
     */
    @get:JvmName("getPresenterProperty")
    private val presenter: MerchantMapContract.Presenter by lazy { MerchantMapPresenter(this) }

    /**
     * The search in force. Each getReqData call replaces it, and finishWithResult returns it.
     */
    private var reqData: MerchantHistoryData? = null
    /**
     * A merchant to centre on. With isOnlyMerchant it is the only marker drawn, and no search is
     * sent.
     */
    private var merchantData: BenefitMerchantData? = null
    private var isOnlyMerchant = false
    /**
     * Comes from the extra or from setLocatorTermsAgreed. It gates the my-location button and
     * location use in onMapReady.
     */
    private var isLocatorTermsAgreed = false
    /**
     * Latest partner info from the presenter. getReqData puts it into every request it builds, and
     * falls back to the incoming search's when this is null.
     */
    private var aspInfoData: AspInfoData? = null

    private var googleMap: GoogleMap? = null
    /**
     * Markers now on the map. Their count is compared with the presenter's total to decide whether
     * another page is loaded.
     */
    private val markers = mutableListOf<Marker>()
    /**
     * Shared through getResultIntent, so extras put in elsewhere go back together with reqData
     * when the screen finishes.
     */
    private val resultIntent = Intent()

    /**
     * True from the camera stop that starts delayTimer until the timer finishes, so further stops
     * during the delay don't restart it.
     */
    var isTimerActive = false
        private set

    /**
     * Its single interval equals the whole delay, so onTick does nothing and only onFinish
     * matters: after DELAY_MILLIS it clears the flag and fades the re-search button in.
     */
    private val delayTimer = object : CountDownTimer(DELAY_MILLIS, DELAY_MILLIS) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            isTimerActive = false
            fadeView(binding.merchantMapInfo.tvResearch, true)
        }
    }

    private val searchDetailListener = object : SpecialDiscountBenefitListContract.OnSearchDetailListener {
        // Only the clicked row stays selected, so each filter holds at most one choice; types
        // without an adapter are ignored.
        override fun setOnItemClickListener(type: TYPE, position: Int) {
            val adapter = adapterOf(type) ?: return
            adapter.getItems().forEachIndexed { index, item -> item.isSelect = index == position }
            adapter.notifyDataSetChanged()
            if (type == TYPE.SiGunGu) {
                // A new city makes the district list load again for it.
                setSearchTypeState(TYPE.EupMyunDong, true)
                // The chosen city's key is passed to getAddrData; a position outside the list
                // sends nothing.
                adapter.getItems().getOrNull(position)?.let { presenter.getAddrData(it.key, false) }
            }
            updateFilterLabels()
            refreshResetButton()
        }
    }

    /**
     * The three filter lists. Their isSelect flags are the filter state read by
     * updateFilterLabels, refreshResetButton and getReqData.
     */
    private val siGunGuAdapter by lazy { FenviRixDetailAdapter(TYPE.SiGunGu, searchDetailListener) }
    private val eupMyunDongAdapter by lazy { FenviRixDetailAdapter(TYPE.EupMyunDong, searchDetailListener) }
    private val categoryAdapter by lazy { FenviRixDetailAdapter(TYPE.Category, searchDetailListener) }

    // The labels the layout shows while no filter is chosen.
    private val defaultFilterLabels: List<CharSequence> by lazy {
        // Read first by the updateFilterLabels call in onCreate, before any label is overwritten.
        // If it were read after a label changed, it would hold a chosen filter name instead of the
        // layout text.
        listOf(
            binding.searchDetail.tvSiGunGu.text,
            binding.searchDetail.tvEupMyeonDong.text,
            binding.searchDetail.tvCategory.text
        )
    }

    override fun createBinding(): ActivityMerchantMapBinding = ActivityMerchantMapBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    fun getPresenter(): MerchantMapContract.Presenter = presenter

    fun getResultIntent(): Intent = resultIntent

    fun getDelayTimer(): CountDownTimer = delayTimer

    fun setLocatorTermsAgreed(agreed: Boolean) {
        isLocatorTermsAgreed = agreed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reqData = intent.getSerializableExtraCompat("intent_merchant_req_data", MerchantHistoryData::class.java)
        merchantData = intent.getSerializableExtraCompat("intent_merchant_data", BenefitMerchantData::class.java)
        isOnlyMerchant = intent.getBooleanExtra("intent_merchant_is_only", false)
        isLocatorTermsAgreed = intent.getBooleanExtra("locator_terms_agree", false)

        // The filters and search text start from the list screen's search; without one they start
        // empty.
        reqData?.let { data ->
            siGunGuAdapter.addItems(data.siGunGuList)
            eupMyunDongAdapter.addItems(data.admList)
            categoryAdapter.addItems(data.categoriesList)
            binding.searchView.setText(data.searchKey)
        }
        binding.tvMainTitle.text = MerchantMapActivityDynamicStr().invoke()
        updateFilterLabels()
        refreshResetButton()
        initListener()

        // The fragment fills layoutScreen and reports through onMapReady. Until then googleMap is
        // null, and the calls that need the map skip their map work.
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(binding.layoutScreen.id, mapFragment).commit()
        mapFragment.getMapAsync(this)

        // onMapReady checks again, because googleMap may still be null when onLocationGranted runs
        // from here.
        if (isLocatorTermsAgreed) {
            requestLocationPermission(REQUEST_LOCATION)
        } else {
            // Location is used only after the locator terms are agreed.
            presenter.getPolicy { MerchantMapActivityTermsListener(this).invoke(it.toMutableList()) }
        }
    }

    override fun onDestroy() {
        // Cancelled so onFinish doesn't touch the views after the screen is gone.
        delayTimer.cancel()
        presenter.detachView()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // An open filter drawer is closed first; only a second back press leaves with the result.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            return
        }
        finishWithResult()
    }

    private fun finishWithResult() {
        reqData?.let { resultIntent.putExtra("intent_merchant_req_data", it) }
        // Set on every exit through here, even when nothing changed, so the opener gets the search
        // in force.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun initListener() {
        binding.drawerLayout.addDrawerListener(MerchantMapActivityDrawerListener())
        binding.ivBack.setOnClickListener { finishWithResult() }
        binding.ibClose.setOnClickListener { finishWithResult() }
        binding.ibSearchDetail.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.END) }
        binding.searchDetail.ivMenuClose.setOnClickListener { binding.drawerLayout.closeDrawer(GravityCompat.END) }
        binding.searchDetail.tvSiGunGu.setOnClickListener { showAddrDialog(TYPE.SiGunGu) }
        binding.searchDetail.tvEupMyeonDong.setOnClickListener { showAddrDialog(TYPE.EupMyunDong) }
        binding.searchDetail.tvCategory.setOnClickListener { showAddrDialog(TYPE.Category) }
        // Cities are cleared first, so the district reset finds no city chosen and empties the
        // district list too.
        binding.searchDetail.tvReset.setOnClickListener {
            setSearchTypeState(TYPE.SiGunGu, true)
            setSearchTypeState(TYPE.EupMyunDong, true)
            setSearchTypeState(TYPE.Category, true)
            refreshResetButton()
        }
        binding.searchDetail.tvSearch.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            val center = googleMap?.cameraPosition?.target
            // Searches at the map centre. Before the map is ready the coordinates are null, and
            // getReqData keeps the previous ones.
            presenter.setReqData(getReqData(center?.latitude, center?.longitude))
        }
        binding.merchantMapInfo.tvResearch.setOnClickListener {
            fadeView(binding.merchantMapInfo.tvResearch, false)
            val center = googleMap?.cameraPosition?.target ?: return@setOnClickListener
            // A re-search sends only the centre and a null third argument, unlike the drawer
            // search, which builds a full request.
            presenter.getMerchantList(center.latitude, center.longitude, null)
        }
        binding.merchantMapInfo.ivMyPosition.setOnClickListener { moveToMyLocation() }
    }

    private fun adapterOf(type: TYPE): FenviRixDetailAdapter? = when (type) {
        TYPE.SiGunGu -> siGunGuAdapter
        TYPE.EupMyunDong -> eupMyunDongAdapter
        TYPE.Category -> categoryAdapter
        else -> null
    }

    private fun showAddrDialog(type: TYPE) {
        val adapter = adapterOf(type) ?: return
        // The dialog gets the filter's own adapter, so a choice made there changes the same items
        // the drawer labels read.
        MerchantSelectDialog.newInstance(type, adapter, MerchantMapActivityAddrDialogCallback(type, this))
            .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * With isReset, the filter of [type] drops its selection (the district list also empties
     * when it depends on a city no longer chosen).
     */
    fun setSearchTypeState(type: TYPE, isReset: Boolean) {
        val adapter = adapterOf(type) ?: return
        if (isReset) {
            adapter.getItems().forEach { it.isSelect = false }
            if (type == TYPE.EupMyunDong && siGunGuAdapter.getItems().none { it.isSelect }) {
                adapter.clearItem()
            }
            adapter.notifyDataSetChanged()
        }
        updateFilterLabels()
    }

    /** Reset is offered only while some filter is chosen. */
    fun refreshResetButton() {
        val anySelected = listOf(siGunGuAdapter, eupMyunDongAdapter, categoryAdapter)
            .any { adapter -> adapter.getItems().any { it.isSelect } }
        binding.searchDetail.tvReset.visibility = if (anySelected) View.VISIBLE else View.GONE
    }

    private fun updateFilterLabels() {
        val defaults = defaultFilterLabels
        // Each label shows the first selected item's name, or the layout text when none is
        // selected. The district label hides while its list is empty.
        binding.searchDetail.tvSiGunGu.text = siGunGuAdapter.getItems().firstOrNull { it.isSelect }?.name ?: defaults[0]
        binding.searchDetail.tvEupMyeonDong.text = eupMyunDongAdapter.getItems().firstOrNull { it.isSelect }?.name ?: defaults[1]
        binding.searchDetail.tvCategory.text = categoryAdapter.getItems().firstOrNull { it.isSelect }?.name ?: defaults[2]
        binding.searchDetail.tvEupMyeonDong.visibility =
            if (eupMyunDongAdapter.getItems().isEmpty()) View.GONE else View.VISIBLE
    }

    private fun fadeView(view: View, isFadeIn: Boolean) {
        val animation = if (isFadeIn) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        // Runs FADE_MILLIS long, from transparent to opaque or the reverse, and the listener is
        // told the direction.
        animation.duration = FADE_MILLIS
        animation.setAnimationListener(MerchantMapActivityFadeViewListener(isFadeIn, view))
        view.startAnimation(animation)
    }

    fun requestLocationPermission(requestCode: Int) {
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (granted) {
            onLocationGranted()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                requestCode
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any granted entry, fine or coarse, counts; a full denial does nothing more.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            onLocationGranted()
        }
    }

    private fun onLocationGranted() {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
            .build()
        // The high-accuracy check's success goes to MerchantMapActivityLocationSettingsListener.
        LocationServices.getSettingsClient(this).checkLocationSettings(request)
            .addOnSuccessListener { MerchantMapActivityLocationSettingsListener.invoke(it) }
        // Does nothing before the map exists; onMapReady calls onLocationGranted again once the
        // map is there.
        googleMap?.isMyLocationEnabled = true
    }

    private fun moveToMyLocation() {
        // Nothing happens before the terms are agreed. Without permission this asks for it and
        // returns, so the camera doesn't move on that tap.
        if (!isLocatorTermsAgreed) return
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission(REQUEST_LOCATION)
            return
        }
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location ->
            location ?: return@addOnSuccessListener
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), MAP_ZOOM))
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        if (isLocatorTermsAgreed &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            onLocationGranted()
        }
        map.setOnCameraIdleListener {
            // A move away from the last searched point offers a new search there after a pause.
            if (!isTimerActive && binding.merchantMapInfo.tvResearch.visibility != View.VISIBLE && isLocationChanged()) {
                // The flag is raised before the timer starts, so stops during the delay are
                // ignored.
                isTimerActive = true
                delayTimer.start()
            }
        }
        map.setOnMarkerClickListener { marker ->
            marker.showInfoWindow()
            // Returning true consumes the click, so the map's default handling of a marker click
            // is skipped and only the info window opens.
            true
        }

        val merchant = merchantData
        if (isOnlyMerchant && merchant != null) {
            showMerchants(listOf(merchant), true)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(merchant.latitude, merchant.longitude), MAP_ZOOM))
            return
        }
        // The start point is the given merchant, else the incoming search's coordinates when both
        // are set. With neither, the camera is not moved.
        val start = merchant?.let { LatLng(it.latitude, it.longitude) }
            ?: reqData?.let { data -> data.latitude?.let { lat -> data.longitude?.let { lng -> LatLng(lat, lng) } } }
        start?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, MAP_ZOOM)) }
        // An incoming search is sent again at the start point; with no start point getReqData
        // keeps the search's old coordinates.
        reqData?.let { presenter.setReqData(getReqData(start?.latitude, start?.longitude)) }
    }

    /** True when the map's centre is no longer the point of the last search. */
    fun isLocationChanged(): Boolean {
        val center = googleMap?.cameraPosition?.target ?: return false
        // With no earlier search location, every camera stop counts as a move.
        val last = presenter.getLocation() ?: return true
        // Each axis is checked separately against LOCATION_EPSILON, so a centre 0.0004 north and
        // 0.0006 east of the last search counts as changed.
        return Math.abs(center.latitude - last.latitude) > LOCATION_EPSILON ||
            Math.abs(center.longitude - last.longitude) > LOCATION_EPSILON
    }

    private fun showMerchants(list: List<BenefitMerchantData>, clear: Boolean) {
        // Without a map nothing is drawn, and the markers list is left as it was.
        val map = googleMap ?: return
        if (clear) {
            markers.forEach { it.remove() }
            markers.clear()
        }
        // Only markers that addMarker returns are added to the list.
        list.forEach { merchant ->
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(merchant.latitude, merchant.longitude))
                    .title(merchant.simpleNm)
                    .snippet(merchant.addr1)
            )?.let { markers.add(it) }
        }
    }

    override fun getMerchantData(page: Int, benefitMerchantRoot: BenefitMerchantRoot) {
        // Page 1 replaces all markers; every other page is added to them.
        showMerchants(benefitMerchantRoot.benefitMcts.orEmpty(), page == 1)
        // The rest of the result comes page by page while more merchants remain.
        if (markers.size < presenter.getTotalCnt() && !benefitMerchantRoot.benefitMcts.isNullOrEmpty()) {
            // An empty page ends the chain even while the count is still below the total.
            presenter.loadMore(null)
        }
    }

    override fun getReqData(latitude: Double?, longitude: Double?): MerchantHistoryData {
        val base = reqData
        // The filter lists are copied from the adapters as they stand, selections included, and
        // the other fields come from the previous request. A null coordinate keeps the previous
        // one, so getReqData(null, null) before the map is ready keeps the old latitude and
        // longitude.
        val data = MerchantHistoryData(
            searchKaId = base?.searchKaId ?: "",
            tagIds = base?.tagIds ?: "",
            siGunGuList = ArrayList<SearchDetailData>(siGunGuAdapter.getItems()),
            admList = ArrayList<SearchDetailData>(eupMyunDongAdapter.getItems()),
            categoriesList = ArrayList<SearchDetailData>(categoryAdapter.getItems()),
            searchKey = base?.searchKey ?: "",
            selBenefitType = base?.selBenefitType ?: ArrayList(),
            latitude = latitude ?: base?.latitude,
            longitude = longitude ?: base?.longitude,
            aspInfoData = aspInfoData ?: base?.aspInfoData,
        )
        // The new request becomes reqData, so it is what finishWithResult later returns.
        reqData = data
        return data
    }

    override fun setLocalDiscountsAdm(data: LocalDiscountsAdmDataRoot.LocalDiscountsAdmData) {
        // The 시/군/구 list comes with the list screen's search; this result carries nothing to add.
    }

    override fun setEupMyunDong(data: List<AdmData>, isShowDialog: Boolean) {
        // The old districts are cleared first, so an empty result leaves the list empty and its
        // label hidden. Each district's emdNm is given as both of the first two arguments,
        // unselected.
        eupMyunDongAdapter.clearItem()
        if (data.isNotEmpty()) {
            eupMyunDongAdapter.addItems(data.map { SearchDetailData(it.emdNm, it.emdNm, false) })
            eupMyunDongAdapter.notifyDataSetChanged()
            if (isShowDialog) showAddrDialog(TYPE.EupMyunDong)
        }
        updateFilterLabels()
    }

    override fun setAspInfo(aspInfoData: AspInfoData, isRefresh: Boolean) {
        // Kept so the next getReqData carries it.
        this.aspInfoData = aspInfoData
        binding.searchDetail.tvKa.text = aspInfoData.partnerName
    }

    override fun getAppTag(appTagRoot: AppTagRoot?, tagIds: String) {
        // An empty value leaves the current tagIds as they are; with no reqData nothing is stored.
        if (tagIds.isNotEmpty()) reqData?.tagIds = tagIds
    }

    companion object {
        /**
         * Request code for both places that ask for location permission.
         */
        private const val REQUEST_LOCATION = 2001
        private const val DELAY_MILLIS = 1000L
        private const val FADE_MILLIS = 300L
        private const val MAP_ZOOM = 15f
        /**
         * Degrees either axis must move for isLocationChanged to report a change.
         */
        private const val LOCATION_EPSILON = 0.0005
    }
}
