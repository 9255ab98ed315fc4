/*
 * Shows pickup merchants on a map with a draggable bottom-sheet list, in one of two modes chosen
 * by whether the launching intent carried a merchant list. Startup runs in a fixed order: the
 * presenter's category list arrives in getCategory, each category image is loaded into imageCache,
 * then location permission is requested and the map fragment is loaded, and onMapReady builds the
 * ClusterManager. With no intent list, camera moves and the address and current-location buttons
 * ask the presenter for merchants near a point, and getPickUpMerchantList sorts them by distance,
 * turns them into cluster items and fills the sheet. With an intent list, only that list is shown,
 * with a single pin on its first merchant. Marker icons are drawn by createMarkerIcon from the
 * cached images, and selectedMarker, selectedCluster and selectedItem let a tap restore the
 * previous marker's icon before enlarging the new one.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.MapInfoWindowAdapter
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryPickupMerchantListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.PickUpMapContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.utility.KonaLog

import app.binding.PickUpMapBinding

import java.io.Serializable

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import org.json.JSONObject

/**
 * Implements the contract view for presenter results, the map-ready callback and the location
 * finder listener; taps on the header buttons and sheet controls arrive through onClick.
 */
class PickUpMapActivity : BaseExActivity<PickUpMapBinding>(), View.OnClickListener, PickUpMapContract.View, OnMapReadyCallback,
    GoogleLocationFinder.OnLocationFinderEvent {
    /**
     * Created on first access with this activity as its view, so results of presenter calls come
     * back through the PickUpMapContract.View overrides below.
     */
    val presenter: PickUpMapContract.Presenter by lazy { PickUpMapPresenter(this) }
    /**
     * Lazy so that onMapSelectListener, declared further down, is already initialized when the
     * adapter is first built; a plain initializer here would run before that property and pass
     * null.
     */
    val merchantListAdapter by lazy { DeliveryPickupMerchantListAdapter(onMapSelectListener) }

    /**
     * Passed to the presenter's category and merchant requests and to the saved-address lookups.
     */
    private val kaId by lazy { DeliveryPolicyRepository.getInstance(this).getDisplayKaId() }
    /**
     * A non-empty list switches the screen into fixed mode: camera idle does not refetch, the
     * address and all buttons are hidden, and one pin on the first merchant is drawn instead of
     * clusters. A missing extra gives an empty list, which means browse mode.
     */
    val deliveryMerchantList: MutableList<DeliveryMerchantListForUserData.DeliveryMerchantListForUser> by lazy {
        val serializableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("delivery_data_merchant", Serializable::class.java)
        } else {
            intent.getSerializableExtra("delivery_data_merchant")
        }
        // The extra is cast without checking its element type.
        if (serializableExtra == null) ArrayList() else serializableExtra as MutableList<DeliveryMerchantListForUserData.DeliveryMerchantListForUser>
    }
    private val resourceUrl by lazy {
        // Empty when the extra is absent; showInitialList hands it to the presenter so
        // showPickUpList copies it into the adapter's imgUrl.
        intent.getStringExtra("delivery_data_merchant_res_url") ?: ""
    }
    /**
     * Resolved on first use, so the binding must already exist by then.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from((binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.root) }
    /**
     * First saved location for kaId, parsed once; get(0) needs at least one saved location or
     * first access throws. Its coordinates are the starting camera target and the default
     * reference point for distance sorting.
     */
    val deliveryAddress: DeliveryAddressData by lazy {
        OrderAddrUtil.parseAddress(
            JSONObject(
                OrderAddrUtil.parseLocations(
                    this,
                    kaId
                ).get(0).toString()
            )
        )
    }
    /**
     * Set only in onMapReady; moveCameraTo and getPickUpMerchantList read it, so they must not run
     * before the map is ready.
     */
    lateinit var mMap: GoogleMap
    private var locationPermissionGranted = false
    /**
     * Filled by the location finder callback, or by its last known fix once permission is granted;
     * while null, the current-location button only restyles the buttons.
     */
    private var currentLocation: Location? = null
    private var isSelectionActive = false
    /**
     * The highlighted marker and the cluster or single item it stands for; updateMarkerIcon uses
     * them to reset the previous highlight, and each list load clears the marker and cluster
     * because its markers are redrawn.
     */
    private var selectedMarker: Marker? = null
    private var selectedCluster: Cluster<MapClusterItem>? = null
    private var selectedItem: MapClusterItem? = null
    @Suppress("PropertyName")
    lateinit var merchantlist: MutableList<DeliveryMerchantListForUserData.DeliveryMerchantListForUser>
    lateinit var clusterManager: ClusterManager<MapClusterItem>
    private var pendingItems = ArrayList<Any>()
    private var initialLoad = true
    private var clusterLimit = 6
    private var mapRequested = false
    /**
     * Kept so showPickUpList can unregister the previous sheet callback before adding a new one;
     * otherwise callbacks from earlier lists would pile up and act on stale list sizes.
     */
    private var pickUpSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private val earthRadius = 6372800.0 // Approximate radius of earth in meters
    /**
     * Category bitmaps keyed by category id, filled by loadCategoryImage and read by
     * createMarkerIcon, which falls back to a placeholder when a key has no entry.
     */
    private val imageCache = HashMap<String?, Bitmap>()

    private val onMapSelectListener = object : PickUpMapContract.OnMapSelectListener {
        // Rows without an order merchant id are ignored; otherwise the presenter fetches the
        // merchant and answers through getMerchantData, which opens the detail screen.
        override fun onClicked(merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser) {
            merchant.orderMctId?.let {
                presenter.getMerchantData(it, merchant)
            }
        }

        // Opens the system location settings so the user can turn location on.
        override fun onGpsUseClick() {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            startActivity(intent)
        }
    }

    override fun createBinding() = PickUpMapBinding.inflate(layoutInflater)

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType() = TransitionType.RIGHT

    /**
     * Starts the startup chain: the category request answers in getCategory, which leads through
     * image loading to permission and map setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.getCateogryList(kaId)
        initListener()
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, not only the first display.
        FirebaseAnalyticsUtil.logEventScreenView("scr_takeout_map")
    }

    fun initListener() {
        (binding as PickUpMapBinding).tvCurBtn.setOnClickListener(this)
        (binding as PickUpMapBinding).tvAddrBtn.setOnClickListener(this)
        (binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.layoutMore.setOnClickListener(this)
        (binding as PickUpMapBinding).vAll.setOnClickListener(this)
        (binding as PickUpMapBinding).tvAllBtn.setOnClickListener(this)
        (binding as PickUpMapBinding).ivAllIcon.setOnClickListener(this)
        (binding as PickUpMapBinding).groupAllBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Uses the last known device position; with no position yet, only the button styles
            // change and nothing is fetched.
            R.id.tvCurBtn -> {
                isSelectionActive = true
                updateAddrButtons(false)
                currentLocation?.let {
                    // Handle current location button click
                    val mapLatLng = LatLng(it.latitude, it.longitude)
                    // The adapter's mapLatLng is the reference point for distance sorting in
                    // getPickUpMerchantList, so it is set before the fetch whose result gets
                    // sorted.
                    merchantListAdapter.mapLatLng = mapLatLng
                    moveCameraAndFetch(it.latitude, it.longitude)
                }
            }

            // Returns to the saved delivery address, making it the new sorting point before
            // fetching merchants there.
            R.id.tvAddrBtn -> {
                isSelectionActive = true
                updateAddrButtons(true)
                // Handle address button click
                val mapLatLng = LatLng(deliveryAddress.latitude, deliveryAddress.longitude)
                merchantListAdapter.mapLatLng = mapLatLng
                moveCameraAndFetch(deliveryAddress.latitude, deliveryAddress.longitude)
            }

            R.id.layoutMore -> {
                // Expanded collapses, collapsed or half-expanded expands; dragging or settling
                // states are left alone.
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_COLLAPSED

                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> bottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }

            R.id.vAll, R.id.tvAllBtn, R.id.ivAllIcon, R.id.groupAllBtn -> {
                // The label acts as the state flag: the sheet callback in showPickUpList sets the
                // map label when collapsed and the list label when expanded with more than one
                // row. The map label re-sends the last list with isAll so it opens fully; the list
                // label collapses the sheet.
                if ((binding as PickUpMapBinding).tvAllBtn.text == getString(R.string.delivery_map_btn_all_map)) {
                    getPickUpMerchantList(merchantlist, 1, true)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else if ((binding as PickUpMapBinding).tvAllBtn.text == getString(R.string.delivery_map_btn_all_list)) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    /**
     * Only stores the position; the camera moves only when the current-location button is tapped.
     */
    override fun onCurrentLocationChanged(location: Location) {
        currentLocation = location
    }

    /**
     * Reached through loadMapFragment's getMapAsync; the cluster manager must be created here
     * before any list is drawn, because getPickUpMerchantList adds items to it and reads it for
     * clicks.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        clusterManager = ClusterManager(this, mMap)

        // Fixed mode centres on the first intent merchant and sorts from the delivery address;
        // browse mode starts a fetch at the delivery address.
        if (deliveryMerchantList.isNotEmpty()) {
            // Set initial location if available
            val mapLatLng = LatLng(deliveryAddress.latitude, deliveryAddress.longitude)
            merchantListAdapter.mapLatLng = mapLatLng

            showInitialList()
        } else {
            // Default to address if no specific list is provided
            moveCameraAndFetch(deliveryAddress.latitude, deliveryAddress.longitude)
        }

        // Listen for camera movements to fetch new data
        mMap.setOnCameraIdleListener {
            // In fixed mode the list never changes with the camera.
            if (deliveryMerchantList.isNotEmpty()) {
                return@setOnCameraIdleListener
            }
            val target = mMap.cameraPosition.target
            // imgUrl stays empty until showPickUpList has run with a resource URL, so idle events
            // before the first list do not refetch. Each later idle asks for page 1 around the new
            // camera centre, while the adapter's sorting point stays where it was.
            if (merchantListAdapter.imgUrl.isNotEmpty()) {
                presenter.getPickUpMerchantList(kaId, 1, target.latitude, target.longitude, "", "", null)
            }
        }
    }

    /**
     * Needs a non-empty deliveryMerchantList, because first() throws on empty; onMapReady checks
     * this before calling.
     */
    fun showInitialList() {
        val data = deliveryMerchantList.first()
        moveCameraTo(data.latitude, data.longitude)
        presenter.resourceUrl = resourceUrl
        getPickUpMerchantList(deliveryMerchantList, 1)
    }

    /**
     * The callback receives whether the permission was granted. The map is loaded on both paths:
     * by the image chain right after this call and again here on denial, where loadMapFragment's
     * guard makes the repeat do nothing.
     */
    private fun requestLocationPermission() {
        // Check if permission is granted
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) { b ->
            locationPermissionGranted = b

            if (b) {
                // Rechecked so the location finder calls only run with the runtime permission in
                // place.
                if (ContextCompat.checkSelfPermission(
                        this@PickUpMapActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return@requestPermissions
                }
                // Registers this activity for updates, which arrive in onCurrentLocationChanged.
                KonaApplication.locationFinder().startLocationUpdates()
                KonaApplication.locationFinder().addListener(this)
                // Seeds the position from the last known fix so the current-location button works
                // before the first update.
                if (currentLocation == null) {
                    currentLocation = KonaApplication.locationFinder().lastLocation
                }
            } else {
                loadMapFragment()
            }
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    fun loadMapFragment() {
        // One-shot, since loadMapFragment is reached from both the image chain and the permission
        // callback.
        if (mapRequested) return
        mapRequested = true
        isSelectionActive = true
        // Fixed mode has no address switching or list toggle, so those controls are hidden; only
        // browse mode gets the title.
        if (deliveryMerchantList.isNotEmpty()) {
            hide((binding as PickUpMapBinding).tvAddrBtn)
            hide((binding as PickUpMapBinding).tvCurBtn)
            hide((binding as PickUpMapBinding).groupAllBtn)
        } else {
            setTitle10(getString(R.string.delivery_map_title))
        }
        val mapLatLng = LatLng(deliveryAddress.latitude, deliveryAddress.longitude)
        merchantListAdapter.mapLatLng = mapLatLng
        presenter.setAddrGu(OrderAddrUtil.getEmptyAddress(this, kaId))

        // If the fragment is not found, onMapReady never runs and no list is shown.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    fun moveCameraAndFetch(latitude: Double, longitude: Double) {
        // Move camera
        moveCameraTo(latitude, longitude)

        // Fetch new data
        presenter.getPickUpMerchantList(kaId, 1, latitude, longitude, "", "", null)
    }

    /**
     * Every camera jump on this screen goes through here at zoom 16.
     */
    fun moveCameraTo(latitude: Double, longitude: Double) {
        val newLocation = LatLng(latitude, longitude)
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newLocation, 16f))
    }

    /**
     * null unhighlights both buttons, true highlights the address button, false highlights the
     * current-location button; the highlighted one gets the dark background and white text.
     */
    fun updateAddrButtons(isAddr: Boolean?) {
        if (isAddr == null) {
            (binding as PickUpMapBinding).tvAddrBtn.setBackgroundResource(R.drawable.rectangle_ffffff_eeeeee_1_all_4)
            setTextStyle((binding as PickUpMapBinding).tvAddrBtn, R.style.f_000000_14R)

            (binding as PickUpMapBinding).tvCurBtn.setBackgroundResource(R.drawable.rectangle_ffffff_eeeeee_1_all_4)
            setTextStyle((binding as PickUpMapBinding).tvCurBtn, R.style.f_000000_14R)
        } else if (isAddr) {
            // Update button states
            (binding as PickUpMapBinding).tvAddrBtn.setBackgroundResource(R.drawable.rectangle_000000_all_4)
            setTextStyle((binding as PickUpMapBinding).tvAddrBtn, R.style.f_ffffff_14R)

            (binding as PickUpMapBinding).tvCurBtn.setBackgroundResource(R.drawable.rectangle_ffffff_eeeeee_1_all_4)
            setTextStyle((binding as PickUpMapBinding).tvCurBtn, R.style.f_000000_14R)
        } else {
            // Update button states
            (binding as PickUpMapBinding).tvAddrBtn.setBackgroundResource(R.drawable.rectangle_ffffff_eeeeee_1_all_4)
            setTextStyle((binding as PickUpMapBinding).tvAddrBtn, R.style.f_000000_14R)

            (binding as PickUpMapBinding).tvCurBtn.setBackgroundResource(R.drawable.rectangle_000000_all_4)
            setTextStyle((binding as PickUpMapBinding).tvCurBtn, R.style.f_ffffff_14R)
        }
    }

    /**
     * Highlights the tapped marker. On the first selection the state is only recorded; on later
     * ones the previously selected marker is first redrawn unselected, with the icon kind chosen
     * by whether the new selection is a cluster. A selected cluster then gets the enlarged
     * selected icon with its item count. All icon updates go to the marker returned by the
     * renderer, so a null marker leaves icons unchanged.
     */
    fun updateMarkerIcon(
        isCluster: Boolean,
        selectMarker: Marker?,
        selectCluster: Cluster<MapClusterItem>?,
        selectItem: MapClusterItem?
    ) {
        if (selectedMarker == null) {
            selectedMarker = selectMarker
            selectedItem = selectItem
            selectedCluster = selectCluster
        } else {
            // Restores a one-count icon from the previous item's category.
            if (selectCluster == null) {
                val markerIcon = createMarkerIcon(
                    selectedItem?.merchant?.orderCategoryId,
                    1
                )
                selectedMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(markerIcon))
            } else {
                // Restores the previous cluster's unselected icon with its own size, e.g. a 40dp
                // orange marker showing 5 for a five-item cluster.
                val markerIcon = selectedCluster?.let {
                    createMarkerIcon(
                        selectedCluster?.items?.first()?.merchant?.orderCategoryId,
                        it.items.size
                    )
                }

                if (markerIcon != null) {
                    selectedMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(markerIcon))
                }
            }
            // Recorded only after the reset, because the reset reads the previous selection.
            selectedMarker = selectMarker
            selectedItem = selectItem
            selectedCluster = selectCluster
        }

        // Redraws the new cluster marker at the 52dp selected size.
        if (selectedCluster != null) {
            val markerIcon = createMarkerIcon(
                selectedCluster?.items?.first()?.merchant?.orderCategoryId,
                selectedCluster!!.items.size,
                true
            )

            if (markerIcon != null) {
                selectedMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(markerIcon))
            }
        } else {
            // Never yields an icon: the cluster is null in this branch
            val markerIcon = selectedCluster?.items?.size?.let {
                createMarkerIcon(
                    selectedItem?.merchant?.orderCategoryId,
                    it,
                    true
                )
            }

            if (markerIcon != null) {
                selectedMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(markerIcon))
            }
        }
    }

    /**
     * Puts the merchants behind the tap into the sheet: one row for a single item, or every item
     * of the cluster in the cluster's own order.
     */
    fun updateSelectedMerchants(
        selectCluster: Cluster<MapClusterItem>?,
        selectItem: MapClusterItem?
    ) {
        isSelectionActive = true
        if (selectCluster == null) {
            // Single item selected
            if (selectItem != null) {
                showPickUpList(arrayListOf(selectItem.merchant))
            }
        } else {
            // Cluster selected
            showPickUpList(selectCluster.items.mapTo(ArrayList()) { it.merchant })
        }
    }

    /**
     * Presenter result for getCateogryList; starts loading category images from index 0.
     */
    override fun getCategory(data: MutableList<DeliveryCategory>) {
        loadCategoryImage(0, data)
    }

    /**
     * Presenter result for a row tap; opens the merchant detail screen.
     */
    override fun getMerchantData(merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser) {
        ActivityUtil.openDeliveryMerchantDetail(this, merchant, false, null, null)
    }

    /**
     * Draws one page of merchants: sorts a copy by distance from the adapter's mapLatLng with open
     * merchants first, rebuilds markers and click listeners, then fills the sheet. The incoming
     * list is stored unsorted in merchantlist.
     */
    override fun getPickUpMerchantList(
        oriList: MutableList<DeliveryMerchantListForUserData.DeliveryMerchantListForUser>,
        page: Int,
        isAll: Boolean
    ) {
        merchantlist = oriList
        val mapLatLng = merchantListAdapter.mapLatLng
        val list = ArrayList<DeliveryMerchantListForUserData.DeliveryMerchantListForUser>()
        // Without a reference point the list keeps its incoming order.
        mapLatLng?.let {
            // sort by current location
            val sortedList = oriList.run {
                // Each comparison recomputes both haversine distances in whole meters; equal
                // distances keep their input order because sortedWith is stable.
                sortedWith(Comparator { md1, md2 ->
                    compareValues(
                        computeDistance(
                            it.latitude,
                            it.longitude,
                            md1.latitude,
                            md1.longitude
                        ),
                        computeDistance(
                            it.latitude,
                            it.longitude,
                            md2.latitude,
                            md2.longitude
                        )
                    )
                })
            }

            val openMerchant: MutableList<DeliveryMerchantListForUserData.DeliveryMerchantListForUser> = mutableListOf()
            val closeMerchant: MutableList<DeliveryMerchantListForUserData.DeliveryMerchantListForUser> = mutableListOf()
            // Stable split: open merchants first, each group still nearest-first, and a null
            // orderMctOpen counts as closed. E.g. C at 200 m open, A at 500 m closed and B at 900
            // m open become C, B, A.
            sortedList.forEach { item ->
                if (item.orderMctOpen == true) {
                    openMerchant.add(item)
                } else {
                    closeMerchant.add(item)
                }
            }

            list.addAll(openMerchant)
            list.addAll(closeMerchant)
        } ?: run {
            list.addAll(oriList)
        }
        // The all toggle is only shown when there is more than one merchant.
        if (list.size > 1) {
            show((binding as PickUpMapBinding).groupAllBtn)
        } else {
            hide((binding as PickUpMapBinding).groupAllBtn)
        }

        // Page 1 replaces the cluster items; other pages append to them.
        if (page == 1) {
            clusterManager.clearItems()
        }

        // Info windows for markers on this map are built by MapInfoWindowAdapter.
        mMap.setInfoWindowAdapter(MapInfoWindowAdapter(this))
        // Clear previous markers before adding new ones

        val mapLatLng2 = merchantListAdapter.mapLatLng
        // Browse mode: clear() removes every marker, so a fresh pin is drawn at the sorting point
        // in its own marker collection, and map marker clicks are routed through the cluster
        // manager's marker manager so pin and cluster taps reach their own listeners.
        if (deliveryMerchantList.isEmpty() && mapLatLng2 != null) {
            mMap.clear()
            mMap.setOnMarkerClickListener(clusterManager.markerManager)

            val markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_sel_p)

            clusterManager.markerManager.newCollection()
                .let { markerCollection ->
                    val markerOptions = MarkerOptions()
                    markerCollection.addMarker(
                        markerOptions
                            .position(LatLng(mapLatLng2.latitude, mapLatLng2.longitude))
                            .icon(markerIcon)
                    )
                    // Tapping the reference pin hides any info window and consumes the click, so
                    // nothing is selected and the map does not recentre.
                    markerCollection.setOnMarkerClickListener {
                        it.hideInfoWindow()
                        return@setOnMarkerClickListener true
                    }
                }
        }

        // Only browse mode puts merchants into the cluster manager; each item carries its merchant
        // for selection.
        if (deliveryMerchantList.isEmpty()) {
            list.forEach {
                val item = MapClusterItem(
                    lat = it.latitude,
                    lng = it.longitude,
                    title = "",
                    snippet = "",
                    merchant = it
                )
                clusterManager.addItem(item)
            }
        } else {
            // Fixed mode shows one pin at the first intent merchant and no clusters.
            mMap.clear()
            mMap.setOnMarkerClickListener(clusterManager.markerManager)

            val markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_sel_p)

            clusterManager.markerManager.newCollection()
                .let { markerCollection ->
                    val markerOptions = MarkerOptions()
                    markerCollection.addMarker(
                        markerOptions
                            .position(LatLng(deliveryMerchantList.first().latitude, deliveryMerchantList.first().longitude))
                            .icon(markerIcon)
                    )
                    markerCollection.setOnMarkerClickListener {
                        it.hideInfoWindow()
                        return@setOnMarkerClickListener true
                    }
                }
        }

        // The old markers are gone after the reload, so the previous selection must not be reset
        // later.
        selectedMarker = null
        selectedCluster = null

        // A new renderer per load; its minClusterSize of 1 means every cluster, even one holding a
        // single merchant, is drawn and tapped as a cluster.
        val renderer = ClusterRenderer(this, mMap, clusterManager)
        clusterManager.renderer = renderer
        clusterManager.setOnClusterClickListener {
            if (it == null) {
                isSelectionActive = false
            } else {
                val selectMarker = renderer.getMarker(it)

                // Perform marker selection logic
                updateMarkerIcon(true, selectMarker, it, null)
                updateSelectedMerchants(it, null)
            }
            // Returning true consumes the tap, so the map neither recentres nor opens an info
            // window.
            return@setOnClusterClickListener true
        }

        // Handles merchants rendered as individual markers, with the same flow as a one-item
        // cluster.
        clusterManager.setOnClusterItemClickListener {
            if (it == null) {
                isSelectionActive = false
            } else {
                val selectMarker = renderer.getMarker(it)

                // Perform marker selection logic
                updateMarkerIcon(false, selectMarker, null, it)
                updateSelectedMerchants(null, it)
            }
            return@setOnClusterItemClickListener true
        }

        // isAll opens the sheet fully instead of half.
        showPickUpList(list, isAll)
    }

    /**
     * Builds a marker bitmap. A count of 1 draws the category image, cropped to a circle, on a
     * purple background; larger counts draw the number in white bold on an orange one. Selected
     * icons are 52dp and others 40dp; isCurrentPin returns a copy of the location pin and ignores
     * the other arguments.
     */
    fun createMarkerIcon(imgCode: String?, count: Int, isSelect: Boolean = false, isCurrentPin: Boolean = false): Bitmap {
        // Duplicate base bitmap for background and draw on that
        // Create a base bitmap with transparent background
        if (isCurrentPin) {
            val pinBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_location_sel_p)
            val resultBitmap = Bitmap.createBitmap(
                pinBitmap.width,
                pinBitmap.height,
                pinBitmap.config!!
            )

            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(pinBitmap, 0f, 0f, null)

            return resultBitmap
        }

        // Load and prepare the base bitmap for the marker background
        val resourceId = if (!isSelect) {
            if (count == 1) R.drawable.bg_purple else R.drawable.bg_orange
        } else {
            if (count == 1) R.drawable.bg_purple_sel else R.drawable.bg_orange_sel
        }
        // The category image comes from imageCache; a key without an entry falls back to the
        // empty-order image.
        val baseBitmap = BitmapFactory.decodeResource(resources, resourceId)
        // Load and draw the image on top of the base bitmap
        val imageBitmap = if (imageCache[imgCode] == null)
            BitmapFactory.decodeResource(resources, R.drawable.ic_order_empty)
        else imageCache[imgCode]!!

        // The 30dp image is centred inside the 40dp or 52dp background, leaving 5dp or 11dp on
        // each side.
        val resizedImage = Bitmap.createScaledBitmap(imageBitmap, CommonUtil.dpToPx(this@PickUpMapActivity, 30F), CommonUtil.dpToPx(this@PickUpMapActivity, 30F), false)
        val resizedBase = if (isSelect) {
            Bitmap.createScaledBitmap(baseBitmap, CommonUtil.dpToPx(this@PickUpMapActivity, 52F), CommonUtil.dpToPx(this@PickUpMapActivity, 52F), false)
        } else {
            Bitmap.createScaledBitmap(baseBitmap, CommonUtil.dpToPx(this@PickUpMapActivity, 40F), CommonUtil.dpToPx(this@PickUpMapActivity, 40F), false)
        }

        val resultBitmap = Bitmap.createBitmap(resizedBase.width, resizedBase.height, resizedBase.config!!)

        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(resizedBase, 0f, 0f, null)

        // Set up Paint for drawing the text
        val textPaint = android.graphics.Paint().apply {
            style = android.graphics.Paint.Style.FILL
            color = Color.WHITE
            textSize = CommonUtil.dpToPx(this@PickUpMapActivity, 14F).toFloat()
            textAlign = android.graphics.Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }

        // Draw the text in the center of the base bitmap
        val textBounds = Rect()
        // Bounds are measured from the baseline, so exactCenterY is negative; subtracting it moves
        // the baseline down until the digits are vertically centred. E.g. on an 80px base with
        // bounds from -20 to 0, the baseline is 40 + 10 = 50 and the digits span 30 to 50.
        textPaint.getTextBounds(count.toString(), 0, count.toString().length, textBounds)
        if (count == 1) {
            canvas.drawBitmap(toCircleBitmap(resizedImage), (resizedBase.width - resizedImage.width) / 2f, (resizedBase.height - resizedImage.height) / 2f, null)
        } else {
            canvas.drawText(
                count.toString(),
                resizedBase.width / 2f,
                resizedBase.height / 2f - textBounds.exactCenterY(),
                textPaint
            )
        }

        return resultBitmap
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showPickUpList(
        pickupListData: MutableList<DeliveryMerchantListForUserData.DeliveryMerchantListForUser>,
        isAll: Boolean = false
    ) {
        // The adapter takes the resource URL from the presenter on each fill; camera-idle
        // refetching waits for this value to be non-empty.
        merchantListAdapter.imgUrl = presenter.resourceUrl.orEmpty()
        KonaLog.d("jdoe: data size = ${pickupListData.size}")
        // An empty result hides the sheet and leaves the old rows and callback as they were.
        if (pickupListData.isEmpty()) {
            gone((binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.root)
        } else {
            show((binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.root)

            merchantListAdapter.replaceMerchants(pickupListData)
            (binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.recyclerView.adapter = merchantListAdapter

            // Keeps the all button's label in step with the sheet, since onClick reads that label
            // to decide what a tap does.
            val standardBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // Counted from the data here, whereas the layout step below counts
                            // laid-out rows.
                            val isMore = pickupListData.size > 1
                            if (isMore) {
                                (binding as PickUpMapBinding).ivAllIcon.setImageResource(R.drawable.ic_pickup_map)
                                (binding as PickUpMapBinding).tvAllBtn.text =
                                    getString(R.string.delivery_map_btn_all_list)
                            } else {
                                (binding as PickUpMapBinding).ivAllIcon.setImageResource(R.drawable.ic_pickup_list)
                                (binding as PickUpMapBinding).tvAllBtn.text =
                                    getString(R.string.delivery_map_btn_all_map)
                            }
                        }

                        // Scrolls back to the first row once the collapse has had 300 ms to run,
                        // so the peek shows the nearest merchant.
                        BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            MainThreadHandler().postDelayed({
                                (binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.recyclerView.scrollToPosition(0)
                            }, 300)
                            (binding as PickUpMapBinding).ivAllIcon.setImageResource(R.drawable.ic_pickup_list)
                            (binding as PickUpMapBinding).tvAllBtn.text =
                                getString(R.string.delivery_map_btn_all_map)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            }

            // Swapped rather than added, so only the callback for the current list stays attached.
            pickUpSheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
            pickUpSheetCallback = standardBottomSheetCallback
            bottomSheetBehavior.addBottomSheetCallback(standardBottomSheetCallback)

            // Collapsed first; the final half or full state is set after layout below.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            (binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.recyclerView.post {
                // Runs after the RecyclerView has laid out, so row and container heights are
                // known; childCount counts laid-out row views, not list entries.
                val itemSize = (binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.recyclerView.childCount
                val map1Height = (binding as PickUpMapBinding).layoutMerchant.height
                val defaultSize = CommonUtil.dpToPx(this, 22f)
                // Peek height is a 22dp margin, plus the more button when several rows are laid
                // out, plus the first row. E.g. at 3x density, 66 + 120 + 300 = 486px in an 1800px
                // container gives a ratio of 0.27; Material accepts only ratios strictly between 0
                // and 1.
                val halfHeight = (if (itemSize > 1) {
                    defaultSize + (binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.layoutMore.height
                } else {
                    defaultSize
                }) +
                        if (itemSize <= 0) 0 else ((binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.recyclerView.getChildAt(
                            0
                        ).height)

                // Half-expanded state shows the header and the first row
                bottomSheetBehavior.halfExpandedRatio =
                    halfHeight.toFloat() / map1Height.toFloat()
                // Needed for the half-expanded state and expandedOffset to take effect.
                bottomSheetBehavior.isFitToContents = false
                val expandedHeight =
                    defaultSize + (binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.layoutMore.height + (binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.recyclerView.height
                // A short list stops the expanded sheet just above its content instead of at the
                // top; e.g. 700px of content in 1800px gives an offset of 1100px.
                if (expandedHeight > map1Height) {
                    bottomSheetBehavior.expandedOffset = 0
                } else {
                    // Set expandedOffset to leave some space at the top
                    bottomSheetBehavior.expandedOffset =
                        map1Height - expandedHeight
                }
                // A single row cannot be dragged, so the sheet stays in the state set below.
                if (itemSize > 1) {
                    bottomSheetBehavior.isDraggable = true
                } else {
                    bottomSheetBehavior.isDraggable = false
                }

                (binding as PickUpMapBinding).includeLayoutPickUpMerchantInfo.layoutMore.visibility =
                    if (itemSize == 1) View.INVISIBLE else View.VISIBLE
                // Delayed so this state replaces the collapse set above; a single row or an all
                // request opens fully, otherwise the sheet peeks half open.
                MainThreadHandler().postDelayed({
                    if (isAll || itemSize == 1) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                }, 300)
            }
        }
    }

    /**
     * Category images load one at a time, in order. Only the last load continues, to
     * permission and map setup. data must be non-empty, since element 0 is read. A failed load
     * advances the chain without caching an image.
     */
    fun loadCategoryImage(position: Int, data: MutableList<DeliveryCategory>) {
        // DATA keeps the original downloaded bytes in Glide's disk cache for later loads.
        Glide.with(this)
            .asBitmap()
            .load(data[position].imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A category without an id is stored under the empty string.
                    imageCache[data[position].categoryId ?: ""] = resource
                    if (data.size == position + 1) {
                        merchantListAdapter.setSelectedMerchants(data)
                        requestLocationPermission()

                        // The map is loaded here whatever the permission outcome;
                        // loadMapFragment's guard ignores the repeat from the denial path.
                        loadMapFragment()
                    } else {
                        loadCategoryImage(position + 1, data)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (data.size == position + 1) {
                        merchantListAdapter.setSelectedMerchants(data)
                        requestLocationPermission()

                        loadMapFragment()
                    } else {
                        loadCategoryImage(position + 1, data)
                    }
                }
            })
    }

    /**
     * Keeps the bitmap only inside its inscribed circle: an opaque circle is drawn, then SRC_IN
     * draws the bitmap only where that circle has pixels. Centre and radius come from the width
     * alone, so the input is expected to be square, as the 30dp images are.
     */
    fun toCircleBitmap(bitmap: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawCircle((bitmap.width / 2).toFloat(), (bitmap.width / 2).toFloat(), (bitmap.width / 2).toFloat(), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return output
    }

    /**
     * Haversine distance in meters, truncated to Int. E.g. 0.01° of latitude at equal longitude: a
     * ≈ 7.6e-9, 2·asin(√a) ≈ 1.745e-4 rad, times 6372800 gives 1112 m.
     */
    fun computeDistance(
        latitude1: Double,
        longitude1: Double,
        latitude2: Double,
        longitude2: Double
    ): Int {
        val phi = Math.toRadians(latitude2 - latitude1)
        val lambda = Math.toRadians(longitude2 - longitude1)
        val a =
            sin(phi / 2.0).pow(2.0) + sin(lambda / 2.0).pow(2.0) * cos(Math.toRadians(latitude1)) * cos(
                Math.toRadians(latitude2)
            )
        return (earthRadius * (2.0 * asin(sqrt(a)))).toInt()
    }

    // Custom ClusterItem class to hold your marker data
    inner class MapClusterItem(
        lat: Double,
        lng: Double,
        private val title: String,
        private val snippet: String,
        val merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser
    ) : ClusterItem {
        /**
         * Fixed at construction; the cluster manager groups items by this position.
         */
        private val position = LatLng(lat, lng)

        override fun getPosition() = position
        override fun getSnippet() = snippet
        override fun getTitle() = title
        fun getZIndex() = 0.0f
    }

    // Custom Cluster Renderer to handle cluster markers
    inner class ClusterRenderer(
        context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<MapClusterItem>?
    ) : DefaultClusterRenderer<MapClusterItem>(context, map, clusterManager) {

        init {
            // With a minimum of 1, even a single merchant is drawn with the cluster icon and its
            // taps go to the cluster listener.
            minClusterSize = 1
            clusterManager?.renderer = this
        }

        /**
         * The first item's category image is used only when the cluster has one item; larger
         * clusters show just the count.
         */
        override fun getDescriptorForCluster(cluster: Cluster<MapClusterItem>): BitmapDescriptor {
            return BitmapDescriptorFactory.fromBitmap(
                createMarkerIcon(
                    cluster.items.first().merchant.orderCategoryId,
                    cluster.items.size
                )
            )
        }

        /**
         * Sets the same unselected icon as getDescriptorForCluster, so both paths draw identical
         * markers.
         */
        override fun onBeforeClusterRendered(
            cluster: Cluster<MapClusterItem>,
            markerOptions: MarkerOptions
        ) {
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    createMarkerIcon(
                        cluster.items.first().merchant.orderCategoryId,
                        cluster.items.size
                    )
                )
            )
        }

        override fun onClusterRendered(cluster: Cluster<MapClusterItem>, marker: Marker) {
            super.onClusterRendered(cluster, marker)
        }

        /**
         * Items drawn individually get a one-count icon from their own category, replacing the
         * default icon set by the super call.
         */
        override fun onBeforeClusterItemRendered(
            item: MapClusterItem,
            markerOptions: MarkerOptions
        ) {
            super.onBeforeClusterItemRendered(item, markerOptions)
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    createMarkerIcon(
                        item.merchant.orderCategoryId,
                        1
                    )
                )
            )
        }

        override fun onClusterItemRendered(clusterItem: MapClusterItem, marker: Marker) {
            super.onClusterItemRendered(clusterItem, marker)
        }
    }
}
