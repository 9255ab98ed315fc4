/*
 * Shows payable merchants on a Google map as clustered pins, with a scrollable row of category and
 * tag chips and a bottom-sheet list of merchants. When the map is ready, a coupon/stamp request is
 * sent to the presenter at once; otherwise the presenter's initData runs, and clicking the chip
 * that matches the intent sends the first merchant request. Each response passes through
 * getPayableMerchant, which rebuilds or extends the cluster items and the list, then
 * updateBottomSheet and adjustBottomSheetLayout size the sheet. Pin, cluster, list-row and map
 * taps share the selection state kept on MerchantClusterRenderer, and refreshMarkers clears it.
 * The my-location path runs terms check, permission request, location-settings check and
 * updateMyLocation, and flags such as isFirstLocation and isResearchVisible decide camera moves
 * and whether the re-search button shows.
 */
package com.dorletec.konamoney.screen.mainop

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityMainOpMerchantMapBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.payable.PayableCategoryTagData
import com.dorletec.konamoney.data.payable.PayableMerchant
import com.dorletec.konamoney.data.payable.PayableMerchantRoot
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData
import com.dorletec.konamoney.data.tbos.PayableCategoryRoot
import com.dorletec.konamoney.data.tbos.PayableMerchantReqData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setGradientColors
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.PermissionListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.mainop.adapter.MainOpMerchantMapListAdapter
import com.dorletec.konamoney.screen.mainop.contract.MainOpMerchantMapContract
import com.dorletec.konamoney.screen.mainop.maputil.MerchantClusterItem
import com.dorletec.konamoney.screen.mainop.maputil.MerchantClusterRenderer
import com.dorletec.konamoney.screen.policy.dialog.PolicyListDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konamoney.util.dpToPx

/**
 * Acts as the presenter's view, as a listener on the app's location finder through
 * onCurrentLocationChanged, and as the map-ready callback for the SupportMapFragment.
 */
class MainOpMerchantMapActivity: BaseActivity<ActivityMainOpMerchantMapBinding>(), MainOpMerchantMapContract.View, GoogleLocationFinder.OnLocationFinderEvent, OnMapReadyCallback {

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    /**
     * Intent keys for this screen. CATEGORY_TAG and REQ_DATA are read through PayloadCache.get
     * with the intent, and the other keys are read as plain intent extras.
     */
    companion object {
        const val MAIN_OP_MERCHANT_DETAIL_LATITUDE = "main_op_merchant_detail_lat"
        const val MAIN_OP_MERCHANT_DETAIL_LONGITUDE = "main_op_merchant_detail_lng"
        const val MAIN_OP_MERCHANT_DETAIL_ZOOM = "main_op_merchant_detail_zoom"
        const val MAIN_OP_MERCHANT_DETAIL_NAME = "main_op_merchant_detail_name"
        const val MAIN_OP_MERCHANT_DETAIL_CATEGORY_TAG = "main_op_merchant_detail_category_tag"
        const val MAIN_OP_MERCHANT_DETAIL_NEED_PERMISSION = "main_op_merchant_detail_need_permission"
        const val MAIN_OP_MERCHANT_DETAIL_LOCATION_TERMS_AGREE = "main_op_merchant_detail_location_terms_agree"
        const val MAIN_OP_MERCHANT_DETAIL_REQ_DATA = "main_op_merchant_detail_req_data"
    }

    /**
     * Created on first use with this activity as its view. onDestroy detaches it.
     */
    internal val presenter: MainOpMerchantMapContract.Presenter by lazy {
        MainOpMerchantMapPresenter(this)
    }

    /**
     * Set in onMapReady. Any code that reaches it earlier, such as buildMerchantRequest with null
     * coordinates, needs the map to be ready first.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Replaced by initClusterManager on map ready and again on every first-page response, so
     * listeners and the renderer are set up again on each new instance.
     */
    private lateinit var clusterManager: ClusterManager<MerchantClusterItem>
    /**
     * Removed and added again by updateMyLocation, so at most one own-location pin exists.
     */
    private var myLocationMarker: Marker? = null
    /**
     * Filled from the finder's lastKnownLocation and from onCurrentLocationChanged.
     * updateMyLocation skips it while either coordinate is exactly 0.0.
     */
    private var currentLocation: Location? = null
    /**
     * Holds the callback for the pending 2001 permission request. onRequestPermissionsResult does
     * nothing while it is null.
     */
    private var mOnRequestPermissionListener: PermissionListener? = null

