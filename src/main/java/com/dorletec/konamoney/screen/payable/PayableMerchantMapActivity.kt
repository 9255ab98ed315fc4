/*
 * Shows payable merchants on a Google map as clustered pins, with a bottom-sheet list under the
 * map and an end drawer holding KA, si-gun-gu, eup-myun-dong, category and tag filters. Filter
 * state lives in the four SearchDetailAdapters' isSelect flags and in each tag chip's isSelected
 * flag, and buildSearchParam turns that state into a SearchReqData for the presenter. The
 * presenter's results come back through the View callbacks, which refill the adapters or redraw
 * the pins through showMerchantsOnMap, showMerchantList and layoutBottomSheet. Everything that
 * touches the map waits for onMapReady, because mMap and clusterManager are first assigned there.
 * Opening the drawer backs up the filter selections, and closing it with back restores them.
 */
package com.dorletec.konamoney.screen.payable

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.Algorithm
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.collections.MarkerManager
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.MapInfoWindowAdapter
import com.dorletec.konamoney.adapter.SpeechInfoWindowAdapter
import com.dorletec.konamoney.custom.CustomEditText
import com.dorletec.konamoney.custom.CustomRenewalSearchView
import com.dorletec.konamoney.data.payable.PayableMerchant
import com.dorletec.konamoney.data.payable.PayableMerchantCategoryRoot
import com.dorletec.konamoney.data.payable.PayableMerchantKaRoot
import com.dorletec.konamoney.data.payable.PayableMerchantRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.data.tbos.AppTagData
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getPayload
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.setTextAppearanceTo
import com.dorletec.konamoney.ext.tintBackgroundWithTheme
import com.dorletec.konamoney.ext.toAnalyticsValue
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.listener.PermissionListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.payable.adapter.PayableMerchantMapAdapter
import com.dorletec.konamoney.screen.payable.adapter.SearchDetailAdapter
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract
import com.dorletec.konamoney.screen.payable.dialog.PayableMerchantInfoDialog
import com.dorletec.konamoney.screen.payable.dialog.PayableMerchantSelectDialog
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konamoney.util.KeyboardHeightWatcher
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.PayableMerchantMapBinding
import data.search.PayableMerchantHistoryData
import data.search.SearchDetailData
import data.search.SearchReqData
import apptag.MerchantCategory
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Serves as the presenter's View, the map-ready callback, the click handler for layoutMore and the
 * receiver of location updates. onCreate only builds views and listeners, while all map work
 * starts in onMapReady.
 */