    /**
     * Launches the resolution dialog from a failed location-settings check. Registered as a field
     * initializer because activity-result launchers must be registered before the activity starts.
     */
    private val intentSenderLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        onIntentSenderResult(it)
    }

    /**
     * Opens the app's system settings page after a permanent denial. On return, permission and
     * location are tried again.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSettingsActivityResult(it)
    }

    /**
     * Taken from the included list layout's bottomSheetLayout on first use, which needs binding to
     * be inflated.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout> by lazy {
        BottomSheetBehavior.from(binding.merchantMapList.bottomSheetLayout)
    }

    /**
     * Starting camera latitude. The 0.0 default also acts as "not given", which getPayableMerchant
     * checks in coupon mode before centring on the first merchant.
     */
    private val latitude: Double by lazy {
        intent.getDoubleExtra(MAIN_OP_MERCHANT_DETAIL_LATITUDE, 0.0)
    }

    private val longitude: Double by lazy {
        intent.getDoubleExtra(MAIN_OP_MERCHANT_DETAIL_LONGITUDE, 0.0)
    }

    /**
     * Zoom for the first camera position. Defaults to 17 when the intent has none.
     */
    private val zoomLevel: Float by lazy {
        intent.getFloatExtra(MAIN_OP_MERCHANT_DETAIL_ZOOM, 17f)
    }

    /**
     * Set true when the user denies the permission and no rationale can be shown. It is reset on a
     * later grant.
     */
    private var isPermissionPermanentlyDenied = false
    /**
     * Starts from the intent in initMap. Becomes true once the terms are all accepted, and while
     * it is true getPayableMerchant redraws the own-location pin on each response.
     */
    internal var isLocationTermsAgreed = false

    /**
     * Sent as searchKey in every non-coupon merchant request. It is empty when the intent has no
     * name.
     */
    private val merchantName by lazy {
        intent.getStringExtra(MAIN_OP_MERCHANT_DETAIL_NAME) ?: ""
    }

    /**
     * Currently chosen chip. Its type decides bizType/tag in buildMerchantRequest and its icons
     * are used for new pins. getPayableMerchant fills it with a pin-drawable default when nothing
     * is chosen yet.
     */
    private var categoryTagData: PayableCategoryTagData? = null

    /**
     * Chip requested by the caller. initData compares only its id against the built chip list.
     */
    private val intentCategoryTagData: PayableCategoryTagData? by lazy {
        PayloadCache.get(intent, MAIN_OP_MERCHANT_DETAIL_CATEGORY_TAG) as PayableCategoryTagData?
    }

    /**
     * Intent flag. When true, the location terms check runs after initData, and the first fix
     * triggers a merchant search around the user.
     */
    private val needPermission: Boolean by lazy {
        intent.getBooleanExtra(MAIN_OP_MERCHANT_DETAIL_NEED_PERMISSION, false)
    }

    /**
     * Coupon/stamp mode request. Null when the cached payload is missing or its kaId is null or
     * empty. Otherwise it is the payload read from the cache a second time, and
     * buildMerchantRequest writes coordinates into it.
     */
    private val couponStampReqData: CouponAndStampReqData? by lazy {
        (PayloadCache.get(intent, MAIN_OP_MERCHANT_DETAIL_REQ_DATA) as CouponAndStampReqData?)?.run {
            if (!kaId.isNullOrEmpty()) PayloadCache.get(intent, MAIN_OP_MERCHANT_DETAIL_REQ_DATA) as CouponAndStampReqData? else null
        }
    }

    /**
     * The sheet callback currently attached. Kept so the next updateBottomSheet or response can
     * detach it before adding a new one.
     */
    private var behaviorCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Last non-settling sheet state seen while a list had more than one merchant. Used to restore
     * the sheet height when the list changes.
     */
    private var savedSheetState: Int? = null

    /**
     * Whether the re-search button should be shown once the camera stops. Set by gestures,
     * moveCamera and the my-position button, and cleared when a response arrives.
     */
    private var isResearchVisible = false
    /**
     * True until the first usable fix has been handled. While it is true, updateMyLocation may
     * start a merchant search and move the camera.
     */
    private var isFirstLocation = true
    /**
     * Remembers the isOnlyLocation value across the settings-resolution dialog, because
     * onIntentSenderResult gets no parameters of its own.
     */
    private var isPendingOnlyLocation = false

    /**
     * Every merchant received since the last first page. A map click shows this list again in the
     * sheet.
     */
    private var payableMerchants = mutableListOf<PayableMerchant>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The map setup runs first so the title and terms flag are read from the intent before
        // listeners can fire. The map itself arrives later through onMapReady.
        initMap()
        initView()
        initListener()
    }

    override fun createBinding(): ActivityMainOpMerchantMapBinding = ActivityMainOpMerchantMapBinding.inflate(layoutInflater)

    /**
     * isOnlyLocation is true when the user pressed the my-position button. In that case a fix only
     * moves the camera and does not start a new merchant search.
     */
    private fun checkLocationTerms(isOnlyLocation: Boolean = false) {
        if (isLocationTermsAgreed) {
            // Already agreed, either from the intent or from an earlier pass, so the terms list is
            // not fetched again.
            requestLocationPermission(isOnlyLocation)
        } else {
            // Three outcomes: some terms unaccepted opens a dialog listing just those (for example
            // 3 terms with 1 unaccepted lists 1); all accepted agrees directly; an empty list
            // leaves the flag false and asks for no permission.
            presenter.getTermsList { termsList ->
                if (termsList.isNotEmpty() && termsList.all { it.isAccepted } == false) {
                    PolicyListDialog.newInstance(policyList = termsList.filter { it.isAccepted == false }, callback = object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                        override fun onClick(data: Any?) {
                            // Only the dialog's confirm path leads on to the permission request.
                            // Cancel leaves the flag unchanged.
                            isLocationTermsAgreed = true
                            requestLocationPermission(isOnlyLocation)
                        }

                        override fun onCancel() {}
                    }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                } else if (termsList.isNotEmpty() && termsList.all { it.isAccepted }) {
                    isLocationTermsAgreed = true
                    requestLocationPermission(isOnlyLocation)
                } else if (termsList.isEmpty()) {
                    isLocationTermsAgreed = false
                }
            }
        }
    }


    /**
     * Sets the title by benefit type (CP or ST; any other value, or no coupon request, gives an
     * empty title), then asks the layout's SupportMapFragment for the map, which continues in
     * onMapReady.
     */
    private fun initMap() {
        isLocationTermsAgreed = intent.getBooleanExtra(MAIN_OP_MERCHANT_DETAIL_LOCATION_TERMS_AGREE, false)
        binding.tvTopTitle.text = when (couponStampReqData?.benefitType) {
            CouponAndStampReqData.BenefitType.CP -> "${getString(R.string.main_op_merchant_merchant_coupon_stamp_title)}"
            CouponAndStampReqData.BenefitType.ST -> "${getString(R.string.main_op_merchant_merchant_stamp_merchant)}"
            else -> ""
        }

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            .getMapAsync(this)
    }

    /**
     * Handles the location-settings resolution dialog. On OK the last known location is read and,
     * for a my-position request, isFirstLocation is set again so the camera moves.
     * updateMyLocation runs in either case.
     */
    private fun onIntentSenderResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            currentLocation = KonaApplication.locationFinder().lastKnownLocation
            if (isPendingOnlyLocation) isFirstLocation = true
        }
        updateMyLocation(isPendingOnlyLocation)
    }

    private fun initView() {}

    private fun onCloseClick(v: View) {}

    /**
     * Coming back from system settings, the permission flow runs again with isOnlyLocation false,
     * and the marker is updated from whatever location is already known.
     */
    private fun onSettingsActivityResult(result: ActivityResult) {
        requestLocationPermission()
        updateMyLocation()
    }

    /**
     * With isShowResearch true the re-search button appears and its flag is set. nonZoom pans at
     * the current zoom. Otherwise the camera animates to zoom 18 over 10 ms.
     */
    private fun moveCamera(latlng: LatLng, nonZoom: Boolean = false, isShowResearch: Boolean = true) {
        if (isShowResearch) {
            binding.merchantMapList.tvResearch.show()
            isResearchVisible = true
        }
        if (nonZoom) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(latlng))
        } else {
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(latlng, 18f),
                10,
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * Reads the finder's last fix only while fine location is granted, then redraws the
     * own-location pin. A fix with either coordinate equal to 0.0 is ignored, so nothing changes.
     */
    private fun updateMyLocation(isOnlyLocation: Boolean = false) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            currentLocation = KonaApplication.locationFinder().lastKnownLocation
        }

        currentLocation?.let { location ->
            if (location.latitude != 0.0 && location.longitude != 0.0) {
                myLocationMarker?.remove()
                myLocationMarker = googleMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(location.latitude, location.longitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pin_my))
                )

                // First fix. With needPermission set and not a my-position request, merchants are
                // searched around the user. The camera moves for a my-position request,
                // needPermission or coupon mode. The flag is then cleared.
                if (isFirstLocation) {
                    if (hasNeedPermission() && !isOnlyLocation) {
                        presenter.getPayableMerchant(
                            buildMerchantRequest(
                                location.latitude,
                                location.longitude
                            )
                        )
                    }
                    if (isOnlyLocation || hasNeedPermission() || couponStampReqData != null) {
                        moveCamera(
                            LatLng(location.latitude, location.longitude)
                        )
                    }
                    isFirstLocation = false
                } else {
                    // After the first fix, the camera follows the user only for an explicit
                    // my-position request.
                    if (isOnlyLocation) {
                        moveCamera(
                            LatLng(location.latitude, location.longitude)
                        )
                    }
                }
            }
        }
    }

    /**
     * Presenter callback for each page of results. isFirstPage replaces the map and list, and
     * otherwise rows are appended. In coupon mode an empty result shows a toast and finishes the
     * activity.
     */
    override fun getPayableMerchant(payableMerchantData: PayableMerchantRoot.PayableMerchantData, isFirstPage: Boolean) {
        if (couponStampReqData?.kaId?.isNotEmpty() == true) {
            if (payableMerchantData.payableMcts.isNullOrEmpty()) {
                showToast(getString(R.string.toast_188))
                finish()
            }
        }
        // The old sheet callback is detached here, and updateBottomSheet attaches a new one later
        // in this method.
        behaviorCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
        // An empty first page dims the map and shows the "all merchants" view, and hides the
        // my-position button. Otherwise that view is hidden and the button returns unless the
        // sheet is fully expanded.
        if (isFirstPage && payableMerchantData.payableMcts.isNullOrEmpty()) {
            binding.vMapDim.show()
            binding.clMerchantAll.show()
            binding.merchantMapList.ivMyPosition.invisible()
        } else {
            binding.vMapDim.hide()
            binding.clMerchantAll.hide()
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                binding.merchantMapList.ivMyPosition.show()
            }
        }

        // A fresh result matches the current camera area, so the re-search button is hidden until
        // the camera moves again.
        isResearchVisible = false
        binding.merchantMapList.tvResearch.hide()
        // Clears both selections while the old renderer still exists, then empties and redraws the
        // old cluster manager before building a new one for this page.
        if (isFirstPage) {
            refreshMarkers(true, true)
            clusterManager.clearItems()
            clusterManager.cluster()
            initClusterManager()
        }

        if (isLocationTermsAgreed) updateMyLocation()

        // Merchants whose latitude or longitude is null or exactly 0.0 get no pin, but they are
        // still added to the list below.
        payableMerchantData.payableMcts?.forEach { merchant ->
            merchant.latitude?.let { latitude ->
                merchant.longitude?.let { longitude ->
                    if (latitude != 0.0 && longitude != 0.0) {
                        val latLng = LatLng(latitude, longitude)

                        val name = merchant.simpleNm ?: ""
                        val playerId = merchant.playerId ?: ""
                        // With no chip chosen, a TAG-typed default using the normal/selected pin
                        // drawables is stored in the field. Later merchants reuse it, and later
                        // requests see it as the current chip.
                        val data = categoryTagData ?: run {
                            categoryTagData = PayableCategoryTagData(
                                PayableCategoryTagData.TYPE.TAG,
                                bfIcon = ContextCompat.getDrawable(
                                    this@MainOpMerchantMapActivity, R.drawable.ic_location_pin_nor
                                )?.toBitmap(),
                                afIcon = ContextCompat.getDrawable(
                                    this@MainOpMerchantMapActivity, R.drawable.ic_location_pin_sel
                                )?.toBitmap()
                            )
                            categoryTagData!!
                        }
                        // The snippet holds playerId. Selection lookups match on it in
                        // onSelectItemListener and the renderer.
                        val clusterItem = MerchantClusterItem(
                            position = latLng,
                            title = name,
                            snippet = playerId,
                            isSelect = false,
                            categoryTagData = data,
                            payableMerchantData = merchant
                        )
                        clusterManager.addItem(clusterItem)
                    }
                }
            }
        }

        val markers = payableMerchantData.payableMcts

        // Coupon mode opened without a starting coordinate (either one is 0.0): the camera centres
        // on the first merchant with both coordinates set and non-zero, and the re-search button
        // stays hidden.
        if (couponStampReqData != null) {
            if (latitude == 0.0 || longitude == 0.0) {
                markers?.firstOrNull { merchant ->
                    val lat = merchant.latitude
                    val lng = merchant.longitude
                    lat != null && lat != 0.0 && lng != null && lng != 0.0
                }?.let { validMerchant ->
                    moveCamera(
                        LatLng(
                            validMerchant.latitude ?: 0.0,
                            validMerchant.longitude ?: 0.0
                        ), false, false
                    )
                }
            }
        }

        // Re-clusters once after all items are added, so the renderer draws the whole page
        // together.
        clusterManager.cluster()

        binding.merchantMapList.llPayableMerchantInfo.visibility = if (payableMerchantData.payableMcts.isNullOrEmpty()) View.GONE else View.VISIBLE

        // For later pages the sheet receives the adapter's current rows plus the new page. For
        // example, 20 shown and 20 received gives 40 passed to updateBottomSheet.
        val merchantData = mutableListOf<PayableMerchant>()
        if (!isFirstPage) {
            (binding.merchantMapList.recyclerView.adapter as MainOpMerchantMapListAdapter).apply {
                merchantData.addAll(getMerchants())
            }
        }
        merchantData.addAll(payableMerchantData.payableMcts ?: listOf())
        updateBottomSheet(merchantData, isFirstPage)

        // Kept apart from the adapter, because a pin or cluster tap swaps in a new adapter holding
        // only the selection.
        if (isFirstPage) payableMerchants.clear()
        payableMerchants.addAll(payableMerchantData.payableMcts ?: listOf())
    }

    /**
     * Builds the chip list in a fixed order: one ALL chip, then every non-null tag, then non-null
     * sectors whose bestBizTypeUseYn is "Y".
     */
    override fun initData(categoryTagRoot: PayableCategoryRoot) {
        val tagInfos = categoryTagRoot.tagInfos.filterNotNull()
        val categories = categoryTagRoot.payableSector.filterNotNull().filter { it.bestBizTypeUseYn == "Y" }
        val categoryList = mutableListOf<PayableCategoryTagData>()

        categoryList.add(
            PayableCategoryTagData(
                type = PayableCategoryTagData.TYPE.ALL,
                id = getString(R.string.main_op_merchant_payable_category_all),
                name = getString(R.string.main_op_merchant_payable_category_all)
            )
        )

        tagInfos.forEach {
            categoryList.add(
                PayableCategoryTagData(
                    PayableCategoryTagData.TYPE.TAG,
                    id = it.tagId,
                    name = it.tagText,
                    bfIconUrl = it.bfIconUrl,
                    afIconUrl = it.afIconUrl,
                    data = it
                )
            )
        }

        categories.forEach {
            categoryList.add(
                PayableCategoryTagData(PayableCategoryTagData.TYPE.CATEGORY, id = it.bizType, name = it.bizName, bfIconUrl = it.bfIconUrl, bfIcon = it.bfIcon, afIconUrl = it.afIconUrl, afIcon = it.afIcon, data = it)
            )
        }

        // Picks the chip with the same id as the intent's tag data. When there is no match,
        // categoryTagData keeps its current value.
        val tempCategoryTagData = categoryList.find { cate -> cate.id == intentCategoryTagData?.id }
        if (tempCategoryTagData != null) {
            this.categoryTagData = tempCategoryTagData
        }

        // Visibility depends on the categories alone. A tag-only result still hides the row
        // container.
        binding.clPayableCategory.visibility = if (categories.isNotEmpty()) View.VISIBLE else View.GONE

        binding.llCategory.removeAllViews()
        addCategoryTags(categoryList)

        // With no categoryTagData set, no chip is clicked. Clicking the matching chip runs its handler,
        // which issues the first merchant request; if the match is the ALL chip, this opens the
        // merchant list screen.
        binding.llCategory.children.find {
            (it.tag as PayableCategoryTagData).id == this.categoryTagData?.id
        }?.performClick()

        // Runs after the chip click, so the first merchant request is already sent before the
        // location terms flow starts.
        if (hasNeedPermission()) checkLocationTerms()
    }

    /**
     * Adds one TextView per chip to llCategory, with its data in the view tag. The first chip gets
     * 16dp on the left and the others 8dp. The last also gets 16dp on the right, so three chips
     * give 16/8/8 left and 16 right on the third.
     */
    private fun addCategoryTags(categoryTagDataList: List<PayableCategoryTagData>) {
        val categoryTagMargin = dpToPx(16f)
        categoryTagDataList.forEachIndexed { index, categoryTagData ->
            when (categoryTagData.type) {
                // The ALL chip has a search icon, gradient text and a different background. Its
                // click opens the merchant list screen instead of filtering the map.
                PayableCategoryTagData.TYPE.ALL -> {
                    val textView = TextView(this).apply {
                        id = View.generateViewId()
                        setTextStyle(R.style.f_589cf6_14B)
                        val params = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            context.dpToPx(32f)
                        )
                        setPadding(context.dpToPx(12f), 0, context.dpToPx(12f), 0)

                        params.setMargins(
                            if (index == 0) categoryTagMargin else categoryTagMargin / 2,
                            0,
                            if (categoryTagDataList.size == index + 1) categoryTagMargin else 0,
                            0
                        )

                        layoutParams = params
                        setBackgroundResource(R.drawable.rectangle_ffffff_gradi_0_589cf6_345b90_1_all_9999)
                        setTypeface(null, Typeface.BOLD)
                        setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_search_blue_16
                            ), null, null, null
                        )
                        compoundDrawablePadding = context.dpToPx(4f)
                        includeFontPadding = false
                        text = categoryTagData.name
                        // updateCategorySelection and initData read the chip's data back from this
                        // tag by casting it to PayableCategoryTagData.
                        tag = categoryTagData
                        isSelected = false
                        gravity = Gravity.CENTER
                        setGradientColors(
                            arrayOf(
                                ContextCompat.getColor(context, R.color.c_589cf6),
                                ContextCompat.getColor(context, R.color.c_345b90)
                            ),
                        )
                        setOnClickListener { v ->
                            onIndustryAllClick(v)
                        }
                    }
                    binding.llCategory.addView(textView)
                }
                // TAG chips filter by tag id through onStoreTypeTagClick.
                PayableCategoryTagData.TYPE.TAG -> {
                    val textView = TextView(this).apply {
                        id = View.generateViewId()
                        setTextStyle(R.style.f_000000_14R)
                        val params = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            context.dpToPx(32f)
                        )
                        setPadding(context.dpToPx(12f), 0, context.dpToPx(12f), 0)

                        params.setMargins(
                            if (index == 0) categoryTagMargin else categoryTagMargin / 2,
                            0,
                            if (categoryTagDataList.size == index + 1) categoryTagMargin else 0,
                            0
                        )
                        layoutParams = params
                        setBackgroundResource(R.drawable.rectangle_ffffff_all_100)
                        includeFontPadding = false
                        text = categoryTagData.name
                        tag = categoryTagData
                        isSelected = false
                        gravity = Gravity.CENTER
                        setOnClickListener {
                            onStoreTypeTagClick(categoryTagData, this)
                        }
                    }
                    binding.llCategory.addView(textView)
                }
                // CATEGORY chips filter by business type through onIndustryTagClick.
                PayableCategoryTagData.TYPE.CATEGORY -> {
                    val textView = TextView(this).apply {
                        id = View.generateViewId()
                        setTextStyle(R.style.f_000000_14R)
                        val params =
                            ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                context.dpToPx(32f)
                            )
                        setPadding(context.dpToPx(12f), 0, context.dpToPx(12f), 0)
                        params.setMargins(
                            if (index == 0) categoryTagMargin else categoryTagMargin / 2,
                            0,
                            if (categoryTagDataList.size == index + 1) categoryTagMargin else 0,
                            0
                        )
                        layoutParams = params
                        setBackgroundResource(R.drawable.rectangle_ffffff_all_100)
                        includeFontPadding = false
                        text = categoryTagData.name
                        tag = categoryTagData
                        isSelected = false
                        gravity = Gravity.CENTER
                        setOnClickListener {
                            onIndustryTagClick(categoryTagData, this)
                        }
                    }
                    binding.llCategory.addView(textView)
                }
                // EXPAND entries add no view, so they cannot be matched or clicked.
                PayableCategoryTagData.TYPE.EXPAND -> {}
            }
        }
    }

    /**
     * Logs the analytics event, calls init on the chip data with this context, makes it current,
     * and asks for merchants at the camera centre before restyling the chips.
     */
    private fun onStoreTypeTagClick(categoryTagData: PayableCategoryTagData, textView: TextView) {
        FirebaseAnalyticsUtil.logEvent("Merchant_Select_Storetype", "Click_Btn", categoryTagData.name)
        categoryTagData.init(this)
        this.categoryTagData = categoryTagData
        presenter.getPayableMerchant(buildMerchantRequest(null, null))
        updateCategorySelection(textView)
    }

    /**
     * Same flow as a TAG chip except for the analytics event. buildMerchantRequest puts this id
     * into bizType.
     */
    private fun onIndustryTagClick(categoryTagData: PayableCategoryTagData, textView: TextView) {
        FirebaseAnalyticsUtil.logEvent("Merchant_Detail_Select_Industry", "Click_Btn", categoryTagData.name)
        categoryTagData.init(this)
        this.categoryTagData = categoryTagData
        presenter.getPayableMerchant(buildMerchantRequest(null, null))
        updateCategorySelection(textView)
    }

    /**
     * Listener call from the location finder after requestLocationPermission registers this
     * activity. It only stores the fix; updateMyLocation draws it.
     */
    override fun onCurrentLocationChanged(loc: Location) {
        currentLocation = loc
    }

    /**
     * Detaching the presenter on destroy keeps late responses from reaching the finished view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // Must be stored before initClusterManager and the camera listeners, since they all use
        // this field.
        this.googleMap = googleMap
        // Starts at the intent's coordinates and zoom, or 0.0/0.0 at zoom 17 when they are absent.
        // This happens before any merchant request reads the camera target.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                zoomLevel
            )
        )
        initClusterManager()

        googleMap.setOnCameraMoveListener {
            onCameraMove()
        }

        // The idle listener lets the cluster manager re-cluster for the new zoom and shows the
        // re-search button.
        googleMap.setOnCameraIdleListener {
            onCameraIdle()
        }

        googleMap.setOnCameraMoveStartedListener {
            onCameraMoveStarted(it)
        }

        // Coupon mode with a kaId skips the chips and requests merchants at the camera target. Any
        // other case starts from presenter.initData.
        if (couponStampReqData != null && !couponStampReqData?.kaId.isNullOrEmpty()) {
            presenter.getPayableMerchant(buildMerchantRequest(null, null))
        } else {
            presenter.initData()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 2001 is the code used by requestPermission. Other codes pass through untouched.
        when (requestCode) {
            // location permission request
            2001 -> {
                mOnRequestPermissionListener?.let {
                    // Granted tells the listener true. Denied with a rationale still available
                    // shows a toast. Denied with no rationale is taken as permanent and offers the
                    // app settings page.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        mOnRequestPermissionListener?.onPermissionGranted(true)
                        isPermissionPermanentlyDenied = false
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        mOnRequestPermissionListener?.onPermissionGranted(false)
                        isPermissionPermanentlyDenied = false
                        showToast(getString(R.string.toast_119))
                    } else {
                        mOnRequestPermissionListener?.onPermissionGranted(false)
                        isPermissionPermanentlyDenied = true
                        showAlert(getString(R.string.alert2_182_title), getString(R.string.alert2_182_message),
                            getString(R.string.cancel), getString(R.string.payable_merchant_permission_confirm), object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // 설정 이동
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri = Uri.fromParts("package", this@MainOpMerchantMapActivity.packageName, null)
                                    intent.data = uri
                                    // The settings screen's result returns through
                                    // settingsLauncher to onSettingsActivityResult.
                                    settingsLauncher.launch(intent)
                                }

                                override fun onNegative() {

                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * The listener is stored before asking, because the answer arrives later in
     * onRequestPermissionsResult. If the permission is already granted, it is called at once with
     * true.
     */
    private fun requestPermission(permission: String, listener: PermissionListener) {
        mOnRequestPermissionListener = listener
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, arrayOf(permission), 2001)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(permission), 2001)
            }
        } else {
            mOnRequestPermissionListener?.onPermissionGranted(true)
        }
    }

    /**
     * On grant, the permission is checked again, current updates are stopped, this activity is
     * registered with the app's location finder, and then the location settings are checked.
     */
    private fun requestLocationPermission(isOnlyLocation: Boolean = false) {
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) { isGranted ->
            if (isGranted) {
                isPermissionPermanentlyDenied = false
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return@requestPermission
                }
                KonaApplication.locationFinder().stopLocationUpdates()
                KonaApplication.locationFinder().addListener(this)
                requestLocation(isOnlyLocation)
            }
        }
    }

    /**
     * Checks that device location settings suit a high-accuracy request (10 s interval, 5000 m
     * minimum distance, permission-level granularity, waiting for an accurate fix) before any
     * location is read.
     */
    internal fun requestLocation(isOnlyLocation: Boolean) {
        val builder = LocationSettingsRequest.Builder().apply {
            addLocationRequest(
                LocationRequest.Builder(
                    LocationRequest.PRIORITY_HIGH_ACCURACY,
                    10000
                ).apply {
                    setMinUpdateDistanceMeters(5000f)
                    setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                    setWaitForAccurateLocation(true)
                }.build()
            )
        }

        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        // Settings are already adequate. For a my-position request isFirstLocation is set again so
        // that updateMyLocation moves the camera.
        task.addOnSuccessListener {
            currentLocation = KonaApplication.locationFinder().lastKnownLocation
            if (isOnlyLocation) isFirstLocation = true
            updateMyLocation(isOnlyLocation)
        }

        // The flag is stored before the resolution dialog opens, because onIntentSenderResult
        // reads it when the dialog returns.
        task.addOnFailureListener { exception ->
            isPendingOnlyLocation = isOnlyLocation
            onLocationSettingsFailure(exception)
        }
    }

    /**
     * Only resolvable failures show the system dialog, through intentSenderLauncher. Other
     * failures leave the location unchanged.
     */
    private fun onLocationSettingsFailure(exception: Exception) {
        if (exception is ResolvableApiException) {
            try {
                val intentSenderRequest =
                    IntentSenderRequest.Builder(exception.resolution).build()
                intentSenderLauncher.launch(intentSenderRequest)
            } catch (sendEx: IntentSender.SendIntentException) {
            }
        }
    }

    /**
     * Returns either the coupon/stamp request or a PayableMerchantReqData, so the return type is
     * Any. Null coordinates mean the current camera centre, which needs googleMap to be
     * initialised.
     */
    private fun buildMerchantRequest(latitude: Double?, longitude: Double?): Any {
        if (couponStampReqData != null && !couponStampReqData?.kaId.isNullOrEmpty()) {
            // The shared coupon object is changed in place and returned, so every request in
            // coupon mode reuses the same instance.
            couponStampReqData?.latitude = latitude ?: googleMap.cameraPosition.target.latitude
            couponStampReqData?.longitude = longitude ?: googleMap.cameraPosition.target.longitude
            return couponStampReqData!!
        } else {
            var bizType: String = ""
            var tag: String = ""
            // A TAG sends its id as tag with an empty bizType; a CATEGORY sends its id as bizType
            // with a tag list holding one empty string; ALL, or no chip chosen yet, sends both
            // empty.
            when (categoryTagData?.type) {
                PayableCategoryTagData.TYPE.TAG -> tag = categoryTagData!!.id
                PayableCategoryTagData.TYPE.CATEGORY -> bizType = categoryTagData!!.id
                PayableCategoryTagData.TYPE.ALL -> {}
                PayableCategoryTagData.TYPE.EXPAND -> {}
                null -> {}
            }

            // Always page 1, with the favourite card id as kaId. Later pages come from
            // presenter.loadMore.
            val data = PayableMerchantReqData(
                kaId = FavoriteCardHelper.getFavoriteCardId(),
                bizType = bizType,
                pageNum = 1,
                tagIds = arrayListOf(tag),
                searchKey = merchantName,
                latitude = latitude ?: googleMap.cameraPosition.target.latitude,
                longitude = longitude ?: googleMap.cameraPosition.target.longitude
            )
            return data
        }
    }

    /**
     * Highlights the clicked chip and resets every other TAG and CATEGORY chip. The ALL chip keeps
     * its own style.
     */
    private fun updateCategorySelection(clickView: View) {
        for (i in 0 until binding.llCategory.childCount) {
            val child = binding.llCategory.getChildAt(i)
            if (child is TextView &&
                ((child.tag as? PayableCategoryTagData)?.type == PayableCategoryTagData.TYPE.TAG ||
                        (child.tag as PayableCategoryTagData).type == PayableCategoryTagData.TYPE.CATEGORY)
            ) {
                if (child != clickView) {
                    child.setBackgroundResource(R.drawable.rectangle_ffffff_all_100)
                    child.setTextStyle(R.style.f_000000_14R)
                } else {
                    child.setBackgroundResource(R.drawable.rectangle_005dab_all_100)
                    child.setTextStyle(R.style.f_ffffff_14B)
                    child.setBackgroundAlphaDefault()
                }
            }
        }
    }

    /**
     * The new manager replaces the old one without carrying over items or selection, so callers
     * clear those first.
     */
    private fun initClusterManager() {
        clusterManager = ClusterManager(this, googleMap)
        clusterManager.renderer = MerchantClusterRenderer(this, googleMap, clusterManager)

        setupClusterListeners()
    }

    private fun setupClusterListeners() {
        clusterManager.setOnClusterItemClickListener { clusterItem ->
            onClusterItemClick(clusterItem)
        }

        clusterManager.setOnClusterClickListener { cluster ->
            onClusterClick(cluster)
        }

        // Map click listener is set here next to the cluster listeners. A tap on empty map area
        // clears the selection and shows the whole list again.
        googleMap.setOnMapClickListener { latLng ->
            onMapClick(latLng)
        }
    }

    /**
     * Handles a tap on a list row. If a single marker for that merchant is drawn, the tap goes
     * through the cluster manager as a marker click. If the merchant sits inside a cluster and has
     * no own marker, the sheet shows just that merchant.
     */
    private val onSelectItemListener = object: MainOpMerchantMapContract.OnSelectItemListener {
        // selectedSnippet is set before the lookup, so the renderer can draw this merchant as
        // selected even when it is still clustered.
        override fun onSelectItemListener(payableMerchant: PayableMerchant) {
            (clusterManager.renderer as MerchantClusterRenderer).selectedSnippet = payableMerchant.playerId

            val markerCollection = clusterManager.markerCollection
            val targetMarker = markerCollection.markers.find { marker ->
                val item = marker.tag as MerchantClusterItem
                item.snippet == payableMerchant.playerId
            }

            if (targetMarker == null) {
                updateBottomSheet(mutableListOf(payableMerchant), true)
            } else {
                clusterManager.onMarkerClick(targetMarker)
            }
            val latitude = payableMerchant.latitude
            val longitude = payableMerchant.longitude
            // The camera moves to the merchant at zoom 18 only when both coordinates are non-null
            // and non-zero.
            if (latitude != null && latitude != 0.0 && longitude != null && longitude != 0.0) {
                moveCamera(LatLng(latitude, longitude))
            }
        }
    }

    /**
     * Returns true in every path, which consumes the click so the map runs no default marker
     * behaviour.
     */
    private fun onClusterItemClick(clusterItem: MerchantClusterItem): Boolean {
        FirebaseAnalyticsUtil.logEvent("Merchant_Detail_Select_Pin")
        val renderer = clusterManager.renderer as MerchantClusterRenderer

        fun updateAllMarkers() {
            // Clears only the cluster highlight and keeps the marker selection, so the
            // same-merchant check below still works.
            refreshMarkers(false, true)
        }

        updateAllMarkers()

        // Tapping the pin that is already selected changes nothing.
        renderer.selectedMarker?.let { selectedMarker ->
            if (selectedMarker.snippet == clusterItem.payableMerchantData.playerId) {
                return true
            }
        }

        // The previous pin gets its normal icon back before the selection moves. The icon arrives
        // through a callback.
        renderer.selectedMarker?.let { marker ->
            marker.tag?.let { tag ->
                val item = tag as MerchantClusterItem
                item.categoryTagData.getBfIcon(this@MainOpMerchantMapActivity) { bitmap ->
                    bitmap?.let { renderer.selectedMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(it)) }
                }
            }
        }

        val marker = renderer.getMarker(clusterItem)
        marker?.let {
            // Marker and snippet are both updated, and the new pin gets its selected icon.
            renderer.selectedMarker = marker
            renderer.selectedSnippet = clusterItem.snippet

            renderer.selectedMarker?.let { marker ->
                marker.tag?.let { tag ->
                    val item = tag as MerchantClusterItem
                    item.categoryTagData.getAfIcon(this@MainOpMerchantMapActivity) { bitmap ->
                        bitmap?.let { renderer.selectedMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(it)) }
                    }
                }
            }

            val latitude = clusterItem.payableMerchantData.latitude
            val longitude = clusterItem.payableMerchantData.longitude
            if (latitude != null && latitude != 0.0 && longitude != null && longitude != 0.0) {
                // Pans without changing zoom and shows the re-search button.
                moveCamera(LatLng(latitude, longitude), true)
            }

            // isFirst true makes updateBottomSheet create a new adapter holding only this
            // merchant.
            updateBottomSheet(mutableListOf(clusterItem.payableMerchantData), true)
        }

        return true
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun onClusterClick(cluster: Cluster<MerchantClusterItem>): Boolean {
        val renderer = clusterManager.renderer as MerchantClusterRenderer

        fun updateAllMarkers() {
            // Clears the single-pin selection but keeps the current cluster, so the equality check
            // below can see it.
            refreshMarkers(true, false)
        }

        updateAllMarkers()

        if (renderer.cluster != null && renderer.cluster?.items == cluster.items) {
            renderer.cluster = cluster
            return true
        }

        // The earlier cluster's icon goes back to normal and the tapped one is drawn highlighted,
        // at its size.
        val currentCluster = renderer.cluster
        if (currentCluster != null) {
            val marker = renderer.getMarker(currentCluster)
            marker?.setIcon(renderer.createClusterIcon(currentCluster.size, false))
        }

        val marker = renderer.getMarker(cluster)
        marker?.setIcon(renderer.createClusterIcon(cluster.size, true))

        moveCamera(cluster.position, true)

        // The sheet is filled with the merchants in the tapped cluster, for example 5 items giving
        // 5 rows.
        val list = mutableListOf<PayableMerchant>()
        cluster.items.forEach { item ->
            list.add(item.payableMerchantData)
        }
        updateBottomSheet(list, true)

        renderer.cluster = cluster

        return true
    }

    /**
     * Restores the full accumulated list and clears both pin and cluster selection.
     */
    private fun onMapClick(latLng: LatLng) {
        updateBottomSheet(payableMerchants, true)
        refreshMarkers(true, true)
    }

    /**
     * isClusterInit un-highlights and forgets the selected cluster. isMarkerInit puts the normal
     * icon back on the selected pin and clears the marker and snippet.
     */
    private fun refreshMarkers(isMarkerInit: Boolean, isClusterInit: Boolean) {
        val renderer = clusterManager.renderer as MerchantClusterRenderer

        if (isClusterInit) {
            val currentCluster = renderer.cluster
            if (currentCluster != null) {
                val marker = renderer.getMarker(currentCluster)
                marker?.setIcon(renderer.createClusterIcon(currentCluster.size, false))
            }
            renderer.cluster = null
        }

        if (isMarkerInit) {
            renderer.selectedMarker?.let { marker ->
                marker.tag?.let { tag ->
                    val item = tag as MerchantClusterItem
                    item.categoryTagData.getBfIcon(this@MainOpMerchantMapActivity) { bitmap ->
                        bitmap?.let { renderer.selectedMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(it)) }
                    }
                }
            }

            renderer.selectedMarker = null
            renderer.selectedSnippet = null
        }
    }

    /**
     * Read on the first location fix and after initData, to decide whether location is requested
     * and whether a fix starts a search.
     */
    private fun hasNeedPermission(): Boolean {
        return needPermission

    }

    /**
     * Each call swaps in a new callback that captures this list and the local flags, so stale
     * sheet callbacks do not stay attached.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun updateBottomSheet(
        payableMerchantListData: List<PayableMerchant>,
        isFirst: Boolean
    ) {
        // Set later by adjustBottomSheetLayout, after layout. The callback reads the current value
        // when the sheet slides.
        var isMaxHeightBtn = false
        // Stays 0.0, so the check in onSlide is met only at slideOffset 1.0, when the sheet is
        // fully expanded.
        var visibleBorderRatio = 0.0

        behaviorCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }

        behaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // With the info area hidden, which happens for an empty list, a drag snaps
                        // the sheet back to collapsed.
                        if (binding.merchantMapList.llPayableMerchantInfo.visibility == View.INVISIBLE) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }

                    // Half-expanded and collapsed states scroll the list back to its first row.
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        binding.merchantMapList.recyclerView.scrollToPosition(0)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.merchantMapList.recyclerView.scrollToPosition(0)
                    }
                }

                // Only multi-merchant lists record their state. A single-pin sheet therefore does
                // not replace the height to return to after a map click.
                if (payableMerchantListData.size > 1 && newState != BottomSheetBehavior.STATE_SETTLING) {
                    savedSheetState = newState
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // When the list is taller than the available height and the sheet is fully
                // expanded, the floating buttons are hidden. At other offsets they return, and the
                // re-search button returns only if flagged.
                if (isMaxHeightBtn && 1 - slideOffset <= visibleBorderRatio) {
                    binding.merchantMapList.ivMyPosition.invisible()
                    binding.merchantMapList.tvResearch.invisible()
                } else if (payableMerchantListData.isNotEmpty()) {
                    binding.merchantMapList.ivMyPosition.show()
                    if (isResearchVisible) {
                        binding.merchantMapList.tvResearch.show()
                    }
                }
            }
        }

        bottomSheetBehavior.addBottomSheetCallback(behaviorCallback!!)

        // An empty list collapses the sheet and hides its content, but keeps the layout space with
        // invisible.
        if (payableMerchantListData.isEmpty()) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.merchantMapList.llPayableMerchantInfo.invisible()
        } else {
            binding.merchantMapList.llPayableMerchantInfo.show()

            // isFirst replaces the adapter, which also wires row taps to onSelectItemListener.
            // Otherwise the existing adapter gets the combined list.
            if (isFirst) {
                binding.merchantMapList.recyclerView.apply {
                    adapter = MainOpMerchantMapListAdapter(onSelectItemListener).apply {
                        updateMerchants(payableMerchantListData)
                    }
                }
            } else {
                (binding.merchantMapList.recyclerView.adapter as MainOpMerchantMapListAdapter).apply {
                    updateMerchants(payableMerchantListData)
                }
            }
            binding.merchantMapList.ivScrollTop.hide()

            // The first time after a reset, the info area has just been shown, so the sheet starts
            // collapsed. In other cases it returns to the saved state, or half-expanded when
            // nothing is saved.
            if (savedSheetState == null && isFirst) {
                if (binding.merchantMapList.llPayableMerchantInfo.visibility == View.VISIBLE) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    bottomSheetBehavior.state = savedSheetState ?: BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            } else {
                bottomSheetBehavior.state = savedSheetState ?: BottomSheetBehavior.STATE_HALF_EXPANDED
            }

            // Posted so row and sheet heights are measured before the sizing runs.
            binding.merchantMapList.recyclerView.post {
                isMaxHeightBtn = adjustBottomSheetLayout(isFirst)
            }
        }
    }

    // Sizes the bottom sheet to the list; returns whether the list is taller than the available height
    private fun adjustBottomSheetLayout(isFirst: Boolean): Boolean {
        // Example in pixels: padding 66, first row 300, 55dp=165, 7dp=21 gives 510. Adding
        // layoutMore 60 for several rows gives 570, so a 1900 coordinator sets halfExpandedRatio
        // to 0.3.
        val coordinatorViewHeight = binding.layoutMerchant.height
        val bottomSheet = binding.merchantMapList.bottomSheetLayout
        val initLayoutPadding = dpToPx(22f)
        val layoutMoreHeight = binding.merchantMapList.layoutMore.height
        val recycler = binding.merchantMapList.recyclerView
        // This counts the views the RecyclerView has currently laid out, not the adapter's item
        // count.
        val childCount = recycler.childCount

        // With a single row the map's padding is set to zero.
        if (childCount == 1) {
            googleMap.setPadding(0, 0, 0, 0)
        }
        var ratio = (
                initLayoutPadding +
                        (if (childCount == 0) 0 else recycler.getChildAt(0).height) +
                        dpToPx(55f) -
                        dpToPx(7f)
                )
        if (childCount > 1) {
            ratio += layoutMoreHeight
        }
        bottomSheetBehavior.halfExpandedRatio = ratio.toFloat() / coordinatorViewHeight
        // halfExpandedRatio and expandedOffset only take effect with fit-to-contents off.
        bottomSheetBehavior.isFitToContents = false
        val childHeight = initLayoutPadding + layoutMoreHeight + recycler.height
        // Example: padding 66, layoutMore 60 and a recycler 800 tall give 926. Then
        // 926+165+240=1331 is not above 1900, so this is false, and since 1091 fits,
        // expandedOffset becomes 1900-926-144=830.
        val isMaxHeightBtn = childHeight + dpToPx(55f) + dpToPx(80f) > coordinatorViewHeight
        if (childHeight + dpToPx(55f) > coordinatorViewHeight) {
            bottomSheetBehavior.expandedOffset = 0
        } else {
            bottomSheetBehavior.expandedOffset =
                coordinatorViewHeight - childHeight - dpToPx(48f)
        }

        // A single row locks the sheet and hides the "more" arrow. The layoutMore click handler
        // checks that arrow's visibility.
        bottomSheetBehavior.isDraggable = childCount > 1
        binding.merchantMapList.ivMore.visibility =
            if (childCount == 1) View.INVISIBLE else View.VISIBLE
        // Posted again so the new offsets apply before the state change. On a first load one row
        // opens fully and several rows open half-expanded.
        bottomSheet.post {
            if (isFirst && binding.merchantMapList.llPayableMerchantInfo.visibility == View.VISIBLE) {
                bottomSheetBehavior.state = if (childCount == 1) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
            }
            bottomSheet.requestLayout()
            bottomSheet.invalidate()
        }
        return isMaxHeightBtn
    }

    /**
     * Hides the re-search button while the camera is moving. The flag stays set, so onCameraIdle
     * brings the button back.
     */
    private fun onCameraMove() {
        if (isResearchVisible && binding.merchantMapList.tvResearch.visibility == View.VISIBLE) {
            binding.merchantMapList.tvResearch.hide()
        }
    }

    private fun onCameraIdle() {
        // Passing idle on lets the cluster manager re-cluster at the new zoom.
        clusterManager.onCameraIdle()
        showResearchButton()
    }

    private fun showResearchButton() {
        if (this@MainOpMerchantMapActivity.isResearchVisible) {
            if (binding.merchantMapList.tvResearch.visibility != View.VISIBLE) {
                binding.merchantMapList.tvResearch.show()
            }
        }
    }

    private fun initListener() {

        // Opens the merchant list screen for the favourite card. This is the "merchant all" view
        // shown for an empty first page.
        binding.tvMerchantAll.setOnSingleClick {
            FirebaseAnalyticsUtil.logEvent("Merchant_Detail_None_Industry")
            ActivityUtil.openPayableMerchantListFromLink(this@MainOpMerchantMapActivity, FavoriteCardHelper.getFavoriteCardId())
        }

        binding.merchantMapList.ivMyPosition.setOnSingleClick {
            FirebaseAnalyticsUtil.logEvent("Merchant_Detail_Select_Location")
            // The flag is set before the terms and permission flow, so the re-search button
            // appears when the camera lands on the user.
            isResearchVisible = true
            checkLocationTerms(true)
        }
        binding.merchantMapList.tvResearch.setOnSingleClick {
            FirebaseAnalyticsUtil.logEvent("Merchant_Detail_Select_Refresh")
            // Searches again around the current camera centre with the chosen chip.
            presenter.getPayableMerchant(buildMerchantRequest(null, null))
        }

        binding.clActionBar.setOnClickListener {
            onCloseClick(it)
        }

        binding.ivBackBtn.setOnSingleClick {
            onBackPressed()
        }

        binding.merchantMapList.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Paging runs only when nothing is selected on the map and the list has scrolled more
            // than its own height. For example, 20 rows with the last complete one at index 19
            // gives 20 == 20 and loads from 20.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if ((clusterManager.renderer as MerchantClusterRenderer).selectedMarker == null && (clusterManager.renderer as MerchantClusterRenderer).cluster == null && recyclerView.computeVerticalScrollOffset() > recyclerView.height) {
                    val lastVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
                            ?.plus(1)
                    val totalItemCount = recyclerView.adapter?.itemCount ?: 0

                    if (lastVisibleItemPosition == totalItemCount) {
                        presenter.loadMore(totalItemCount)
                    }
                }
            }
        })

        // Steps the sheet from collapsed to half, half to expanded and expanded to collapsed. It
        // acts only when both the row and its arrow are visible, which is not the case for a
        // single merchant.
        binding.merchantMapList.layoutMore.setOnSingleClick {
            if (binding.merchantMapList.layoutMore.visibility == View.VISIBLE && binding.merchantMapList.ivMore.visibility == View.VISIBLE) {
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }

        binding.merchantMapList.ivScrollTop.setOnSingleClick {
            binding.merchantMapList.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * The ALL chip's click logs the event with a fixed label and opens the merchant list screen,
     * with no map request.
     */
    private fun onIndustryAllClick(v: View) {
        FirebaseAnalyticsUtil.logEvent("Merchant_Detail_Select_Industry", "Click_Btn", "+ 전체보기")
        ActivityUtil.openPayableMerchantListFromLink(this, FavoriteCardHelper.getFavoriteCardId())
    }

    /**
     * A user gesture sets the re-search flag. Map-driven animations hide the button while the
     * first fix is still pending and the flag is clear, and show it in every other case.
     */
    private fun onCameraMoveStarted(i: Int) {
        when (i) {
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                isResearchVisible = true
            }
            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION,
            GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> {
                if (this@MainOpMerchantMapActivity.isFirstLocation && !this@MainOpMerchantMapActivity.isResearchVisible) {
                    binding.merchantMapList.tvResearch.hide()
                } else {
                    binding.merchantMapList.tvResearch.show()
                }
            }
        }
    }
}