class PayableMerchantMapActivity :
    BaseExActivity<PayableMerchantMapBinding>(),
    View.OnClickListener,
    PayableMerchantListContract.View,
    OnMapReadyCallback,
    GoogleLocationFinder.OnLocationFinderEvent {

    private val dynamicStr by lazy { "" }

    companion object {
        /**
         * Zoom level that moveToLocation animates to when it is not doing an instant move.
         */
        private const val ZOOM_THRESHOLD = 18.0f
        /**
         * Passed to animateCamera in moveToLocation as the animation duration, in milliseconds.
         */
        private const val ZOOM_MOVE_THRESHOLD = 10
        //오버레이 버튼 최종 유지시간
        private const val NETWORK_TIMEOUT = 3000L
        //검색 히스토리 유지 코드
        private const val INTENT_SEARCH_HISTORY = "payable_merchant_history"
        //검색 히스토리 확인시용 코드
        private const val INTENT_SEARCH_HISTORY_ONLY = "payable_merchant_history_only"
    }

    /**
     * Assigned only in onMapReady, so every click or scroll handler that reads it assumes the map
     * callback has already run.
     */
    lateinit var mMap: GoogleMap
    /**
     * Set to true only when location permission is refused and no rationale can be shown any more.
     * A grant or a refusal that still allows a rationale resets it to false.
     */
    private var locationPermissionDenied: Boolean = false
    /**
     * Mirrors the last permission answer and is cleared again when the location settings check
     * fails.
     */
    private var locationEnabled: Boolean = false
    /**
     * Lets the first merchant result pass without publishing an activity result. Every later
     * result writes the history back through setResult.
     */
    private var firstPageLoaded: Boolean = false
    private var currentLocation: Location? = null
    /**
     * True while the list shows one cluster or a pending selection. While it is true the scroll
     * listener does not page, and layoutBottomSheet opens the sheet after layout.
     */
    private var clusterSelected: Boolean = false
    private var hasAgreedTerms: Boolean = false
    /**
     * The marker currently drawn with the selected icon, together with its item count in
     * selectedMarkerSize, so that its normal icon can be redrawn when another marker takes over.
     */
    private var selectedMarker: Marker? = null
    private var selectedMarkerSize: Int = 0
    private var selectedCluster: Cluster<MapClusterItem>? = null
    /**
     * Created in onMapReady. It owns the merchant markers and also the MarkerManager behind
     * curLatLngMarker.
     */
    private lateinit var clusterManager: ClusterManager<MapClusterItem>
    /**
     * Server-side total of merchants for the current search. The scroll listener asks for more
     * pages only while the adapter's last index is below it.
     */
    private var totalCount: Int = 0
    /**
     * Ratio of layoutScreen height to root height. It is computed once, by the first
     * layoutBottomSheet call that sees it at 0.0, and onSlide uses it to decide when the sheet
     * covers enough to hide the floating buttons.
     */
    private var mapRatio = 0.0
    /**
     * True when the list content plus margins would be taller than the root view. Only then does
     * onSlide hide the floating buttons.
     */
    private var listOverflow = false
    /**
     * Set only by a user gesture on the map and cleared by every programmatic move. onSlide shows
     * the research button only while it is true.
     */
    private var cameraMoved: Boolean = false
    /**
     * True while researchTimer is counting. It stops the timer from being restarted and keeps
     * onSlide from showing the research button early.
     */
    private var searchInProgress: Boolean = false
    private lateinit var drawEtText: CustomEditText
    /**
     * Written whenever a marker receives the selected icon.
     */
    private var previousMarker: Marker? = null
    /**
     * Works with cameraIdle. Once moveToLocation's animation finishes, both are true and later
     * camera moves leave cameraIdle unchanged. onClusterClick clears both, so the next move marks
     * the camera as not idle.
     */
    private var cameraIdleHandled: Boolean = false
    /**
     * Set when the scroll listener asks for the next page. While it is set, showMerchantList and
     * layoutBottomSheet leave the sheet state alone and onClusterRendered skips selection
     * handling. Any sheet state change or cluster click clears it.
     */
    private var loadingMore: Boolean = false
    private var clusterAlgorithm: Algorithm<MapClusterItem>? = null
    /**
     * Separate marker collection on the cluster manager's MarkerManager, so the device-position
     * pin is not clustered but still gets click dispatch.
     */
    private lateinit var curLatLngMarker: MarkerManager.Collection
    /**
     * Last target given to moveToLocation. isMovedFromCurrentLocation compares the device location
     * with it.
     */
    private lateinit var defaultLatLng: LatLng
    /**
     * Header plus "more" handle height, computed in layoutBottomSheet and subtracted in onSlide's
     * padding formula.
     */
    private var peekHeight: Double = 0.0
    private lateinit var keyboardVisibilityUtils: KeyboardHeightWatcher
    /**
     * Replaced on every requestPermission call. onRequestPermissionsResult always reports to
     * whichever listener was stored last.
     */
    private lateinit var mOnRequestPermissionListener: PermissionListener
    /**
     * Assigned only in showPayableDialog. onSearchDetailListener dismisses it, so picker rows must
     * come from a dialog opened there.
     */
    private lateinit var payableMerchantSelectDialog: PayableMerchantSelectDialog
    /**
     * Set when the system permission dialog is requested. The next onResume skips the banner
     * reload once and then clears the flag.
     */
    private var permissionRequested = false
    /**
     * The sheet callback installed by the last showMerchantList call. It is kept so it can be
     * removed before a new one is added.
     */
    private var currentSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    //전체 map 리스트 표시용
    private var merchantList: ArrayList<PayableMerchant> = ArrayList()
    /**
     * Not read anywhere in this class.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Keyword captured by buildSearchParam while the drawer is open, and cleared by
     * resetSearchType(Search).
     */
    private var searchKeyword: String = ""
    /**
     * Refreshed from the presenter on each merchant result. layoutBottomSheet uses it as one of
     * the reasons to open the sheet automatically.
     */
    internal var isSearching: Boolean = true
    //조회 시점의 EupMyunDong 리스트
    private var searchedEupMyunDongItems: ArrayList<SearchDetailData> = ArrayList()
    //기존 저장되어있던 KA 리스트
    private var kaItems : ArrayList<SearchDetailData> = ArrayList()
    //기존 저장되어있던 SiGunGu 리스트
    private var siGunGuItems : ArrayList<SearchDetailData> = ArrayList()
    //기존 저장되어있던 EupMyunDong 리스트
    private var eupMyunDongItems : ArrayList<SearchDetailData> = ArrayList()
    //기존 저장되어있던 Category 리스트
    private var categoryItems : ArrayList<SearchDetailData> = ArrayList()
    /**
     * KA key sent with every merchant, tag and region request. History, a KA pick, a reset and
     * getKaList each set it.
     */
    private var currentKaId: String = ""
    //선택된 항목들 map 리스트 표시용
    private var selectedMerchants: ArrayList<PayableMerchant> = ArrayList()
    /**
     * Starts true. Only the camera move listener, onClusterClick and moveToLocation's finish
     * callback change it. onClusterRendered collapses the sheet while it is false.
     */
    private var cameraIdle: Boolean = true

    /**
     * Tag chips built by getAppTag. Each chip's isSelected is its selection state and its tag
     * holds the AppTagData, which supplies tagId.
     */
    val tagViews = ArrayList<TextView>()
    private var defaultZoom: Int = 6

    /**
     * After returning from the app settings screen, permission is checked again with code 2000. A
     * refusal under that code never shows the settings alert again.
     */
    private var settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkLocationPermission(2000)
    }

    /**
     * Lets exactly one initial reloadMerchants happen. Whichever of getCategory (only-category
     * case), getEupMyunDong or getSiGunGu without history runs first triggers the reload and
     * clears the flag.
     */
    var firstCategoryLoad = true

    private val presenter: PayableMerchantListContract.Presenter by lazy { PayableMerchantListPresenter(this, true) }

    /**
     * The four filter adapters share onSearchDetailListener. The TYPE passed to each one tells the
     * listener which list was tapped.
     */
    private val kaListAdapter by lazy { SearchDetailAdapter(PayableMerchantListContract.TYPE.KaList, onSearchDetailListener) }
    private val siGunGuAdapter by lazy { SearchDetailAdapter(PayableMerchantListContract.TYPE.SiGunGu, onSearchDetailListener) }
    private val eupMyunDongAdapter by lazy { SearchDetailAdapter(PayableMerchantListContract.TYPE.EupMyunDong, onSearchDetailListener) }
    private val categoryAdapter by lazy { SearchDetailAdapter(PayableMerchantListContract.TYPE.Category, onSearchDetailListener) }

    /**
     * Merchant list shown in the bottom sheet. onSelectListener receives its row taps.
     */
    val merchantListAdapter by lazy { PayableMerchantMapAdapter(onSelectListener, true) }
    /**
     * Search history passed in the intent, or an empty one. An empty kaId marks the no-history
     * case in getSelectedTagIds.
     */
    val historyData: PayableMerchantHistoryData by lazy {
        getPayload(INTENT_SEARCH_HISTORY) as PayableMerchantHistoryData?
            ?: PayableMerchantHistoryData(kaId = "", payableMerchant = ArrayList())
    }

    /**
     * History-only mode: the screen shows the merchants passed in, with the search bar, filters
     * and most floating buttons hidden.
     */
    val isOnly: Boolean by lazy { intent.getBooleanExtra(INTENT_SEARCH_HISTORY_ONLY, false) }

    /**
     * This falls back to the favourite card's KA (the active KA id).
     */
    val intentKaId: String by lazy { (intent.getStringExtra("KA_ID") ?: FavoriteCardManager.getInstance().getActiveKaId()) }
    /**
     * A single Intent reused for every setResult call, so the caller always receives the most
     * recent history.
     */
    private val intentResult: Intent = Intent()
    private val behavior: BottomSheetBehavior<ConstraintLayout> by lazy { BottomSheetBehavior.from(binding!!.payableMapInfo.root) }
    private val EARTH_RADIUS = 6372800.0 // 지구의 반지름 (미터 단위)

    /**
     * Handles taps on merchant rows: the tapped merchant becomes the pending selection and the map
     * moves to it.
     */
    private var onSelectListener: PayableMerchantListContract.OnSelectListener =
        object : PayableMerchantListContract.OnSelectListener {
            override fun setOnItemClickListener(position: Int, merchantData: Any?) {
                // Position -1 and history-only mode are ignored, so nothing changes in those
                // cases.
                if (position != -1 && !isOnly) {
                    selectedMerchants = ArrayList()
                    // A fresh list holding only the tapped merchant. onClusterRendered later finds
                    // this merchant and highlights its cluster.
                    val item = merchantListAdapter.items!![position]
                    selectedMerchants.add(item)
                    mMap.setPadding(0, 0, 0, 0)
                    val latitude = selectedMerchants.first().latitude
                    val longitude = selectedMerchants.first().longitude
                    val id = selectedMerchants.first().playerId
                    // Coordinates that are null or 0.0 are treated as missing, so the map does not
                    // move for such a merchant.
                    if (latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0) {
                        // Because ClusterRenderer sets minClusterSize to 1, every pin is a cluster
                        // marker and carries a snippet. For example, the snippet
                        // "P1_Cafe_P2_Mart_" splits into P1, Cafe, P2, Mart and an empty token,
                        // and a tap on P2 matches that marker.
                        markers@ for (marker in clusterManager.clusterMarkerCollection.markers) {
                            val ids = marker.snippet?.split(Regex("_"))?.toTypedArray() ?: continue
                            for (id2 in ids) {
                                if (selectedMerchants.isNotEmpty() && id == id2) {
                                    // Passes the marker to the cluster manager as if the user had
                                    // tapped it, which runs onClusterClick for a cluster marker.
                                    // Breaking the outer loop stops the search after the first
                                    // matching marker.
                                    clusterManager.onMarkerClick(marker)
                                    break@markers
                                }
                            }
                        }
                        // Runs after the simulated click, so its animated zoom to ZOOM_THRESHOLD
                        // follows the click's instant move.
                        moveToLocation(latitude, longitude)
                    }
                }
            }

            override fun setOnMapItemClickListener(position: Int) {}
        }

    /**
     * Applies a row chosen in a PayableMerchantSelectDialog: it marks exactly that row as selected
     * in its adapter and updates the matching label in the drawer.
     */
    private var onSearchDetailListener: PayableMerchantListContract.OnSearchDetailListener = object : PayableMerchantListContract.OnSearchDetailListener {
        override fun setOnItemClickListener(type: PayableMerchantListContract.TYPE?, position: Int, onlyDismiss: Boolean) {
            // The picker is dismissed first in every case. onlyDismiss skips the selection changes
            // but still refreshes the reset button.
            payableMerchantSelectDialog.dismiss()
            if (!onlyDismiss) {
                when (type) {
                    PayableMerchantListContract.TYPE.KaList -> {
                        val items = ArrayList<SearchDetailData>()
                        kaListAdapter.items.forEachIndexed { index, any ->
                            val data = (any as SearchDetailData)
                            // Every row is rewritten so that only the tapped index keeps isSelect,
                            // and the rebuilt list is fed back through addItems.
                            data.isSelect = (position == index)
                            if (position == index) {
                                binding!!.merchantMenuView.tvKa.text = data.name
                                currentKaId = data.key
                                // Choosing a KA stores its key and reloads that KA's categories
                                // and si-gun-gu, which rebuilds those adapters through their
                                // callbacks.
                                presenter.getCategoryANDSiGunGu(data.key, false)
                            }
                            items.add(data)
                        }
                        kaListAdapter.addItems(items)
                    }
                    PayableMerchantListContract.TYPE.SiGunGu -> {
                        // The eup-myun-dong label goes back to its placeholder because its list
                        // belongs to the previous si-gun-gu.
                        binding!!.merchantMenuView.tvEupMyeonDong.text = getString(R.string.payable_merchant_menu_eup_myon_dong)
                        val items = ArrayList<SearchDetailData>()
                        siGunGuAdapter.items.forEachIndexed { index, any ->
                            val data = (any as SearchDetailData)
                            data.isSelect = (position == index)
                            if (position == index) {
                                binding!!.merchantMenuView.tvSiGunGu.text = data.name
                            }
                            items.add(data)
                            if (data.isSelect) {
                                // isSelect = true makes getEupMyunDong open the eup-myun-dong
                                // picker once the new list arrives. Unselected rows clear that
                                // adapter.
                                presenter.getEupMyunDong(currentKaId, data.key, isSelect = true)
                            } else {
                                eupMyunDongAdapter.clearItem()
                            }
                        }
                        siGunGuAdapter.addItems(items)
                    }
                    PayableMerchantListContract.TYPE.EupMyunDong -> {
                        val items = ArrayList<SearchDetailData>()
                        eupMyunDongAdapter.items.forEachIndexed { index, any ->
                            val data = (any as SearchDetailData)
                            data.isSelect = (position == index)
                            if (position == index) {
                                binding!!.merchantMenuView.tvEupMyeonDong.text = data.name
                            }
                            items.add(data)
                        }
                        eupMyunDongAdapter.addItems(items)
                    }
                    PayableMerchantListContract.TYPE.Category -> {
                        val items = ArrayList<SearchDetailData>()
                        categoryAdapter.items.forEachIndexed { index, any ->
                            val data = (any as SearchDetailData)
                            data.isSelect = (position == index)
                            if (position == index) {
                                binding!!.merchantMenuView.tvCategory.text = data.name
                            }
                            items.add(data)
                        }
                        categoryAdapter.addItems(items)
                    }
                    else -> {}
                }
            }
            // Runs even when onlyDismiss is true, so the reset button reflects any clearing done
            // inside the picker.
            updateResetButton()
        }
    }

    /**
     * Counts down NETWORK_TIMEOUT (3000 ms) with ticks every 1000 ms. While it counts,
     * searchInProgress stays true; when it finishes, the "search here" button appears. Gesture
     * moves, cluster clicks and the location-settings result start it.
     */
    private val researchTimer = object : CountDownTimer(NETWORK_TIMEOUT, NETWORK_TIMEOUT / 3) {
        override fun onTick(millisUntilFinished: Long) {
            searchInProgress = true
        }

        override fun onFinish() {
            searchInProgress = false
            binding!!.payableMapInfo.tvResearch.visible()
        }
    }

    override fun createBinding(): PayableMerchantMapBinding = PayableMerchantMapBinding.inflate(layoutInflater)

    //init
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: setTitleBarStyle sets drawEtText and requests the map, and
        // initListener's hideKeyboard needs drawEtText.
        super.onCreate(savedInstanceState)
        // Logs a screen view for the search drawer or for the map each time the drawer opens or
        // closes.
        binding!!.drawerRoot.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                FirebaseAnalyticsUtil.logEventScreenView("scr_payment_merchant_search")
            }

            override fun onDrawerClosed(drawerView: View) {
                FirebaseAnalyticsUtil.logEventScreenView("scr_payment_merchant_map")
            }
        })

        // When false, the my-position button first goes through presenter.getTermsList.
        hasAgreedTerms = intent.getBooleanExtra("payable_locator_terms_agree", false)

        setupSearchBar()
        setTitleBarStyle()

        initListener()
    }

    private fun setupSearchBar() {
        setStatusBarTransparent(true)
        binding!!.merchantMenuView.tvSearch.tintBackgroundWithTheme()
    }

    /**
     * Prepares the screen before the map exists: the drawer is locked shut, currentKaId is taken
     * from history, and history-only mode hides the search and control views.
     */
    fun setTitleBarStyle() {
        binding!!.drawerRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        currentKaId = historyData.kaId
        drawEtText = binding!!.searchView.etSearch
        // Starts true so the scroll listener cannot page before the first result.
        // getPayableMerchantList sets it to false.
        clusterSelected = true

        binding!!.clSearchView.visibility = if (!isOnly) View.VISIBLE else View.GONE
        // History-only mode stops any pending research countdown and hides the controls that would
        // start a new search.
        if (isOnly) {
            researchTimer.cancel()
            searchInProgress = false
            binding!!.payableMapInfo.tvResearch.invisible()
            binding!!.payableMapInfo.ivMyPosition.invisible()
            binding!!.payableMapInfo.ivListBtn.invisible()
            binding!!.ibSearchDetail.invisible()
        } else {
            binding!!.ctTitle.text = getString(R.string.payable_merchant_map_title)
            setHeaderTitle(getString(R.string.payable_merchant_map_title))
        }

        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)

        // getMapAsync has just requested the map, and onMapReady continues the setup. The
        // my-position button stays hidden until the sheet's onSlide shows it.
        if (!isOnly) {
            binding!!.payableMapInfo.ivMyPosition.invisible()
        }
    }

    fun initListener() {
        // An empty click handler makes the dummy background take taps, so they do not reach the
        // views behind the drawer.
        binding!!.merchantMenuView.vDummyBG.setOnSingleClickListener { }
        //KA 클릭시
        binding!!.merchantMenuView.tvKa.setOnSingleClickListener { showPayableDialog(PayableMerchantListContract.TYPE.KaList, kaListAdapter) }
        //시군구 클릭시
        binding!!.merchantMenuView.tvSiGunGu.setOnSingleClickListener { showPayableDialog(PayableMerchantListContract.TYPE.SiGunGu, siGunGuAdapter) }
        //읍면동 클릭시
        binding!!.merchantMenuView.tvEupMyeonDong.setOnSingleClickListener {
                // Opens the eup-myun-dong picker only when a si-gun-gu fetch has filled the list;
                // otherwise a toast is shown.
                if (eupMyunDongAdapter.getItemSize() > 0) {
                    showPayableDialog(PayableMerchantListContract.TYPE.EupMyunDong, eupMyunDongAdapter)
                } else {
                    showToast(getString(R.string.toast_154))
                }
        }
        //업종 클릭시
        binding!!.merchantMenuView.tvCategory.setOnSingleClickListener {
            // Unless the device setting allows a free choice, the category picker needs a loaded
            // category list and a selected KA; without them an alert is shown.
            if (!DeviceUtil.isCategoryFreeSelect()) {
                if (categoryAdapter.items.isEmpty() || kaListAdapter.items.none { (it as SearchDetailData).isSelect }) {
                    showAlert(
                        getString(R.string.alert1_768_title),
                        getString(R.string.alert1_768_message)
                    )
                } else {
                    showPayableDialog(PayableMerchantListContract.TYPE.Category, categoryAdapter)
                }
            } else {
                showPayableDialog(PayableMerchantListContract.TYPE.Category, categoryAdapter)
            }
        }

        //초기화
        binding!!.merchantMenuView.tvReset.setOnClickListener {
            // Resets everything to the intent KA. Passing true keeps getAppTag from reselecting
            // the saved tags.
            resetFilter(true)
        }

        //조회하기 클릭
        binding!!.merchantMenuView.tvSearch.setOnClickListener {
            // The search is centred on the current camera target.
            val target = mMap.cameraPosition.target
            val searchParam = buildSearchParam()
            // buildSearchParam returns null and shows an alert when a KA is required but none is
            // selected. The presenter still receives that null, and the analytics event is logged
            // only for a non-null result.
            presenter.getPayableMerchantList(true, target.latitude, target.longitude, currentKaId, searchParam)
            if (searchParam != null) logSearchEvent()
        }

        binding!!.merchantMenuView.vBackTouchArea.setOnSingleClickListener {
            onBackPressed()
        }

        binding!!.merchantMenuView.ivClose.setOnClickListener {
            onBackPressed()
        }

        binding!!.merchantMenuView.root.setOnClickListener {
            onBackPressed()
        }

        binding!!.ibBackBtn.setOnClickListener {
            onBackPressed()
        }

        //검색 클릭
        binding!!.ibSearchDetail.setOnClickListener {
            setDrawerPayableMerchantMapSearch()
        }

        baseBinding.baseBackBtn.setOnClickListener {
            onBackPressed()
        }

        //정보 버튼
        binding!!.merchantMenuView.tvInfoBtn.setOnSingleClickListener {
            PayableMerchantInfoDialog.newInstance { setCdvBanner(false) }.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        //현재 지도 위치 기준 재조회
        binding!!.payableMapInfo.tvResearch.setOnClickListener {
            // The button hides itself. The search is centred on the first selected merchant when
            // it has valid coordinates, and on the camera target otherwise.
            binding!!.payableMapInfo.tvResearch.gone()
            var target = mMap.cameraPosition.target
            val merchant = selectedMerchants.firstOrNull()
            if (merchant != null && merchant.latitude != null && merchant.longitude != null &&
                merchant.latitude != 0.0 && merchant.longitude != 0.0) {
                target = LatLng(merchant.latitude!!, merchant.longitude!!)
            }
            presenter.getPayableMerchantListResearch(true, target.latitude, target.longitude, currentKaId, buildSearchParam())
        }

        //내 위치
        binding!!.payableMapInfo.ivMyPosition.setOnClickListener {
            // Request code 2001 marks a user-initiated request, so a permanent refusal shows the
            // alert that leads to the app settings. Without agreed terms, the terms flow runs
            // first.
            if (hasAgreedTerms) {
                checkLocationPermission(2001)
            } else {
                presenter.getTermsList {
                    hasAgreedTerms = true
                    checkLocationPermission(2001)
                }
            }
        }

        //이전 화면 처리
        binding!!.payableMapInfo.ivListBtn.setOnClickListener {
            onBackPressed()
        }

        binding!!.payableMapInfo.clScrollTop.setOnClickListener {
            binding!!.payableMapInfo.recyclerView.scrollToPosition(0)
        }

        // The layout manager ignores IndexOutOfBoundsException during layout and refuses
        // requestChildRectangleOnScreen, so a child taking focus does not scroll the list.
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: IndexOutOfBoundsException) {}
            }

            override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean): Boolean {
                return false
            }

            override fun requestChildRectangleOnScreen(
                    parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVisible: Boolean
            ): Boolean {
                return false
            }
        }
        binding!!.payableMapInfo.recyclerView.adapter = merchantListAdapter
        binding!!.payableMapInfo.recyclerView.layoutManager = layoutManager
        binding!!.payableMapInfo.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // At the top the scroll-to-top button fades out. It fades in only when it is not
                // already visible, so each scroll event does not restart the animation.
                val scrollY = recyclerView.computeVerticalScrollOffset()
                if (scrollY == 0) {
                    fadeView(binding!!.payableMapInfo.clScrollTop, false)
                } else if (binding!!.payableMapInfo.clScrollTop.visibility != View.VISIBLE) {
                    fadeView(binding!!.payableMapInfo.clScrollTop, true)
                }

                //마지막 항목까지 스크롤되면 다음 페이지 조회
                if (!clusterSelected && recyclerView.computeVerticalScrollOffset() > recyclerView.height) {
                    // Paging needs no cluster selection and a scroll offset larger than one list
                    // height. For example, with 20 rows and a totalCount of 57, the last index is
                    // 19; once row 19 is fully visible, loadMore runs with loadingMore set.
                    val manager = (recyclerView.layoutManager as LinearLayoutManager?)
                    val position = manager?.findLastCompletelyVisibleItemPosition()
                    val itemTotalCount = (recyclerView.adapter?.itemCount ?: 0) - 1

                    if (position != null && position == itemTotalCount && itemTotalCount < totalCount) {
                        loadingMore = true
                        presenter.loadMore()
                    }
                }
            }
        })

        // layoutMore is handled by onClick, which cycles the sheet state.
        binding!!.payableMapInfo.layoutMore.setOnClickListener(this)

        binding!!.searchView.bindListeners()
        // The keyboard search action hides the research button and the keyboard, then clicks the
        // drawer's search button, so both routes build the same request.
        binding!!.searchView.setonEditTextListener(object : CustomRenewalSearchView.OnEditTextListener {
            override fun onValueChanged(v: CustomRenewalSearchView) {
                updateResetButton()
            }

            override fun onActionSearch(v: CustomRenewalSearchView) {
                binding!!.payableMapInfo.tvResearch.gone()
                hideKeyboard()
                binding!!.merchantMenuView.tvSearch.performClick()
            }

            override fun onImeActionNext(v: CustomRenewalSearchView) {
            }

            override fun onOptionClick(v: CustomRenewalSearchView, data: Any?) {
            }
        })

        hideKeyboard()
        // Whenever the keyboard is hidden, the search field loses focus through hideKeyboard.
        // onDestroy releases the watcher.
        keyboardVisibilityUtils = KeyboardHeightWatcher(window, onHidden = { hideKeyboard() })
    }

    /**
     * Toggles one tag chip, or with isClear forces it to the unselected look. The local isSelected
     * holds the chip's state before the tap.
     */
    fun updateTagView(isClear: Boolean, view: TextView) {
        val isSelected: Boolean = if (isClear) {
            true
        } else {
            (view.isSelected)
        }

        view.setTextAppearanceTo(
            if (isSelected)
                R.style.f_000000_16R
            else
                R.style.f_ffffff_16B
        )
        view.setBackgroundResource(
            if (isSelected)
                R.drawable.rectangle_07000000_all_100
            else
                R.drawable.rectangle_main_color_all_100
        )
        if (!isSelected) {
            view.tintBackgroundWithTheme()
        }
        // Example: an unselected chip gets the theme-tinted bold style and becomes selected, since
        // !(false || false) is true. A second tap gives it the grey style and makes it unselected.
        // isClear always ends unselected.
        view.isSelected = !(isClear || view.isSelected)

        updateResetButton()
    }

    /**
     * Fetches DA creatives and binds them to the drawer banner. A true argument does nothing.
     */
    private fun setCdvBanner(isList: Boolean) {
        /* DA 목록 호출 */
        if (!isList) {
            presenter.getMerchantDa { daList: List<DaCreativeInfo> ->
                binding!!.merchantMenuView.cdvBanner.setDetectView(binding!!.merchantMenuView.clMenuLayout)
                binding!!.merchantMenuView.cdvBanner.bindOwner(this)
                binding!!.merchantMenuView.cdvBanner.addItems(daList)
            }
        }
    }

    /**
     * A new dialog is made for every open, but it shares the adapter instance, so the selections
     * live in the adapter and survive the dialog.
     */
    private fun showPayableDialog(type: PayableMerchantListContract.TYPE, anyAdapter: SearchDetailAdapter) {
        payableMerchantSelectDialog = PayableMerchantSelectDialog.newInstance(type, anyAdapter, intentKaId, object : CustomBottomSheetDialog.OnDialogCallback {
            // The reset button of the picker clears its selection, so the reset button here follows.
            override fun onNegative() {
                updateResetButton()
            }

            override fun onPositive() {
            }

            override fun onCancel() {
            }
        })
        payableMerchantSelectDialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * AlphaAnimation does not keep its alpha after it ends, so the visibility set when the
     * animation starts is the lasting state.
     */
    fun fadeView(v: View, isFadeIn: Boolean) {
        val animation: Animation = if (isFadeIn) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        animation.duration = 200 // 에니메이션 시간 조정 (ms단위) - 예 : 400 = 0.4초
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {
                v.visibility = if (isFadeIn) View.VISIBLE else View.GONE
            }
            override fun onAnimationEnd(anim: Animation?) {
            }
            override fun onAnimationRepeat(anim: Animation?) {
            }
        })
        v.startAnimation(animation)
    }

    private fun hideKeyboard() {
        binding!!.searchView.clearEditFocus()
        // drawEtText is the search view's edit text, set in setTitleBarStyle. The keyboard is
        // hidden through that view's window token.
        val manager = drawEtText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(drawEtText.windowToken, 0)
    }

    fun getSearchText(): String {
        return binding!!.searchView.searchTextString.trim().toString()
    }

    // 필터 화면 진입 전 선택 상태 백업
    private fun setDrawerPayableMerchantMapSearch(isShow: Boolean = true) {
        // Keyboard and focus are cleared before the drawer opens.
        binding!!.searchView.clearEditFocus()
        CommonUtil.hideKeyboardForView(binding!!.searchView)
        binding!!.searchView.clearFocus()
        binding!!.searchView.requestFocus()
        updateResetButton()
        // Each backup entry is a Gson copy, so isSelect changes made in the pickers do not alter
        // the backup that onBackPressed restores.
        kaItems.clear()
        for (any in kaListAdapter.items) {
            kaItems.add(copySearchDetailData(any as SearchDetailData))
        }
        siGunGuItems.clear()
        for (any in siGunGuAdapter.items) {
            siGunGuItems.add(copySearchDetailData(any as SearchDetailData))
        }
        eupMyunDongItems.clear()
        for (any in eupMyunDongAdapter.items) {
            eupMyunDongItems.add(copySearchDetailData(any as SearchDetailData))
        }
        categoryItems.clear()
        for (any in categoryAdapter.items) {
            categoryItems.add(copySearchDetailData(any as SearchDetailData))
        }
        // With isShow false, only the backup is taken. showMerchantsOnMap uses this to make the
        // current filters the ones restored when it closes the drawer.
        if (isShow) {
            setCdvBanner(false)
            // Locking the drawer open is what shows it here. onBackPressed closes it with
            // closeDrawer.
            binding!!.drawerRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
        }
    }

    // 필터 화면을 닫을 때 백업된 선택 상태 복원
    private fun restoreSearchDetail(payableMerchantHistoryData: PayableMerchantHistoryData) {
        // The KA list is restored first. When the restored KA is the one currently selected, the
        // saved tags are reselected locally; otherwise tags are fetched again for the restored KA.
        val list = kaItems
        val prevSelected = kaListAdapter.items.filter { (it as SearchDetailData).isSelect }
        val prevKaKey = if (prevSelected.isNotEmpty()) (prevSelected.first() as SearchDetailData).key else ""
        kaListAdapter.addItems(list)
        val selectedKa = list.filter { (it as SearchDetailData).isSelect }
        if (selectedKa.isNotEmpty() && (selectedKa.first() as SearchDetailData).key == prevKaKey) {
            selectTagsByIds(payableMerchantHistoryData.tagIds)
        } else {
            presenter.getAppTag(
                MerchantCategory.PAYMENT_MERCHANT,
                if (selectedKa.isNotEmpty()) (selectedKa.first() as SearchDetailData).key else "",
                payableMerchantHistoryData.tagIds
            )
        }
        val kaName: String
        if (selectedKa.isEmpty()) {
            binding!!.merchantMenuView.tvSiGunGu.gone()
            binding!!.merchantMenuView.tvEupMyeonDong.gone()
            kaName = getString(R.string.payable_merchant_menu_ka)
        } else {
            kaName = (selectedKa.first() as SearchDetailData).name
        }
        binding!!.merchantMenuView.tvKa.text = kaName
        // On a multi-KA screen, restoring the KA returned by getKaIdAspYn hides and clears the
        // si-gun-gu and eup-myun-dong filters through getSelectAllKa.
        if (!presenter.getIsSingleKa() && selectedKa.isNotEmpty() &&
            (selectedKa.first() as SearchDetailData).key == FavoriteCardManager.getInstance().getKaIdAspYn()) {
            getSelectAllKa()
        }
        // An empty kaItems tells onBackPressed that no backup is waiting, so it must be cleared
        // after the restore.
        list.clear()

        // Each remaining list is put back into its adapter and its label shows the selected name
        // or the placeholder. The backup is then emptied.
        siGunGuAdapter.addItems(siGunGuItems)
        val selectedSiGunGu = siGunGuItems.filter { (it as SearchDetailData).isSelect }
        binding!!.merchantMenuView.tvSiGunGu.text =
            if (selectedSiGunGu.isEmpty()) getString(R.string.payable_merchant_menu_si_gun_gu)
            else (selectedSiGunGu.first() as SearchDetailData).name
        siGunGuItems.clear()

        eupMyunDongAdapter.addItems(eupMyunDongItems)
        val selectedEupMyunDong = eupMyunDongItems.filter { (it as SearchDetailData).isSelect }
        val eupMyunDongName: String
        if (selectedEupMyunDong.isEmpty()) {
            eupMyunDongName = getString(R.string.payable_merchant_menu_eup_myon_dong)
        } else {
            binding!!.merchantMenuView.tvEupMyeonDong.visible()
            eupMyunDongName = (selectedEupMyunDong.first() as SearchDetailData).name
        }
        binding!!.merchantMenuView.tvEupMyeonDong.text = eupMyunDongName
        eupMyunDongItems.clear()

        categoryAdapter.addItems(categoryItems)
        val selectedCategory = categoryItems.filter { (it as SearchDetailData).isSelect }
        binding!!.merchantMenuView.tvCategory.text =
            if (selectedCategory.isEmpty()) getString(R.string.payable_merchant_menu_category_select)
            else (selectedCategory.first() as SearchDetailData).name
        categoryItems.clear()

        // A saved search key also replaces the text in the search view.
        val searchKey = payableMerchantHistoryData.searchKey
        if (searchKey != null) {
            binding!!.searchView.setText(searchKey as String)
        }
    }

    private fun copySearchDetailData(searchData: SearchDetailData): SearchDetailData {
        // A Gson round trip yields an object independent of the adapter's copy. Only fields Gson
        // serialises carry over.
        val json = Gson().toJson(searchData, SearchDetailData::class.java)
        return Gson().fromJson(json, SearchDetailData::class.java)
    }

    private fun logSearchEvent() {
        val searchReqData = buildSearchParam()
        if (searchReqData != null) {
            val map = LinkedHashMap<String, String>()
            // Each analytics flag records only whether that filter was used, never its value.
            map["Filter_Name"] = (searchReqData.searchKey.isNotEmpty()).toString().toAnalyticsValue()
            map["Filter_Tag"] = (searchReqData.tagIds.isNotEmpty()).toString().toAnalyticsValue()
            map["Filter_Sector"] = (searchReqData.bizType.isNotEmpty()).toString().toAnalyticsValue()
            FirebaseAnalyticsUtil.logEvent("Payment_Merchants_Search", map)
        }
    }

    private fun resetFilter(isReset: Boolean) {
        // Si-gun-gu is reset first (which also resets eup-myun-dong), then category, then KA,
        // because the KA step may request new region and category lists.
        resetSearchType(PayableMerchantListContract.TYPE.SiGunGu)
        resetSearchType(PayableMerchantListContract.TYPE.Category)
        resetSearchType(PayableMerchantListContract.TYPE.KaList, isReset)
        updateResetButton()
    }

    private fun resetSearchType(type: PayableMerchantListContract.TYPE, isReset: Boolean = false) {
        when (type) {
            PayableMerchantListContract.TYPE.SiGunGu -> {
                binding!!.merchantMenuView.tvSiGunGu.text = getString(R.string.payable_merchant_menu_si_gun_gu)
                val items = ArrayList<SearchDetailData>()
                for (any in siGunGuAdapter.items) {
                    val data = any as SearchDetailData
                    val isSelect: Boolean
                    // A single si-gun-gu stays selected and its label shows that name, while the
                    // field is hidden because only more than one option makes it visible.
                    if (siGunGuAdapter.items.size == 1) {
                        binding!!.merchantMenuView.tvSiGunGu.text = data.name
                        isSelect = true
                    } else {
                        isSelect = false
                    }
                    data.isSelect = isSelect
                    items.add(data)
                }
                siGunGuAdapter.addItems(items)
                binding!!.merchantMenuView.tvSiGunGu.visibility = if (items.size > 1) View.VISIBLE else View.GONE
                eupMyunDongAdapter.clearItem()
                // The eup-myun-dong field stays visible whenever any si-gun-gu exists, even though
                // its list was just cleared. Tapping it then shows the empty-list toast.
                binding!!.merchantMenuView.tvEupMyeonDong.visibility = if (siGunGuAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE
                resetSearchType(PayableMerchantListContract.TYPE.EupMyunDong)
            }
            PayableMerchantListContract.TYPE.EupMyunDong -> {
                binding!!.merchantMenuView.tvEupMyeonDong.text = getString(R.string.payable_merchant_menu_eup_myon_dong)
                val items = ArrayList<SearchDetailData>()
                for (any in eupMyunDongAdapter.items) {
                    val data = any as SearchDetailData
                    data.isSelect = false
                    items.add(data)
                }
                eupMyunDongAdapter.addItems(items)
            }
            PayableMerchantListContract.TYPE.Category -> {
                binding!!.merchantMenuView.tvCategory.text = getString(R.string.payable_merchant_menu_category_select)
                val items = ArrayList<SearchDetailData>()
                for (any in categoryAdapter.items) {
                    val data = any as SearchDetailData
                    data.isSelect = false
                    items.add(data)
                }
                categoryAdapter.addItems(items)
            }
            // Clears only the stored keyword and the keyboard. The text in the search view is
            // kept.
            PayableMerchantListContract.TYPE.Search -> {
                searchKeyword = ""
                hideKeyboard()
            }
            // Reselects the intent KA when the list contains it. It then reloads categories and
            // si-gun-gu, or, when the KA is absent, only the tags, and clears the region lists.
            PayableMerchantListContract.TYPE.KaList -> {
                var kaName = getString(R.string.payable_merchant_menu_ka)
                val items = ArrayList<SearchDetailData>()
                for (any in kaListAdapter.items) {
                    val data = any as SearchDetailData
                    val isSelect: Boolean
                    if (data.key == intentKaId) {
                        kaName = data.name
                        isSelect = true
                    } else {
                        isSelect = false
                    }
                    data.isSelect = isSelect
                    items.add(data)
                }
                currentKaId = intentKaId
                kaListAdapter.addItems(items)
                binding!!.merchantMenuView.tvKa.text = kaName
                if (kaListAdapter.items.any { (it as SearchDetailData).key == intentKaId }) {
                    presenter.getCategoryANDSiGunGu(intentKaId, false, isReset = isReset)
                } else {
                    presenter.getAppTag(MerchantCategory.PAYMENT_MERCHANT, currentKaId, isReset = isReset)
                    siGunGuAdapter.clearItem()
                    resetSearchType(PayableMerchantListContract.TYPE.SiGunGu)
                }
            }
            else -> {}
        }
    }

    /**
     * Shows labels in bold for chosen filters and shows the reset button only when some filter
     * differs from the default state.
     */
    private fun updateResetButton() {
        var siGunGuKey = ""
        var categoryKey = ""
        for (any in categoryAdapter.items) {
            val item = any as SearchDetailData
            if (item.isSelect) categoryKey = item.key
        }
        var eupMyunDongKey = ""
        for (any in eupMyunDongAdapter.items) {
            val item = any as SearchDetailData
            if (item.isSelect) eupMyunDongKey = item.key
        }
        // With exactly one si-gun-gu, its automatic selection is the default and does not count as
        // a chosen filter.
        if (siGunGuAdapter.items.size != 1) {
            for (any in siGunGuAdapter.items) {
                val item = any as SearchDetailData
                if (item.isSelect) siGunGuKey = item.key
            }
        }
        val kaList = kaListAdapter.items
        // 기본 KA 가 목록에 있으면 다른 KA 선택 여부, 없으면 선택 여부
        val isKaChanged = if (kaList.any { (it as SearchDetailData).key == intentKaId }) {
            kaList.any {
                val data = it as SearchDetailData
                data.isSelect && data.key != intentKaId
            }
        } else {
            kaList.any { (it as SearchDetailData).isSelect }
        }

        binding!!.merchantMenuView.tvSiGunGu.setTypeface(null, if (siGunGuKey.isNotEmpty()) Typeface.BOLD else Typeface.NORMAL)
        binding!!.merchantMenuView.tvEupMyeonDong.setTypeface(null, if (eupMyunDongKey.isNotEmpty()) Typeface.BOLD else Typeface.NORMAL)
        binding!!.merchantMenuView.tvCategory.setTypeface(null, if (categoryKey.isNotEmpty()) Typeface.BOLD else Typeface.NORMAL)

        // The reset button also appears when any tag chip is selected.
        if (siGunGuKey.isEmpty() && eupMyunDongKey.isEmpty() && categoryKey.isEmpty() && !isKaChanged &&
            tagViews.none { it.isSelected }) {
            binding!!.merchantMenuView.tvReset.gone()
        } else {
            binding!!.merchantMenuView.tvReset.visible()
        }
    }

    /**
     * Joins the ids of the selected chips with commas; chips for tagIds 3 and 7 give "3,7". Before
     * any chip exists and with a history kaId, the history's tagIds are returned instead.
     */
    fun getSelectedTagIds(): String {
        var tagIds = ""
        for (view in tagViews) {
            if (view.isSelected) {
                val separator = if (tagIds.isNotEmpty()) "," else ""
                tagIds = tagIds + separator + (view.tag as AppTagData).tagId
            }
        }
        return if (tagViews.isEmpty() && presenter.getPayableMerchantHistoryData().kaId.isNotEmpty())
            presenter.getPayableMerchantHistoryData().tagIds
        else tagIds
    }

    /**
     * Clears every chip, then clicks each chip whose id is listed. The click goes through
     * updateTagView and selects it. An id listed twice is toggled twice and ends unselected, and
     * ids with no chip are skipped.
     */
    private fun selectTagsByIds(tagIds: String) {
        for (view in tagViews) {
            view.isSelected = false
            updateTagView(true, view)
        }
        val ids = tagIds.split(",").toTypedArray()
        for (id in ids) {
            val matched = tagViews.filter { (it.tag as AppTagData).tagId == id }
            if (matched.isNotEmpty()) {
                matched.first().performClick()
            }
        }
    }

    /**
     * Reads the current filters into a SearchReqData. Each adapter contributes the key of its
     * first selected row, or an empty string.
     */
    fun buildSearchParam(): SearchReqData? {
        val searchText = getSearchText()
        val selectedKa = kaListAdapter.items.firstOrNull { (it as SearchDetailData).isSelect } as SearchDetailData?
        val kaName = selectedKa?.name ?: ""
        // When the device setting requires a KA and none is selected, an alert is shown and null
        // is returned before any other state changes.
        if (DeviceUtil.isKaSelectRequired() && kaName.isEmpty()) {
            showAlert(getString(R.string.alert1_767_title), getString(R.string.alert1_767_message))
            return null
        }
        val selectedCategory = categoryAdapter.items.firstOrNull { (it as SearchDetailData).isSelect } as SearchDetailData?
        val categoryKey = selectedCategory?.key ?: ""
        val selectedSiGunGu = siGunGuAdapter.items.firstOrNull { (it as SearchDetailData).isSelect } as SearchDetailData?
        val siGunGuKey: String
        val siDoGunGuNm: String
        if (selectedSiGunGu != null) {
            siDoGunGuNm = selectedSiGunGu.siDoGunGuNm
            siGunGuKey = selectedSiGunGu.key
        } else {
            siGunGuKey = ""
            siDoGunGuNm = ""
        }
        val selectedEupMyunDong = eupMyunDongAdapter.items.firstOrNull { (it as SearchDetailData).isSelect } as SearchDetailData?
        val eupMyunDongKey = selectedEupMyunDong?.key ?: ""

        // The filter dot counts si-gun-gu only when there is a real choice (more than one option),
        // since a single option is selected automatically.
        binding!!.searchDetailDot.visibility =
            if (categoryKey.isNotEmpty() || eupMyunDongKey.isNotEmpty() ||
                (siGunGuAdapter.items.size > 1 && siGunGuKey.isNotEmpty()) || getSelectedTagIds().isNotEmpty()) View.VISIBLE
            else View.GONE

        // The keyword is stored only while the drawer is open.
        if (binding!!.drawerRoot.isDrawerOpen(GravityCompat.END)) {
            searchKeyword = getSearchText()
        }
        // Takes a snapshot of the eup-myun-dong list as it stood when the search was built.
        searchedEupMyunDongItems.clear()
        searchedEupMyunDongItems.addAll(eupMyunDongAdapter.items)
        return SearchReqData(searchText, categoryKey, eupMyunDongKey, siGunGuKey, getSelectedTagIds(), siDoGunGuNm)
    }

    fun checkLocationPermission(reqCode: Int) {
        requestPermission(reqCode, Manifest.permission.ACCESS_FINE_LOCATION) { granted ->
            onLocationPermissionResult(granted)
        }
    }

    /**
     * A grant re-checks the real permission before starting location updates, subscribing to
     * changes and checking the device's location settings.
     */
    private fun onLocationPermissionResult(granted: Boolean) {
        locationEnabled = granted
        if (granted) {
            locationPermissionDenied = false
            if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            KonaApplication.locationFinder().startLocationUpdates()
            KonaApplication.locationFinder().setOnLocationFinderEvent(this)
            setDeviceLocation()
        }
    }

    /**
     * 디바이스 위치 설정 확인
     */
    fun setDeviceLocation() {
        // Asks the settings client whether a high-accuracy request can be met. Success and failure
        // both end in onLocationSettingsComplete through the completion listener.
        val request = LocationRequest.create()
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
        val task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        task.addOnFailureListener { locationEnabled = false }
        task.addOnCanceledListener { }
        task.addOnSuccessListener { }
        task.addOnCompleteListener { onLocationSettingsComplete(it) }
    }

    /**
     * 디바이스 위치 설정 확인 결과, 지도에 디바이스 현재 위치 표시
     */
    private fun onLocationSettingsComplete(task: Task<LocationSettingsResponse>) {
        try {
            // getResult throws ApiException when the settings check failed. RESOLUTION_REQUIRED
            // opens the system dialog under request code 100, which onActivityResult handles;
            // other failures fall through.
            task.getResult(ApiException::class.java)
        } catch (exception: ApiException) {
            if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                // 디바이스 위치 설정이 필요할 경우 사용자에게 설정 변경 요청
                try {
                    (exception as ResolvableApiException).startResolutionForResult(this, 100)
                } catch (e: IntentSender.SendIntentException) {
                } catch (e: ClassCastException) {
                }
            }
        }
        // Runs whatever the settings outcome was, as long as permission is granted and the GPS
        // provider is on. The device pin is added only if none exists yet.
        if (isLocationAvailable()) {
            val location = KonaApplication.locationFinder().getCurrentLocation()
            currentLocation = location
            if (location != null) {
                if (curLatLngMarker.markers.isEmpty()) {
                    curLatLngMarker.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude)).icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pin_my)))
                }
                moveToLocation(location.latitude, location.longitude)
                // moveToLocation has just set the target to this location, so the timer starts
                // only when the finder's current location differs from that target.
                if (!searchInProgress && binding!!.payableMapInfo.tvResearch.visibility != View.VISIBLE && isMovedFromCurrentLocation()) {
                    researchTimer.start()
                }
            }
        }
    }

    /**
     * 위치 권한 및 GPS 사용 여부 확인
     */
    private fun isLocationAvailable(): Boolean {
        // Only the GPS provider counts, so a device with network location only is treated as
        // unavailable.
        var enabled = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (enabled) {
            val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        return enabled
    }

    // 카메라 위치가 현재 위치와 다른지 여부
    fun isMovedFromCurrentLocation(): Boolean {
        // Defaults to true when location is unavailable or no move has happened yet. Otherwise it
        // refreshes currentLocation and compares both coordinates exactly.
        var isMoved = true
        if (isLocationAvailable() && this::defaultLatLng.isInitialized) {
            currentLocation = KonaApplication.locationFinder().getCurrentLocation()
            if (currentLocation?.latitude == defaultLatLng.latitude &&
                currentLocation?.longitude == defaultLatLng.longitude) {
                isMoved = false
            }
        }
        return isMoved
    }

    override fun onCurrentLocationChanged(location: Location) {
        currentLocation = location
    }

    /**
     * All map setup happens here: cluster manager, listeners, renderer and the first data load.
     * Earlier lifecycle code must not use mMap.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (isLocationAvailable()) {
            currentLocation = KonaApplication.locationFinder().getCurrentLocation()
        }
        // The own-position collection is created from the cluster manager's MarkerManager, so its
        // markers share click dispatch without being clustered.
        clusterManager = ClusterManager(this, mMap)
        curLatLngMarker = clusterManager.markerManager.newCollection()

        clusterAlgorithm = NonHierarchicalDistanceBasedAlgorithm()
        clusterManager.setAlgorithm(clusterAlgorithm)

        clusterManager.clusterMarkerCollection.setInfoWindowAdapter(SpeechInfoWindowAdapter(this))
        clusterManager.markerCollection.setInfoWindowAdapter(SpeechInfoWindowAdapter(this))

        // When the camera becomes idle, the cluster manager reclusters the items for the new zoom.
        mMap.setOnCameraIdleListener(clusterManager)
        mMap.setOnCameraMoveListener {
            if (!cameraIdleHandled && cameraIdle) {
                cameraIdle = false
                cameraIdleHandled = false
            }
        }
        // Only user gestures start the research countdown and set cameraMoved. Programmatic moves
        // never do, and neither does history-only mode.
        mMap.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE && !isOnly) {
                if (!searchInProgress && binding!!.payableMapInfo.tvResearch.visibility != View.VISIBLE && isMovedFromCurrentLocation()) {
                    researchTimer.start()
                }
                cameraMoved = true
            }
        }
        // A tap on empty map clears the selection and shows the full merchant list again.
        // clusterSelected is set to false so paging works once more.
        mMap.setOnMapClickListener {
            binding!!.payableMapInfo.llMerchantInfo.visible()
            merchantListAdapter.setSelectable(false)
            selectedMerchants.clear()
            showMerchantList(merchantList)
            // The delay lets showMerchantList's collapse happen first. A single merchant then
            // opens the sheet fully, several open it half-way, and none leaves it alone.
            MainThreadHandler().postDelayed({
                when (merchantList.size) {
                    0 -> {}
                    1 -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    else -> behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            }, 300L)
            updateSelectedMarker(null)
            clusterSelected = false
        }
        // The renderer must be set before any items are added, and history is handed to the
        // presenter before the first request.
        setUpClusterRenderer()
        presenter.setHistoryData(historyData)
        // History-only mode turns off map taps and draws the passed merchants at once. The normal
        // mode restores the saved search text and starts the KA list request.
        if (isOnly) {
            mMap.setOnMapClickListener(null)
            showMerchantsOnMap(historyData.payableMerchant)
        } else {
            val searchKey = historyData.searchKey
            if (searchKey != null) {
                binding!!.searchView.setText(searchKey as String)
            }
            presenter.getKaList(currentKaId, historyData)
        }
    }

    fun setUpClusterRenderer() {
        // ClusterRenderer's init also registers itself. The listener passes the renderer along so
        // a click can look up the cluster's marker.
        val clusterRenderer = ClusterRenderer(this, mMap, clusterManager)
        clusterManager.setRenderer(clusterRenderer)
        clusterManager.setOnClusterClickListener { cluster ->
            onClusterClick(clusterRenderer, cluster)
        }
    }

    /**
     * Resets the camera and paging flags, then, for a cluster with non-zero coordinates, moves to
     * it without changing zoom, highlights its marker and lists its merchants.
     */
    private fun onClusterClick(clusterRenderer: ClusterRenderer, cluster: Cluster<MapClusterItem>?): Boolean {
        cameraIdle = false
        loadingMore = false
        cameraIdleHandled = false
        cameraMoved = false
        if (!isOnly) {
            if (cluster == null) {
                clusterSelected = false
            } else if (cluster.position.latitude != 0.0 && cluster.position.longitude != 0.0) {
                moveToLocation(cluster.position.latitude, cluster.position.longitude, true)
                updateSelectedMarker(clusterRenderer.getMarker(cluster), cluster.size)
                selectClusterItems(cluster, null)
                // After 300 ms the research countdown starts if the camera is no longer on the
                // device location.
                MainThreadHandler().postDelayed({
                    if (!searchInProgress && binding!!.payableMapInfo.tvResearch.visibility != View.VISIBLE && isMovedFromCurrentLocation()) {
                        researchTimer.start()
                    }
                }, 300)
            }
        }
        // Returning true marks the click as handled, so the map does not apply its default marker
        // behaviour.
        return true
    }

    /**
     * Fills the sheet with one cluster's merchants, or with a single item when no cluster is
     * given. It sets clusterSelected, which pauses paging.
     */
    fun selectClusterItems(cluster: Cluster<MapClusterItem>?, item: MapClusterItem?, payableMerchant: PayableMerchant? = null) {
        clusterSelected = true
        if (cluster == null) {
            if (item != null) {
                val merchantList = ArrayList<PayableMerchant>()
                merchantList.add(item.merchant)
                merchantListAdapter.setSelectable(true)
                merchantListAdapter.setMode(1)
                showMerchantList(merchantList)
            }
        } else {
            // Order of the list: an explicit payableMerchant comes first, otherwise the pending
            // selected merchant if it is in this cluster, then the rest. Example: items A, B, C
            // with B pending give B, A, C.
            val clusterItems = ArrayList<PayableMerchant>()
            var playerId: String?
            if (payableMerchant != null) {
                playerId = payableMerchant.playerId
                clusterItems.add(payableMerchant)
            } else {
                playerId = ""
            }
            if (selectedMerchants.isNotEmpty() && clusterItems.isEmpty()) {
                cluster.items.forEach { clusterItem ->
                    //선택된 머천트를 [0]에 위치하도록 지정
                    val selectedPlayerId = selectedMerchants.first().playerId
                    if (clusterItem.merchant.playerId == selectedPlayerId) {
                        clusterItems.add(selectedMerchants.first())
                        playerId = selectedPlayerId
                    }
                }
            }
            // Every item whose playerId equals the leading one is left out, so the leading
            // merchant appears only once.
            cluster.items.forEach { clusterItem ->
                if (clusterItem.merchant.playerId != playerId) {
                    clusterItems.add(clusterItem.merchant)
                }
            }
            merchantListAdapter.setSelectable(true)
            merchantListAdapter.setMode(1)
            showMerchantList(clusterItems)
        }
    }

    /**
     * Matches the first pending merchant by exact coordinates rather than by id, so any item at
     * the same point also counts.
     */
    fun hasClusterMerchant(cluster: Cluster<MapClusterItem>): Boolean {
        cluster.items.forEach {
            val merchant = selectedMerchants.firstOrNull()
            if (merchant != null) {
                if (merchant.latitude == it.position.latitude && merchant.longitude == it.position.longitude) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Clears history merchants and the pending selection, then searches around the presenter's
     * stored position rather than the camera, using the current filters.
     */
    fun reloadMerchants() {
        historyData.payableMerchant.clear()
        selectedMerchants.clear()
        presenter.getPayableMerchantList(false, presenter.getPositionLatLng().latitude, presenter.getPositionLatLng().longitude, currentKaId, buildSearchParam())
    }

    /**
     * Stores the listener first. When the permission is already granted, the listener is called at
     * once with true; otherwise the answer arrives in onRequestPermissionsResult.
     */
    fun requestPermission(reqCode: Int, permission: String, listener: PermissionListener) {
        mOnRequestPermissionListener = listener
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                permissionRequested = true
                ActivityCompat.requestPermissions(this, arrayOf(permission), reqCode)
            } else {
                permissionRequested = true
                ActivityCompat.requestPermissions(this, arrayOf(permission), reqCode)
            }
        } else {
            mOnRequestPermissionListener.onPermissionGranted(true)
        }
    }

    /**
     * Both modes store the target in defaultLatLng and clear cameraMoved, so the research button
     * stays hidden until the next drag.
     */
    fun moveToLocation(latitude: Double = 37.527556, longitude: Double = 126.919712, isAnim: Boolean = false) {
        cameraMoved = false
        defaultLatLng = LatLng(latitude, longitude)
        // When isAnim is true, the camera moves instantly and keeps its zoom. Otherwise it
        // animates to ZOOM_THRESHOLD, and the finish callback marks the camera idle and handled.
        if (isAnim) {
            mMap.moveCamera(CameraUpdateFactory.newLatLng(defaultLatLng))
        } else {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(defaultLatLng, ZOOM_THRESHOLD),
                ZOOM_MOVE_THRESHOLD,
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        cameraIdle = true
                        cameraIdleHandled = true
                    }

                    override fun onCancel() {}
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is the location-settings resolution started in
        // onLocationSettingsComplete. On success the device pin is placed and the camera moves
        // there without starting the countdown; otherwise a toast is shown.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (isLocationAvailable()) {
                    val location = KonaApplication.locationFinder().getCurrentLocation()
                    currentLocation = location
                    if (location != null) {
                        if (curLatLngMarker.markers.isEmpty()) {
                            curLatLngMarker.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude)).icon(
                                BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pin_my)))
                        }
                        moveToLocation(location.latitude, location.longitude)
                    }
                }
            } else {
                showToast(getString(R.string.toast_119))
            }
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        // With the drawer open, back only closes it and restores the backed-up filters, if there
        // are any.
        if (binding!!.drawerRoot.isDrawerOpen(GravityCompat.END)) {
            binding!!.drawerRoot.closeDrawer(GravityCompat.END, true)
            val payableMerchantHistoryData = presenter.getPayableMerchantHistoryData()
            if (kaItems.isNotEmpty()) {
                restoreSearchDetail(payableMerchantHistoryData)
            }
            return
        }
        // Outside history-only mode the activity finishes explicitly, before the framework's back
        // handling.
        if (!isOnly) {
            finish()
        }
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.layoutMore) {
            // When there is more than one row, the "more" handle cycles expanded to collapsed to
            // half-expanded and back to expanded.
            if (binding!!.payableMapInfo.ivMore.visibility == View.VISIBLE) {
                when (behavior.state) {
                    BottomSheetBehavior.STATE_EXPANDED -> behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    BottomSheetBehavior.STATE_COLLAPSED -> behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onDestroy() {
        if (this::keyboardVisibilityUtils.isInitialized) {
            keyboardVisibilityUtils.release()
        }
        super.onDestroy()
    }

    /**
     * Handles the answers to codes 2000 and 2001: granted, refused but a rationale can still be
     * shown (toast), or refused permanently.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2000 || requestCode == 2001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mOnRequestPermissionListener.onPermissionGranted(true)
                locationPermissionDenied = false
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                mOnRequestPermissionListener.onPermissionGranted(false)
                locationPermissionDenied = false
                showToast(getString(R.string.toast_119))
            } else {
                // Only code 2001, which comes from tapping my-position, shows the alert leading to
                // app settings. Its result comes back through settingsLauncher.
                mOnRequestPermissionListener.onPermissionGranted(false)
                locationPermissionDenied = true
                if (requestCode == 2001) {
                    showAlert(
                        getString(R.string.alert2_182_title),
                        getString(R.string.alert2_182_message),
                        getString(R.string.cancel),
                        getString(R.string.payable_merchant_permission_confirm),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                settingsLauncher.launch(intent)
                            }

                            override fun onNegative() {}
                        })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A resume caused by the permission dialog skips the banner reload. The banner loads only
        // while the drawer is open, because setCdvBanner(true) does nothing.
        if (!permissionRequested) {
            setCdvBanner(!binding!!.drawerRoot.isDrawerOpen(GravityCompat.END))
        }
        permissionRequested = false

        if (!binding!!.drawerRoot.isDrawerOpen(GravityCompat.END)) {
            FirebaseAnalyticsUtil.logEventScreenView("scr_payment_merchant_map")
        } else {
            FirebaseAnalyticsUtil.logEventScreenView("scr_payment_merchant_search")
        }
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * After the alert is confirmed, the search text is cleared.
     */
    override fun setErrorView() {
        showAlert(getString(R.string.alert1_606_title), getString(R.string.alert1_606_message)) {
            binding!!.searchView.setText("")
        }
    }

    /**
     * Rebuilds the tag chips for a KA. The old chips and layout helper are removed, a new Flow
     * lays the chips out in wrapped rows, and the saved tags are reselected unless this is a
     * reset.
     */
    override fun getAppTag(kaId: String, appTagRoot: AppTagRoot?, tagIds: String, isReset: Boolean) {

        // The cash-back group is shown only when tags came back. The locale row also needs a
        // selected KA and visible tvMoreCashBack and tvKa views.
        binding!!.merchantMenuView.groupCashBack.visibility =
            if (appTagRoot?.tagInfos?.isNotEmpty() == true) View.VISIBLE else View.GONE
        val siDoSelect = kaListAdapter.items.firstOrNull { (it as SearchDetailData).isSelect } as SearchDetailData?

        binding!!.merchantMenuView.groupSelLocale.visibility =
            if (siDoSelect != null &&
                binding!!.merchantMenuView.tvMoreCashBack.visibility == View.VISIBLE &&
                binding!!.merchantMenuView.tvKa.visibility == View.VISIBLE) View.VISIBLE
            else View.GONE

        binding!!.merchantMenuView.tvLocale.text = siDoSelect?.name
        binding!!.merchantMenuView.clTagLayout.removeAllViews()
        // Flow only positions views that are children of the same ConstraintLayout, which is why
        // each chip is added to the container as well as to the flow. The 4 dp gaps apply both
        // between chips and between rows.
        val flow =
            Flow(this@PayableMerchantMapActivity)
                .apply {
                    id = View.generateViewId()
                    setWrapMode(Flow.WRAP_CHAIN)
                    setHorizontalStyle(Flow.CHAIN_PACKED)
                    setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START) //좌로부터 정렬
                    setHorizontalBias(0f)
                    setVerticalGap(CommonUtil.dpToPx(context, 4f))
                    setHorizontalGap(CommonUtil.dpToPx(context, 4f))
                    setOrientation(Flow.HORIZONTAL)
                }
                .also {
                    it.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                }.also {
                    binding!!.merchantMenuView.clTagLayout.addView(it)
                }

        // tagViews is emptied before the rebuild, so getSelectedTagIds reads only the current KA's
        // chips.
        tagViews.clear()

        if (appTagRoot != null) {
            for (data in appTagRoot.tagInfos) {
                //app tag add bind
                val newItem = TextView(this@PayableMerchantMapActivity).apply {
                    id = View.generateViewId()
                    setTextAppearanceTo(R.style.f_000000_16R)
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )

                    setPadding(
                        CommonUtil.dpToPx(context, 18f),
                        CommonUtil.dpToPx(context, 10f),
                        CommonUtil.dpToPx(context, 18f),
                        CommonUtil.dpToPx(context, 10f)
                    )

                    layoutParams = params
                    setBackgroundResource(R.drawable.rectangle_07000000_all_100)

                    includeFontPadding = false
                    text = data.tagText
                    tag = data
                    isSelected = false
                    // A chip tap toggles it through updateTagView, which also refreshes the reset
                    // button.
                    setOnClickListener {
                        updateTagView(false, this)
                    }
                }.also {
                    tagViews.add(it)
                    binding!!.merchantMenuView.clTagLayout.addView(it)
                }
                flow.addView(newItem)
            }
        }

        // A reset (isReset true) leaves every new chip unselected.
        if (!isReset) {
            selectTagsByIds(presenter.getPayableMerchantHistoryData().tagIds) //업종 입력 사전 저장분 표시되록
        }
        updateResetButton()
    }

    /**
     * Fills the category list. A history bizType wins; otherwise the current selection is kept if
     * the new list contains it. Example: a selected "B10" missing from the new list shows a toast
     * and leaves nothing selected.
     */
    override fun getCategory(
        categoryData: PayableMerchantCategoryRoot.PayableMerchantCategory,
        isOnlyCategory: Boolean,
        payableMerchantHistoryData: PayableMerchantHistoryData?
    ) {
        val historyCategoryKey = payableMerchantHistoryData?.bizType
        val selectItemKey: String
        if (!historyCategoryKey.isNullOrEmpty()) {
            selectItemKey = historyCategoryKey
        } else {
            val selectItems = categoryAdapter.items.filter { (it as SearchDetailData).isSelect }
            if (selectItems.isNotEmpty()) {
                //현재 선택된 KA 와 매칭된 카테고리 리스트 재연동
                val matched = categoryData.bizList?.filter { it.bizType == (selectItems.first() as SearchDetailData).key }
                if (!matched.isNullOrEmpty()) {
                    selectItemKey = (selectItems.first() as SearchDetailData).key
                } else {
                    CommonUtil.showToast(this@PayableMerchantMapActivity, getString(R.string.toast_153))
                    selectItemKey = ""
                }
            } else {
                selectItemKey = ""
            }
        }
        val bizList = categoryData.bizList
        if (!bizList.isNullOrEmpty()) {
            val items = ArrayList<SearchDetailData>()
            bizList.forEach {
                val isSelected = (selectItemKey == it.bizType)
                if (isSelected) {
                    binding!!.merchantMenuView.tvCategory.text = it.bizName
                }
                items.add(SearchDetailData(it.bizName, it.bizType, isSelected))
            }
            categoryAdapter.addItems(items)
        }
        // Only the only-category case may start the first reloadMerchants.
        if (isOnlyCategory && firstCategoryLoad) {
            firstCategoryLoad = false
            reloadMerchants()
        }
        updateResetButton()
    }

    override fun getEupMyunDong(eupMyunDong: List<String>?, payableMerchantHistoryData: PayableMerchantHistoryData?, isSelect: Boolean) {
        // The field is shown only when data came back and some si-gun-gu is selected.
        val isVisible = !eupMyunDong.isNullOrEmpty() && siGunGuAdapter.items
            .any { (it as SearchDetailData).isSelect }
        binding!!.merchantMenuView.tvEupMyeonDong.visibility = if (isVisible) View.VISIBLE else View.GONE

        // Rows are matched against the history's locationNm. Name and key are the same string
        // here.
        val historyEupMyunDongNm = payableMerchantHistoryData?.locationNm
        val selectKey = if (!historyEupMyunDongNm.isNullOrEmpty()) historyEupMyunDongNm else ""
        if (!eupMyunDong.isNullOrEmpty()) {
            val items = ArrayList<SearchDetailData>()
            eupMyunDong.forEach {
                val isSelected = (selectKey == it)
                if (isSelected) {
                    binding!!.merchantMenuView.tvEupMyeonDong.text = it
                }
                items.add(SearchDetailData(it, it, isSelected))
            }
            eupMyunDongAdapter.addItems(items)
        }
        // May start the single initial reload, like getCategory and getSiGunGu.
        if (firstCategoryLoad) {
            firstCategoryLoad = false
            reloadMerchants()
        }
        updateResetButton()

        // When the list came from a user's si-gun-gu pick, the eup-myun-dong picker opens right
        // away.
        if (isSelect) binding!!.merchantMenuView.tvEupMyeonDong.performClick()
    }

    /**
     * Fills the KA list. Without history, the row matching kaId is selected; with history, the
     * history's kaId decides.
     */
    override fun getKaList(kaList: List<PayableMerchantKaRoot.MctKaInfoDtoList>?, kaId: String, payableMerchantHistoryData: PayableMerchantHistoryData?) {
        val historyKaId = payableMerchantHistoryData?.kaId
        val selectKey = if (!historyKaId.isNullOrEmpty()) historyKaId else ""
        if (!kaList.isNullOrEmpty()) {
            val items = ArrayList<SearchDetailData>()
            var isFirst = true
            // isFirst stays true when no row matched, and it is passed to the category and region
            // request.
            kaList.forEach {
                val matched = (payableMerchantHistoryData == null && kaId == it.kaId) ||
                    (payableMerchantHistoryData != null && selectKey == it.kaId)
                if (matched) {
                    binding!!.merchantMenuView.tvKa.text = it.displayKaNm
                    isFirst = false
                }
                items.add(SearchDetailData(it.displayKaNm, it.kaId, matched))
            }

            // The search continues with the kaId argument even when history selected a different
            // row.
            currentKaId = kaId

            presenter.getCategoryANDSiGunGu(kaId, isFirst, payableMerchantHistoryData)
            kaListAdapter.addItems(items)

            //KA 가 2개 이상인 경우에만 표시
            binding!!.merchantMenuView.tvKa.visibility = if (kaList.size == 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Handles a page of merchants: it publishes history to the caller after the first result,
     * resets selection state and redraws the map.
     */
    override fun getPayableMerchantList(it: PayableMerchantRoot.PayableMerchantData, latitude: Double, longitude: Double, daData: List<Any>) {
        if (!firstPageLoaded) {
            firstPageLoaded = true
        } else {
            val payableMerchantHistoryData = presenter.getPayableMerchantHistoryData()
            payableMerchantHistoryData.payableMerchant = merchantList
            intentResult.putExtra(INTENT_SEARCH_HISTORY, payableMerchantHistoryData)
            setResult(RESULT_OK, intentResult)
        }

        /* 현재 검색중이면 */
        isSearching = presenter.isSearchIng()

        // A new result drops any pending selection and cluster view, so paging works again.
        historyData.payableMerchant = ArrayList()
        selectedMerchants = ArrayList()
        clusterSelected = false
        cameraMoved = false

        // A null total counts as 0, which shows the no-results toast. A null merchant list leaves
        // the map as it was.
        totalCount = (it.totalCount ?: 0L).toInt()
        it.payableMcts?.let { payableMcts ->
            showMerchantsOnMap(payableMcts, latitude, longitude)
        }

        if (totalCount == 0) {
            showToast(getString(R.string.toast_118))
        }
    }

    /**
     * Hides and empties both region filters.
     */
    override fun getSelectAllKa() {
        binding!!.merchantMenuView.tvEupMyeonDong.gone()
        binding!!.merchantMenuView.tvSiGunGu.gone()
        siGunGuAdapter.clearItem()
        eupMyunDongAdapter.clearItem()
    }

    /**
     * Fills the si-gun-gu list. Eup-myun-dong is reset first because it depends on the si-gun-gu.
     */
    override fun getSiGunGu(
        siGunGuData: List<PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu.PayableMerchantSiGunGuData>,
        payableMerchantHistoryData: PayableMerchantHistoryData?
    ) {
        resetSearchType(PayableMerchantListContract.TYPE.EupMyunDong)
        binding!!.merchantMenuView.tvEupMyeonDong.visibility = if (!siGunGuData.isNullOrEmpty()) View.VISIBLE else View.GONE

        val historySiGunGuNm = payableMerchantHistoryData?.siGunGu
        val selectItemKey: String
        if (!historySiGunGuNm.isNullOrEmpty()) {
            selectItemKey = historySiGunGuNm
        } else {
            // Without a saved si-gun-gu, this may start the single initial reload.
            if (firstCategoryLoad) {
                firstCategoryLoad = false
                reloadMerchants()
            }
            selectItemKey = ""
        }

        // No si-gun-gu data hides both region fields.
        if (siGunGuData.isNullOrEmpty()) {
            binding!!.merchantMenuView.tvSiGunGu.gone()
            binding!!.merchantMenuView.tvEupMyeonDong.gone()
        } else {
            val items = ArrayList<SearchDetailData>()
            if (siGunGuData.size == 1) {
                //시군구가 1개인 경우 기본 선택
                binding!!.merchantMenuView.tvSiGunGu.gone()
                siGunGuData.forEach {
                    items.add(SearchDetailData(it.siGunGuNm, it.siGunGuNm, true, it.siDoGunGuNm))
                }
                // With one si-gun-gu it is selected automatically and its field hidden.
                // Eup-myun-dong is fetched from history when a locationNm exists, or else for that
                // sole entry.
                binding!!.merchantMenuView.tvSiGunGu.text = (items.first() as SearchDetailData).key
                if (!payableMerchantHistoryData?.locationNm.isNullOrEmpty()) {
                    if (payableMerchantHistoryData != null && !historySiGunGuNm.isNullOrEmpty()) {
                        presenter.getEupMyunDong(payableMerchantHistoryData.kaId, historySiGunGuNm, payableMerchantHistoryData, false)
                    }
                } else {
                    presenter.getEupMyunDong(currentKaId, (items.first() as SearchDetailData).key, payableMerchantHistoryData)
                }
            } else {
                // With several options, a saved name that is not among them puts back the
                // placeholder and clears eup-myun-dong before the list is built.
                binding!!.merchantMenuView.tvSiGunGu.visible()
                if (siGunGuData.none { it.siGunGuNm == selectItemKey }) {
                    binding!!.merchantMenuView.tvSiGunGu.text = getString(R.string.payable_merchant_menu_si_gun_gu)
                    eupMyunDongAdapter.clearItem()
                }
                if (payableMerchantHistoryData != null && !historySiGunGuNm.isNullOrEmpty()) {
                    presenter.getEupMyunDong(payableMerchantHistoryData.kaId, historySiGunGuNm, payableMerchantHistoryData, false)
                }
                siGunGuData.forEach {
                    val retValue = (selectItemKey == it.siGunGuNm)
                    if (retValue) {
                        binding!!.merchantMenuView.tvSiGunGu.text = selectItemKey
                    }
                    items.add(SearchDetailData(it.siGunGuNm, it.siGunGuNm, retValue, it.siDoGunGuNm))
                }
            }
            siGunGuAdapter.addItems(items)
        }
        updateResetButton()
    }

    /**
     * minClusterSize is set to 1, so every merchant, even one alone, renders as a cluster marker
     * with a count icon. That is why selection code searches only clusterMarkerCollection.
     */
    inner class ClusterRenderer(context: Context, map: GoogleMap, clusterManager: ClusterManager<MapClusterItem>?) :
        DefaultClusterRenderer<MapClusterItem>(context, map, clusterManager) {

        init {
            minClusterSize = 1
            clusterManager?.setRenderer(this)
        }

        /**
         * The icon reflects the number of items; a cluster of one gets the plain pin with no
         * number.
         */
        override fun getDescriptorForCluster(cluster: Cluster<MapClusterItem>): BitmapDescriptor {
            val clusterIconQuantity = cluster.items.size
            return BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(clusterIconQuantity))
        }

        override fun onBeforeClusterRendered(cluster: Cluster<MapClusterItem>, markerOptions: MarkerOptions) {
            val clusterIconQuantity = cluster.items.size
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(clusterIconQuantity)))
        }

        /**
         * 지도 위에 다중 마커 표시 처리
         */
        override fun onClusterRendered(cluster: Cluster<MapClusterItem>, marker: Marker) {
            super.onClusterRendered(cluster, marker)
            // 클러스터에 포함된 가맹점 id 와 이름을 "_" 로 연결해 저장
            marker.also {
                if (cluster.items.isNotEmpty()) {
                    var id = ""
                    cluster.items.forEach {
                        id += ("${it.merchant.playerId ?: ""}_")
                        id += ("${it.merchant.simpleNm}_")
                    }
                    // Title and snippet receive the same joined string, which onSelectListener
                    // splits on "_" to find a merchant's marker.
                    it.snippet = id
                    it.title = id
                }
            }

            // In history-only mode each cluster's info window is shown 30 ms after rendering.
            if (isOnly) MainThreadHandler().postDelayed({ marker.showInfoWindow() }, 30L)
            // During paging, sheet and selection changes are skipped.
            if (!loadingMore) {
                // A render while the camera is not idle collapses the sheet.
                if (!cameraIdle && !isOnly) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                // Completes a selection made from the list. The marker is highlighted, its cluster
                // listed with that merchant first, and the pending selection cleared so later
                // renders do not select again.
                if (selectedMerchants.isNotEmpty() && hasClusterMerchant(cluster)) {
                    selectMarker(marker, cluster.size)
                    selectClusterItems(cluster, null, selectedMerchants.first())
                    selectedMerchants = ArrayList()
                }
            }
        }

        override fun onClusterUpdated(cluster: Cluster<MapClusterItem>, marker: Marker) {
            super.onClusterUpdated(cluster, marker)
        }

        override fun onClustersChanged(clusters: MutableSet<out Cluster<MapClusterItem>>) {
            super.onClustersChanged(clusters)
        }

        /**
         * Individual item markers use the size-1 pin icon.
         */
        override fun onBeforeClusterItemRendered(item: MapClusterItem, markerOptions: MarkerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions)

            markerOptions.also {
                it.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        createMarkerBitmap(1)
                    )
                )
            }
        }

        override fun onClusterItemRendered(clusterItem: MapClusterItem, marker: Marker) {
            super.onClusterItemRendered(clusterItem, marker)
            marker.title = clusterItem.merchant.simpleNm
        }

        override fun onClusterItemUpdated(item: MapClusterItem, marker: Marker) {
            super.onClusterItemUpdated(item, marker)
        }

    }

    /**
     * MapClustering
     *
     */
    inner class MapClusterItem(
        lat: Double,
        lng: Double,
        title: String,
        snippet: String,
        val merchant: PayableMerchant
    ) :
        ClusterItem {

        /**
         * showMerchantsOnMap passes the merchant's playerId as both title and snippet.
         */
        private val position: LatLng
        private val title: String
        private val snippet: String

        override fun getPosition(): LatLng {
            return position
        }

        override fun getTitle(): String? {
            return title
        }

        override fun getSnippet(): String {
            return snippet
        }

        fun getZIndex(): Float {
            return 0f
        }

        init {
            position = LatLng(lat, lng)
            this.title = title
            this.snippet = snippet
        }
    }

    /**
     * Redraws the old highlighted marker with its normal icon, ignoring errors from markers that
     * are gone, then draws the new one as selected. Example: a cluster of 5 goes back to the
     * normal numbered pin while a cluster of 3 gets the selected one.
     */
    fun selectMarker(selectMarker: Marker?, size: Int) {
        if (selectedMarker != null) {
            BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(selectedMarkerSize))?.let {
                try {
                    selectedMarker?.setIcon(it)
                } catch (e: Exception) {
                }
            }
        }
        selectedMarker = selectMarker
        selectedMarkerSize = size
        val descriptor = if (selectedMarker != null) {
            BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(selectedMarkerSize, isSelect = true))
        } else {
            null
        }
        if (descriptor != null) {
            selectedMarker?.setIcon(descriptor)
            previousMarker = selectedMarker
        }
    }

    /**
     * Same swap as selectMarker, but with nothing highlighted yet it just stores the marker. A
     * null marker clears the highlight, and errors on the new marker are ignored.
     */
    fun updateSelectedMarker(selectMarker: Marker?, size: Int = 0) {
        if (selectedMarker == null) {
            selectedMarker = selectMarker
            selectedMarkerSize = size
        } else {
            BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(selectedMarkerSize))?.let {
                try {
                    selectedMarker?.setIcon(it)
                } catch (e: Exception) {
                }
            }
            selectedMarker = selectMarker
            selectedMarkerSize = size
        }
        val descriptor = if (selectedMarker != null) {
            BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(selectedMarkerSize, isSelect = true))
        } else {
            null
        }
        if (descriptor != null) {
            try {
                selectedMarker?.setIcon(descriptor)
                previousMarker = selectedMarker
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds a marker icon: the pin resource depends on the count and on selection, and counts
     * other than 1 are drawn in white at the centre.
     */
    fun createMarkerBitmap(size: Int, isSelect: Boolean = false, isCurrentPin: Boolean = false): Bitmap {
        if (isCurrentPin) {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_location_pin_my)
            val result = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config!!)
            Canvas(result).drawBitmap(bitmap, 0f, 0f, null)
            return result
        }
        // Size 1, unselected: the selected-pin image in history-only mode, the normal pin
        // otherwise. Larger counts use the numbered backgrounds, and the selected state uses the
        // _sel versions.
        val resId = if (!isSelect) {
            if (size == 1) {
                if (isOnly) R.drawable.ic_location_pin_sel else R.drawable.ic_location_pin_nor
            } else {
                R.drawable.bg_pin_num_nor
            }
        } else {
            if (size == 1) R.drawable.ic_location_pin_sel else R.drawable.bg_pin_num_sel
        }
        val bitmap = BitmapFactory.decodeResource(resources, resId)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, false)
        // Copies into a new bitmap that Canvas can draw on, since a decoded resource may be
        // immutable.
        val result = Bitmap.createBitmap(scaledBitmap.width, scaledBitmap.height, scaledBitmap.config!!)
        val canvas = Canvas(result)
        canvas.drawBitmap(scaledBitmap, 0f, 0f, null)
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint.textSize = CommonUtil.dpToPx(this, 14f).toFloat()
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = Typeface.DEFAULT_BOLD
        val rect = Rect()
        paint.getTextBounds(size.toString(), 0, size.toString().length, rect)
        // 단일 가맹점 핀에는 숫자를 표시하지 않음
        if (size != 1) {
            // Text bounds have a negative top, so subtracting exactCenterY moves the baseline
            // down. Example: bounds from -20 to 0 give a centre of -10, and the baseline lands at
            // half height plus 10.
            canvas.drawText(size.toString(), scaledBitmap.width / 2f, scaledBitmap.height / 2f - rect.exactCenterY(), paint)
        }
        return result
    }

    /**
     * Redraws all merchant pins and the list. An open drawer is closed first, keeping the current
     * filters as the ones to restore.
     */
    fun showMerchantsOnMap(list: List<PayableMerchant>, latitude: Double = 0.0, longitude: Double = 0.0) {

        if (binding!!.drawerRoot.isDrawerOpen(GravityCompat.END)) {
            setDrawerPayableMerchantMapSearch(false)
            onBackPressed()
        }

        /* 첫 페이지인 경우 카메라 위치 이동 */
        if (presenter.getPage() == 1) {
            // History-only mode centres on the first history merchant, which must exist. Otherwise
            // page 1 centres on the presenter's position when it is non-zero, else on the first
            // merchant with coordinates.
            if (isOnly) {
                val merchant = historyData.payableMerchant.first()
                val merchantLatitude = merchant.latitude
                val merchantLongitude = merchant.longitude
                if (merchantLatitude != null && merchantLongitude != null) {
                    moveToLocation(merchantLatitude, merchantLongitude)
                }
            } else if (presenter.getPage() == 1 && presenter.getPositionLatLng().latitude != 0.0 && presenter.getPositionLatLng().longitude != 0.0) {
                val positionLatLng = presenter.getPositionLatLng()
                moveToLocation(positionLatLng.latitude, positionLatLng.longitude)
            } else {
                for (merchant in list) {
                    val merchantLatitude = merchant.latitude
                    val merchantLongitude = merchant.longitude
                    if (merchantLatitude != null && merchantLongitude != null) {
                        moveToLocation(merchantLatitude, merchantLongitude)
                        break
                    }
                }
            }
        }
        clusterManager.clearItems()
        // Page 1 and history-only mode replace the merchant list; later pages append to it. The
        // whole list is re-added to the cluster manager after clearing it.
        if (isOnly || presenter.getPage() == 1) {
            merchantList.clear()
        }
        merchantList.addAll(list)

        mMap.setInfoWindowAdapter(MapInfoWindowAdapter(this))

        val showCurrentLatLng = currentLocation?.let { LatLng(it.latitude, it.longitude) }

        showCurrentLatLng?.also {
            // With a known device location the whole map is cleared, including the device pin,
            // which is added again on page 1 only.
            mMap.clear()

            // Marker taps go to the MarkerManager, which forwards them to the cluster manager and
            // to the device-pin collection. Tapping the device pin hides its info window and
            // consumes the tap.
            mMap.setOnMarkerClickListener(clusterManager.markerManager)
            if (presenter.getPage() == 1) {
                curLatLngMarker.addMarker(MarkerOptions().position(LatLng(showCurrentLatLng.latitude, showCurrentLatLng.longitude)).icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pin_my)))
            }

            curLatLngMarker.setOnMarkerClickListener { marker ->
                marker.hideInfoWindow()
                true
            }
        }

        merchantList.forEach { merchant ->
            val merchantLatitude = merchant.latitude
            val merchantLongitude = merchant.longitude
            val id = merchant.playerId
            if (merchantLatitude != null && merchantLongitude != null) {
                // Merchants with null or 0.0 coordinates get no pin but still appear in the list.
                if (merchantLatitude != 0.0 && merchantLongitude != 0.0) {
                    val offsetItem =
                        MapClusterItem(
                            merchantLatitude,
                            merchantLongitude,
                            id,
                            id,
                            merchant
                        )
                    clusterManager.addItem(offsetItem)
                }
            }
        }
        clusterManager.cluster()

        // The marker references are dropped because the markers they pointed to were just rebuilt.
        selectedMarker = null
        selectedCluster = null
        merchantListAdapter.setSelectable(false)
        // The adapter mode follows the page number, and the header is shown when the presenter
        // reports GPS as enabled.
        merchantListAdapter.setMode(presenter.getPage())
        merchantListAdapter.setHeaderEnabled(presenter.getEnableGps())
        showMerchantList(list)
    }

    fun showMerchantList(payableMerchantListData: List<PayableMerchant>, isSkip: Boolean = false) {
        // A new callback replaces the previous one, so state and slide handling never run twice.
        val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                loadingMore = false
                // Any state change clears loadingMore. Collapsed or half-expanded states scroll
                // the list to the top, and dragging while the list is hidden snaps the sheet back
                // to collapsed.
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        binding!!.payableMapInfo.recyclerView.scrollToPosition(0)
                    }
                } else if (binding!!.payableMapInfo.llMerchantInfo.visibility == View.INVISIBLE) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (!isOnly) {
                    // Bottom map padding grows with the slide so pins stay above the sheet.
                    // Example: root 2000, action bar 150, expandedOffset 300 and peek 250 leave
                    // 1300, so a slideOffset of 0.5 gives 650.
                    val padding = (binding!!.root.height
                            - resources.getDimension(R.dimen.action_bar_height)
                            - behavior.expandedOffset
                            - peekHeight) * slideOffset
                    mMap.setPadding(0, 0, 0, padding.toInt())
                    // The floating buttons hide once the list overflows and the uncovered part (1
                    // - slideOffset) is no larger than mapRatio.
                    if (listOverflow && 1 - slideOffset <= mapRatio) {
                        binding!!.payableMapInfo.ivListBtn.invisible()
                        binding!!.payableMapInfo.ivMyPosition.invisible()
                        binding!!.payableMapInfo.tvResearch.invisible()
                    } else {
                        binding!!.payableMapInfo.ivListBtn.visible()
                        binding!!.payableMapInfo.ivMyPosition.visible()
                        if (!searchInProgress && cameraMoved && !isOnly) {
                            binding!!.payableMapInfo.tvResearch.visible()
                        }
                    }
                }
            }
        }
        currentSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
        currentSheetCallback = sheetCallback
        behavior.addBottomSheetCallback(sheetCallback)

        KonaLog.d("devlog: data size = ${payableMerchantListData.size}")
        // An empty result collapses the sheet and hides the list.
        if (payableMerchantListData.isEmpty()) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding!!.payableMapInfo.llMerchantInfo.invisible()
        } else {
            binding!!.payableMapInfo.llMerchantInfo.visible()
            merchantListAdapter.addItems(payableMerchantListData, isSkip)
            binding!!.payableMapInfo.clScrollTop.gone()
            // The sheet is collapsed first; the layout pass posted below may then open it.
            if (!loadingMore && binding!!.payableMapInfo.llMerchantInfo.visibility == View.VISIBLE && !isOnly) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            if (!loadingMore) {
                // Posted so the RecyclerView has measured its children before the sheet sizes are
                // computed.
                binding!!.payableMapInfo.recyclerView.post { layoutBottomSheet(isSkip) }
            }
        }
    }

    // 목록 높이에 맞춰 바텀시트 높이와 지도 여백 조정
    private fun layoutBottomSheet(isSkip: Boolean) {
        val searchViewHeight = binding!!.searchView.height
        // Lifts the scroll-to-top button by 16 dp plus the search view's height.
        binding!!.payableMapInfo.clScrollTop.translationY = -CommonUtil.dpToPx(this, 16f).toFloat() - searchViewHeight
        merchantListAdapter.setSearchViewHeight(searchViewHeight)
        val rootHeight = binding!!.root.height
        val margin = CommonUtil.dpToPx(this, 3f)
        val moreHeight = binding!!.payableMapInfo.layoutMore.height
        val childCount = binding!!.payableMapInfo.recyclerView.childCount
        if (childCount == 1) {
            mMap.setPadding(0, 0, 0, 0)
        }
        // Header height is 55 dp plus a 3 dp margin, and the peek height adds the "more" handle.
        val headerHeight = CommonUtil.dpToPx(this, 55f) + margin
        peekHeight = headerHeight.toDouble() + moreHeight
        // The half-expanded height shows the header and the first row, plus the handle when there
        // is more than one row. Example at 3x density: 174 + 120 + 300 = 594 over a 2400 root
        // gives 0.2475. BottomSheetBehavior throws unless the ratio lies strictly between 0 and 1.
        val halfHeight = (if (childCount > 1) headerHeight + moreHeight else headerHeight) +
            (if (childCount > 0) binding!!.payableMapInfo.recyclerView.getChildAt(0).height else 0)
        behavior.halfExpandedRatio = halfHeight.toFloat() / rootHeight
        behavior.isFitToContents = false
        val contentHeight = margin + moreHeight + binding!!.payableMapInfo.recyclerView.height
        // Compares 55 dp + content + 80 dp with the root height to decide whether onSlide may hide
        // the floating buttons.
        listOverflow = CommonUtil.dpToPx(this, 55f) + contentHeight + CommonUtil.dpToPx(this, 80f) > rootHeight
        // Tall content expands only up to the search view. Shorter content expands just far enough
        // to fit.
        if (CommonUtil.dpToPx(this, 55f) + contentHeight > rootHeight - searchViewHeight) {
            behavior.expandedOffset = searchViewHeight
        } else {
            behavior.expandedOffset = rootHeight - contentHeight - CommonUtil.dpToPx(this, 55f)
        }
        // One row cannot be dragged, and the "more" handle is hidden.
        behavior.isDraggable = childCount > 1
        binding!!.payableMapInfo.ivMore.visibility = if (childCount == 1) View.GONE else View.VISIBLE
        if (mapRatio == 0.0) {
            mapRatio = binding!!.layoutScreen.height.toDouble() / rootHeight
        }
        if (!loadingMore) {
            // The sheet opens automatically only for history, history-only mode, a cluster view,
            // an active search or a skip. It opens fully for one row and half-way for more, after
            // 300 ms or at once when skipping.
            if (!historyData.payableMerchant.isNullOrEmpty() || isOnly || clusterSelected || isSearching || isSkip) {
                val delay = if (isSkip) 0L else 300L
                MainThreadHandler().postDelayed({
                    if (binding!!.payableMapInfo.llMerchantInfo.visibility == View.VISIBLE) {
                        if (childCount == 1) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        } else {
                            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        }
                    }
                }, delay)
            }
        }
    }
}
