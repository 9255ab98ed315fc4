/*
 * Runs a merchant finder screen: a Google map with clustered merchant markers under a search bar,
 * plus three bottom sheets (map list, filtered list, merchant detail), of which
 * Op2MerchantStateManager's current state shows one. Presenter answers arrive through initData,
 * setPayableMerchant and error. These rebuild mapItems, detailItems or detailItems2; refreshScreen
 * then feeds the adapters and the sheet height, and renderMerchants places markers and moves the
 * camera. State changes reach updateScreen, which points the shared current-sheet fields at the
 * new sheet through setCurrentBottomSheet. Map work waits for onMapReady, which wires the
 * listeners and starts the terms, permission and location chain that ends in reloadMerchants.
 */
package com.dorletec.konamoney.screen.mainop2

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainOp2MerchantBinding
import app.merchant.map.MerchantClusterItem
import app.merchant.map.FenviRixHistory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.PayableChip
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2MerchantListAdapter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.ChkLocationPermission
import com.dorletec.konamoney.screen.mainop2.util.ChkLocationPermissionInterface
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantClusterRenderer
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.utility.KonaLog
import android.app.Activity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.screen.MainThreadHandler
import org.koin.android.ext.android.inject
import androidx.core.view.isVisible
import com.google.maps.android.SphericalUtil
import com.dorletec.konamoney.custom.CustomMerchantOP2SearchView
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.Op2PayableMerchantReqData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.mainop2.dialog.MainOp2MerchantKaSelectDialog
import android.Manifest
import androidx.activity.OnBackPressedCallback
import androidx.core.view.get
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.SupportMapFragment
import app.binding.ItemMainOp2MerchantTitleBinding
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantTitleViewHolder
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.APPLINK_DETAIL
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.DETAIL
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.FILTERED
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.MAP
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.SEARCH_DETAIL
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData.LatLngType
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData.ListType
import android.graphics.Point
import android.os.Looper
import androidx.core.view.children
import com.google.android.gms.maps.Projection
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.revealView
import com.dorletec.konamoney.ext.setOverlayMeasure
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2MerchantClusterAdapter
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import android.graphics.Rect
import android.view.MotionEvent
import com.google.android.gms.maps.CameraUpdateFactory
import com.dorletec.konamoney.data.Op2PayableChipsRoot
import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.data.Tuple3
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.ext.goneView
import com.dorletec.konamoney.data.MerchantInfo
import com.dorletec.konamoney.screen.policy.dialog.PolicyListDialog
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Build
import android.view.Gravity
import app.pay.model.RemotePayMerchantData
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.dorletec.konamoney.ext.setTextAppearanceCompat
import androidx.core.widget.TextViewCompat
import com.dorletec.konamoney.util.dpToPx
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.util.EnvAccess

/**
 * Serves as the presenter's view (initData, initKaList, setPayableMerchant, error), as the
 * location finder's listener (onCurrentLocationChanged) and as the map-ready callback. The map,
 * cluster manager, renderer and sheet behaviors are lateinit, so anything that touches them needs
 * onMapReady and setupBottomSheets to have run first. That is why several methods check
 * isInitialized before going on.
 */
class MainOp2MerchantFragment : BaseFragment<MainOp2MerchantBinding>(),
    MainOp2MerchantContract.View, GoogleLocationFinder.OnLocationFinderEvent,
    OnMapReadyCallback {

    companion object {
        fun newInstance(): MainOp2MerchantFragment {
            return MainOp2MerchantFragment()
        }
    }

    /**
     * Sheet top that setScrollTop saves for FILTERED. The sheet callback's onSlide runs its
     * fade-and-slide logic only while this is non-null, in whatever screen state is current. It
     * uses the value as a top limit: once the sliding sheet's top is at or above it, the list, tag
     * row and border go back to full alpha and no translation.
     */
    var filteredScrollPosition : Int? = null

    private var chipsLoaded = false
    /**
     * 매장찾기 > 필터 노출 유무
     */
    private var isFilterShown = false

    /* 사용자의 현재 위치 좌표를 저장한다. */
    private var currentLatLng: LatLng? = null

    /**
     * Turns true when the user starts dragging a sheet, and false when a sheet expands, on every
     * updateScreen and on a card reload. hasMerchantItems answers false while this is false, so
     * the research button only comes back on camera idle after the user has dragged a sheet.
     */
    private var dataReady = false
    /**
     * Assigned in onAttach, and only when the host implements MainOp2Contract.View. Toasts, the
     * loading dialog and the presenter (built from getMainView) all read it, so the host must
     * implement that interface before any of them is used.
     */
    private lateinit var mainView: MainOp2Contract.View

    /**
     * Filled by setCategoryTagData from the chips answer, with the more chip appended.
     * requestPayableMerchants and logScreenView read it without an isInitialized check, so chips
     * must have arrived before a merchant request or before a FILTERED no-result screen view is
     * logged.
     */
    lateinit var payableChips : List<PayableChip>
    /**
     * Delivered by initKaList. getRequestLatLng checks isInitialized before reading it, while the
     * kaList getter, and everything that goes through that getter, does not.
     */
    private lateinit var kaListRoot: KaListRoot
    /** 가맹점 지도 현재 위치 담당 핸들러 */
    private var handler: Handler? = null

    private var runnable: Runnable? = null
    private var searchHistory: FenviRixHistory? = null
    /**
     * One-shot input: requestPayableMerchants sends its playerId (empty when null) and then sets
     * it back to null. searchAfter fills it from a search history entry just before its request.
     */
    var selectedMerchant: Op2PayableMerchant? = null

    /**
     * One-shot like selectedMerchant. Y turns the request's display text into the benefit-merchant
     * string, its name goes out as benefitMctYn (empty when null), and requestPayableMerchants
     * resets it to null after every request.
     */
    var ynStatus: YnStatus? = null
    /* 마지막에 선택된 가맹점 */
    private var selectedMerchant2: Op2PayableMerchant? = null

    /** 지도 표시 영역 */
    private var mapBounds: LatLngBounds? = null

    /** Animator */
    private var animator: ValueAnimator? = null

    // 상세 열려 있는 상태인지 기억 (지도 화면으로 돌아왔을때 다시 세팅을 하기위해서)
    var isDetailOpen = false

    // 태그 강제 상태 제어용
    private var filterTagVisible: Boolean? = null

    var filterHidden: Boolean? = null
    private var isViewCreated = false
    /**
     * Enabled again on every settled sheet state change and by the state manager's
     * backStateListener. handleOnBackPressed turns it off for a moment so the dispatcher passes a
     * press on to the activity instead of looping back here.
     */
    private lateinit var backCallback: OnBackPressedCallback
    /**
     * Reads sheetBehavior, which setCurrentBottomSheet points at the map, filtered or detail
     * sheet. Reading it before setCurrentBottomSheet has run with the sheets set up fails on the
     * lateinit.
     */
    private val setBehavior: BottomSheetBehavior<ConstraintLayout> get() = sheetBehavior
    private var googleMap: GoogleMap? = null
    /**
     * Handle bar of the current sheet, set by setCurrentBottomSheet. refreshScreen dereferences it
     * with !!, and bottomLayout and bottomContents likewise, so a sheet must have been chosen
     * before a list is refreshed.
     */
    var handleBar: ConstraintLayout? = null
    /**
     * Built in onMapReady with a non-hierarchical distance-based algorithm. updateScreen and
     * renderMerchants check isInitialized before they touch it.
     */
    lateinit var clusterManager: ClusterManager<MerchantClusterItem>
    var bottomContents: ConstraintLayout? = null
    /** 선택된 클러스터링 아이템 */
    private var selectedClusterItem: MerchantClusterItem? = null


    private val setRvContents: RecyclerView get() = rvContents
    private var clusterRenderer: Op2MerchantClusterRenderer? = null
    private val setIvMyPosition: ImageView get() = imageView
    /**
     * checkNotNull throws IllegalStateException while bottomLayout is still null, that is, before
     * setCurrentBottomSheet has assigned the current sheet's layout.
     */
    private val setClBottom: ConstraintLayout get() = checkNotNull(bottomLayout)
    // 선택된 매장 ID
    var selectedMerchantId: String? = null

    // map merchnt list
    lateinit var setMerchantList: List<MainOp2MerchantListData>
    /**
     * Cluster whose item popup is open. Camera move and camera idle both place the popup at it
     * again, and an ACTION_DOWN outside the popup in checkTouchViewRect closes the popup and
     * clears this.
     */
    private var selectedCluster: Cluster<MerchantClusterItem>? = null
    private lateinit var detailBehavior: BottomSheetBehavior<ConstraintLayout>
    var bottomSheetLayout: ConstraintLayout? = null
    var pendingSheetState: Int? = null
    var countText: TextView? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Border view under the current sheet's title. updateBottomSheetOffset places the tag row just
     * below it. In the detail states it is null, so the offset is computed from a zero screen
     * location and a zero height.
     */
    var anchorView: View? = null
    private var anchoredBehavior: BottomSheetBehavior<View>? = null
    /**
     * Written by setShowFilterTag. onResume resets it to null when a flagged merchant reload is
     * pending, and reloadMerchants does the same when a handed-in filter comes with a different
     * card.
     */
    var filterHidden2 : Boolean? = null
    private var lastBottomSheetState: Int? = null
    private var currentZoom = 0f
    /* 현재 위치 마커 */
    private var selectedMarker: Marker? = null

    /** 가맹점 상세 바텀시트가 표시될 때 가맹점 지도 오프셋 값 */
    private var detailSheetOffset = 0f

    // 최초 로딩 여부
    private var isFirstLoad = true

    private var selectedIndex = -1

    /**
     * Tag-row hide progress per screen state (0 fully shown, 1 fully hidden), written by
     * putProgress. getSavedSheetOffset returns the current state's value, so a switch between
     * states brings back each state's own tag position instead of the last one used.
     */
    private val progressByState =
        mutableMapOf<ScreenState, Float>()
    /**
     * Pair (isFilterAuto, isFilterHidden) per screen state, stored by saveFilterState. It is read
     * through bottomSheetState, which falls back to (false, true) for a state with nothing stored.
     */
    private val bottomSheetStates =
        mutableMapOf<ScreenState, Pair<Boolean, Boolean>>()
    /**
     * translationY of the tag row per screen state, stored by setSheetTranslation.
     * getSavedTranslationY reads it back when setCurrentBottomSheet restores the tag row for the
     * state it switches to.
     */
    private val markerByMerchant =
        mutableMapOf<ScreenState, Float>()
    /**
     * Last settled sheet state per screen state, written by setLastBottomSheet. getLastBottomSheet
     * falls back to half expanded, and setPayableMerchant uses it to decide whether a new title
     * row starts with its list info shown.
     */
    private val chipsByCode = mutableMapOf<ScreenState, Int>()

    // South-west and north-east corners of the map area
    private val southWestBound = LatLng(34.271219, 125.743916)
    /**
     * Acts as the north-east corner paired with southWestBound. onMapReady limits the camera
     * target to the box between them, and onCurrentLocationChanged only accepts a fix with
     * latitude in 34.271219..38.706741 and longitude in 125.743916..129.64704. A fix at 37.5,
     * 127.0 passes; one at 35.0, 139.7 fails on longitude and gets no pin.
     */
    private val defaultLatLng = LatLng(38.706741, 129.64704)
    // 매장찾기 필터 > 필터정보
    private var categoryId = ""
    /**
     * categoryId, bizType and chipCode are filled by setMerchantFilter. reloadMerchants hands all
     * three to presenter.initData and then empties categoryId and bizType, while chipCode keeps
     * its value for later reloads.
     */
    private var bizType = ""
    private var chipCode = ""
    /**
     * At a resume after refreshOnResume, a non-empty value here becomes the card id. onResume
     * empties it on every resume, so it acts at most once.
     */
    var searchKeyword = ""

    /**
     * searchText, bizType2 and categoryText are one-shot inputs to requestPayableMerchants, which
     * reads them into the request and empties all three afterwards, even when no request goes out.
     */
    var searchText = ""
    var bizType2 = ""
    var categoryText = ""

    /**
     * Target state that onBottomSheetReset applies to the current sheet, after which it goes back
     * to half expanded. onStateChanged skips its hiding of the tag row on expansion when this
     * target is itself expanded.
     */
    private var sheetState = BottomSheetBehavior.STATE_HALF_EXPANDED
    /**
     * Selected card id, starting as the favorite card. Every merchant request looks up the
     * matching KaList by it; changing it in onKaSelected or onSearchResult loads that card's app
     * tags before the list is loaded again.
     */
    var kaId = FavoriteCardHelper.getFavoriteCardId()
    /**
     * Cluster items added by the last renderMerchants, cleared when the list is new. The camera
     * fitting at the end of renderMerchants filters these by distance to choose its target.
     */
    val clusterItems = mutableListOf<MerchantClusterItem>()
    /**
     * Markers keyed by list id for the MAP list. currentMarkers points at this map, clusterMarkers
     * or clusterMarkerMap depending on the state, and refreshScreen removes the entries of every
     * MAP_MERCHANT id in a new list.
     */
    private val clusterMarkers2 = mutableMapOf<String, Marker>()
    private val clusterMarkerMap = mutableMapOf<MerchantClusterItem, Marker>()
    private val clusterMarkers = mutableMapOf<MerchantClusterItem, Marker>()
    // 매장찾기 > 상태별 아이템
    private val mapItems = mutableListOf<MainOp2MerchantListData>()
    /**
     * Rows per screen: mapItems for MAP, detailItems for the three detail states and detailItems2
     * for FILTERED. setCurrentBottomSheet makes merchantList and setMerchantList refer to the same
     * list object, so rows that setPayableMerchant adds show up through either name.
     */
    private val detailItems = mutableListOf<MainOp2MerchantListData>()
    // 매장찾기 필터 > 결과
    private val detailItems2 = mutableListOf<MainOp2MerchantListData>()

    /**
     * The three adapters share onSelectItemListener; the detail and filtered ones are both built
     * with the FILTERED state. listAdapter returns filteredListAdapter and mapAdapter returns
     * detailListAdapter, so the detail sheet's recycler is the one that uses mapAdapter.
     */
    private val mapListAdapter by
        lazy { MainOp2MerchantListAdapter(ScreenState.MAP, onSelectItemListener) }
    private val filteredListAdapter by
        lazy { MainOp2MerchantListAdapter(ScreenState.FILTERED, onSelectItemListener) }
    private val detailListAdapter by
        lazy { MainOp2MerchantListAdapter(ScreenState.FILTERED, onSelectItemListener) }

    /**
     * Launchers are registered as property initializers, so registration happens while the
     * fragment is constructed and before it is started, as the Activity Result API requires.
     */
    private var activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onSearchResult(result) }

    /**
     * Intent-sender launcher passed to ChkLocationPermission for the GPS resolution dialog; the
     * user's answer reaches onIntentSenderResult.
     */
    private val filterLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result -> onIntentSenderResult(result) }

    /**
     * The answer to the GPS activation dialog that ChkLocationPermission launched: on OK the
     * location is ready; a refusal still loads the list on the first check and tells the user.
     */
    private fun onIntentSenderResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            chkLocationPermission.checkGps()
        } else {
            // Only on the first check does a refusal still load merchants, so the initial screen
            // is not left without a list. The toast follows in either case, 100 ms later.
            if (chkLocationPermission.isFirstCheck()) {
                reloadMerchants()
            }
            showToastDelayed(getString(R.string.toast_119))
        }
    }

    /**
     * Permission request launcher handed to ChkLocationPermission. handlePermissionResult only
     * goes on to the GPS check when fine and coarse location are both granted.
     */
    private val detailLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> handlePermissionResult(result) }

    /**
     * Lazy because it refers to onLocationReady and detailLauncher2, which are declared further
     * down. Property initializers run in declaration order, so an eager initializer here would
     * read both while they are still null; first use comes after construction has finished.
     */
    private val chkLocationPermission: ChkLocationPermission by lazy {
        ChkLocationPermission(
            this,
            this.detailLauncher,
            this.filterLauncher,
            this.detailLauncher2,
            this.onLocationReady,
            this.onSelectItemListener
        )
    }

    private val onLocationReady = object : ChkLocationPermissionInterface.OnLocationReady {
        override fun onLocationReady() {
            // Permission and GPS are both in place: fetch the position, and reload once it is known
            // or after the 5 second timer.
            chkLocationPermission.locationGranted = true
            startLocationUpdates(true)
        }
    }

    /**
     * Starts in MAP; stateManager is the public alias that the rest of the fragment reads.
     */
    private val op2StateManager = Op2MerchantStateManager(ScreenState.MAP)

    /**
     * Passed to the search screen by requestKaList; its result goes to onSearchResult like the
     * other search launchers.
     */
    private var activityLauncher2: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onSearchResult(result) }

    /**
     * One listener instance serves the adapters, chip clicks, the tag layout and the cluster
     * popup. selectItemListener starts as the same object and is the one most call sites use.
     */
    private val onSelectItemListener: MainOp2MerchantContract.OnSelectItemListener =
        MainOp2MerchantItemSelectListener(this)
    var selectItemListener: MainOp2MerchantContract.OnSelectItemListener = onSelectItemListener

    /**
     * Lazy because getMainView reads mainView, which only exists after onAttach.
     */
    val presenter by lazy { MainOp2MerchantPresenter(getMainView(), this) }

    /**
     * Built once, on first use, from three Storage flags: i_ or o_, then ncs_ or based_, then the
     * detected location or a fixed fallback word. With mAuth 1, mStateNcs 0 and an empty location
     * the result is i_based_ followed by that word. An exception keeps whatever had been built up
     * to that point.
     */
    private val bannerDynamicStr by lazy {

        var bannerDynamicStr = ""

        try {

            if (Storage.mAuth == 1) {

                bannerDynamicStr += "i_"
            } else {

                bannerDynamicStr += "o_"
            }

            if (Storage.mStateNcs == 1) {

                bannerDynamicStr += "ncs_"
            } else {
                bannerDynamicStr += "based_"
            }

            if (Storage.mDetectLocation.isNotEmpty()) {
                bannerDynamicStr += Storage.mDetectLocation
            } else {
                bannerDynamicStr += "국내"
            }

        } catch (e: Exception) {
        }

        bannerDynamicStr
    }

    /**
     * Launcher for the return from app settings and for the remote pay screen started in
     * onActivityResult; either result re-runs the location check.
     */
    private val detailLauncher2: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onLocationResultReceived(result) }

    /**
     * Back from the app settings screen (or another screen started with this launcher): the
     * location permission is checked again.
     */
    private fun onLocationResultReceived(result: ActivityResult) {
        KonaLog.d("op2.dev1", "result ${result.resultCode}")
        chkLocationPermission.ensureLocation()
    }

    private fun logScreenView() {
        val param = mutableMapOf<String, String>()
        var screenId = ""
        // Chooses a screen-view id from the current state: MAP only when it has rows, one shared
        // id for the three detail states, and for FILTERED a no-result, error or plain filter id.
        // Nothing is logged before the map is ready or when no id was chosen.
        val currentState = stateManager.currentState
        when (currentState) {
            ScreenState.MAP -> {
                screenId  = if (mapItems.isEmpty()) "" else "MCT_MAP_2"
            }
            ScreenState.SEARCH_DETAIL, ScreenState.DETAIL,  ScreenState.APPLINK_DETAIL -> {
                screenId = "MCT_DetailOpened"
            }
            ScreenState.FILTERED -> {
                // An EMPTY row marks a filtered search without results; the request says whether a
                // keyword or a chip filter produced it.
                val isNoResult = detailItems2.any { merchant -> merchant.listType == MainOp2MerchantListData.ListType.EMPTY }
                if(isNoResult){
                    // 검색 결과 없음
                    screenId = "MCT_MAP_NRSLT_2"
                    var value = ""
                    val request = presenter.getReqData(ScreenState.FILTERED)

                    if (request?.searchKey.isNullOrEmpty()){
                        // With no search key, the chip whose code equals the request's bizType
                        // supplies the filter name. No matching chip leaves the value empty, so
                        // only the screen id is logged.
                        val filterName = payableChips.firstOrNull {chip -> chip.chipsCode == request?.bizType ?: ""}?.chipsNm ?: ""
                        if(filterName.isNotEmpty()){
                            value = "필터,${payableChips.firstOrNull {chip -> chip.chipsCode == request?.bizType ?: ""}?.chipsNm ?: ""}"
                        }
                    }else{
                        value = "키워드,${request?.searchKey}"
                    }
                    param += "Search_Key" to value

                }else{
                    val errorValue = detailItems2.any { merchant -> merchant.listType == MainOp2MerchantListData.ListType.ERROR}
                    if(errorValue){
                        // 에러
                        screenId = "MCT_MAP_ERR_2"
                    }else{
                        screenId = "MCT_MAP_FLTR_2"
                    }

                }
            }
            else -> {}
        }
        if(this::gMap.isInitialized && screenId.isNotEmpty()){
            KonaLog.d("devlog Firebase", "----------------------------------------------------------------------")
            KonaLog.d("devlog Firebase", "screenId = $screenId")
            // param holds at most one entry, so its first key decides whether parameters go out
            // with the event.
            val key = param.keys.firstOrNull()
            if(key.isNullOrEmpty()){
                FirebaseAnalyticsUtil.logEventScreenView(screenId)
            }else{

                val value = param[param.keys.first()]
                if(value.isNullOrEmpty()){
                    FirebaseAnalyticsUtil.logEventScreenView(screenId)
                }else{
                    KonaLog.d("devlog Firebase", "key = $key")
                    KonaLog.d("devlog Firebase", "Value = $value")
                    FirebaseAnalyticsUtil.logEventScreenView(screenId, param)
                }
            }
        }
    }

    private fun onBottomSheetReset(isEnabled : Boolean) { // 시트 상태 업데이트
        // Applies the pending sheetState to the current sheet once, then returns it to half
        // expanded. At half expansion with no threshold saved yet, the sheet's top becomes the
        // onSlide threshold. The map padding then follows the sheet, and the empty row's height is
        // capped. refreshScreen calls this through rvContents.post, so the views are already
        // measured.
        if(isEnabled) {
            setBehavior.state = sheetState
            sheetState = BottomSheetBehavior.STATE_HALF_EXPANDED
            if (setBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                if(scrollPosition == null) {
                    setScrollTop(setClBottom.top)
                }
            }
        }
        updateCameraSmooth(false)
        Op2MerchantUtil.setEmptyMaxHeight(op2StateManager.currentState, setRvContents, setMerchantList, setIvMyPosition, setBehavior)
    }

    private fun setSheetTranslation(translationY: Float) {
        // Stores the translation for the current state before moving the tag row, so
        // setCurrentBottomSheet can restore it after a state switch.
        val state = op2StateManager.currentState
        markerByMerchant[state] = translationY
        binding.hsTag.translationY = translationY
    }

    private fun onSheetReady() {
        syncTopContentsY()
    }

    /**
     * Saved tag progress of the current state, 0 when none has been stored.
     */
    private fun getSavedSheetOffset(): Float = progressByState[op2StateManager.currentState] ?: 0f

    private fun getSavedTranslationY(): Float = markerByMerchant[op2StateManager.currentState] ?: 0f


    private fun showMoreCategoryIcon(view: View, context: Context) {
        // Closes the more-category panel and puts ic_arr_g_12 back on the more chip.
        // scrollToCategoryTag posts this 100 ms later when the panel is open.
        binding.llMoreCategory.gone()

        val img = ContextCompat.getDrawable(context, R.drawable.ic_arr_g_12)
        (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
            null, null, img, null
        )
    }

    /** 가맹점 목록 */
    private var merchantList: List<MainOp2MerchantListData> = emptyList()

    /** 목록 바텀시트 */
    private lateinit var mapBehavior: BottomSheetBehavior<ConstraintLayout>

    /** 필터 바텀시트 */
    private lateinit var filteredBehavior: BottomSheetBehavior<ConstraintLayout>

    var bottomLayout: ConstraintLayout? = null

    /** 위치 설정 결과 처리 */
    private val locationSettingLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onIntentSenderResult(result)
        }

    /**
     * Called at the end of onViewCreated. All three sheets get the same behavior: not fitted to
     * contents, so half expanded is a stop of its own, collapsed kept, never hideable. Until this
     * has run, setCurrentBottomSheet returns at once, so the first updateScreen in onViewCreated
     * leaves the shared current-sheet fields unset.
     */
    private fun setupBottomSheets() {
        // 지도 하단 가맹점 리스트
        mapBehavior = BottomSheetBehavior.from(binding.clMapBottom)
        mapBehavior.isFitToContents = false           // 콘텐츠 크기에 맞춰 조절
        mapBehavior.skipCollapsed = false             // 축소 상태 생략
        mapBehavior.isHideable = false                // 숨길 수 있는지 여부
        binding.rvMapContents.run {
            layoutManager = LinearLayoutManager(this@MainOp2MerchantFragment.context)
            adapter = mapListAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // 지도 상세 정보 드로워
        detailBehavior = BottomSheetBehavior.from(binding.clDetailBottom)
        detailBehavior.isFitToContents = false           // 콘텐츠 크기에 맞춰 조절
        detailBehavior.skipCollapsed = false             // 축소 상태 생략
        detailBehavior.isHideable = false                // 숨길 수 있는지 여부
        binding.rvDetailContents.run {
            layoutManager = LinearLayoutManager(this@MainOp2MerchantFragment.context)
            // The detail recycler takes mapAdapter, which returns detailListAdapter.
            adapter = mapAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // 지도 필터 리스트 드로워
        filteredBehavior = BottomSheetBehavior.from(binding.clFilteredBottom)
        filteredBehavior.isFitToContents = false           // 콘텐츠 크기에 맞춰 조절
        filteredBehavior.skipCollapsed = false             // 축소 상태 생략
        filteredBehavior.isHideable = false                // 숨길 수 있는지 여부
        binding.rvFilteredContents.run {
            layoutManager = LinearLayoutManager(this@MainOp2MerchantFragment.context)
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * Another card picked in the card selector: the search view shows it, its app tags are loaded
     * and the merchants are requested again for it.
     */
    private fun onKaSelected(data: Any?) {
        // Ignores anything but a KaList, a card without id and the card already selected.
        // Otherwise the search view is bound again to the new card, its app tags are loaded and
        // the list reloads once they have arrived.
        val ka = data as? KaList ?: return
        val selectKaId = ka.kaId ?: return
        if (selectKaId == kaId) return
        kaId = selectKaId
        binding.searchView.bindKaList(kaList.data.kaList, kaId)
        presenter.getAppTag(kaId) { reloadMerchants() }
    }

    /**
     * Pair (isVisible, isScrolled) last passed to setSheetTitleVisibility. The scroll listener
     * reads the second flag so that it toggles the title border only when the scroll direction
     * changes.
     */
    private var sheetTitleState = Pair(false, false)

    /** Set when a half-expanded sheet has moved the map padding, so the tag row is lifted later. */
    private var needToLiftHsTag = false

    /** The first slide offset after a reset, the reference for the list's fade while sliding. */
    private var sheetTranslationValue = 0f

    /** The slide offset below 0.3 progress, the reference for the tag row's animation. */
    private var sheetTranslationValue2 = 0f

    /**
     * Null when the map fragment or its view is absent; onSlide treats only false as a hidden map.
     */
    private val isMapVisible: Boolean?
        get() = (childFragmentManager.findFragmentById(R.id.gMap) as? SupportMapFragment)?.view?.isVisible

    /** The tag row inside the current list's title row, when that row is bound on screen. */
    private fun tagViewOrNull(): View? {
        // Null when the list has no title row or its holder is not laid out, since
        // findViewHolderForAdapterPosition only returns holders that are bound.
        val index = setMerchantList.indexOfFirst { it.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE }
        if (index == -1) return null
        val holder = setRvContents.findViewHolderForAdapterPosition(index) as? MainOp2MerchantTitleViewHolder ?: return null
        return (holder.binding as ItemMainOp2MerchantTitleBinding).hsTag
    }


    /**
     * Shows or hides the title row of the current sheet; the second flag (list scrolled past the
     * title) also shows its border line.
     */
    private fun setSheetTitleVisibility(isVisible: Boolean, isScrolled: Boolean) {
        // Detail states have no title row here, so for them only the stored pair changes.
        sheetTitleState = Pair(isVisible, isScrolled)
        when (stateManager.currentState) {
            ScreenState.MAP -> {
                binding.tvMapTitle.isVisible = isVisible
                binding.vMapBorder.isVisible = isVisible && isScrolled
            }
            ScreenState.FILTERED -> {
                binding.tvFilteredTitle.isVisible = isVisible
                binding.vFilteredBorder.isVisible = isVisible && isScrolled
            }
            else -> {}
        }
    }

    private fun showToastDelayed(msg: String) {
        // Posts the toast 100 ms later on the main thread.
        MainThreadHandler().postDelayed({ mainView.showToast(msg) }, 100L)
    }

    /**
     * Set by error() and cleared by setPayableMerchant. setLoading2 also writes it, so during a
     * page load the scroll listener sees it as an error and asks for no further page until the
     * presenter's callback clears it.
     */
    var hasError = false

    /**
     * Set by refreshOnResume. onResume then picks the card again and, when the merchant tab is
     * flagged, reloads; it clears this flag at the end.
     */
    var isMerchantLoading = false


    private var pendingRunnable: Runnable? = null

    private var lockClusterTouch = false

    /**
     * Assigned in onMapReady. logScreenView, onResume and updateScreen check isInitialized; the
     * other map calls rely on the map being ready.
     */
    lateinit var gMap: GoogleMap

    private var headerLayout: ConstraintLayout? = null

    // clustering 처리용 renderer
    private lateinit var renderer: Op2MerchantClusterRenderer

    private var markerMap: Map<*, *>? = null

    private var titleView: TextView? = null

    private var dividerView: View? = null

    private var isListMode: Boolean? = null

    /**
     * Top of the title row at the moment it reached its sticky position. The scroll listener
     * measures from it how far the title has since moved up.
     */
    private var topOffset: Int? = null

    /**
     * 1 after the list has scrolled past the title going down, 0 after scrolling back up. It keeps
     * the same tag update from running again and again.
     */
    private var titleProgress = 0f

    private var isFirstResume = true

    private val onBottomSheatHeightPx: MutableMap<Int, Int> = mutableMapOf()

    private var selectedCategoryCode = ""

    private var selectedCategoryName = ""

    private val merchantMarkerMap = LinkedHashMap<Any, Any>()

    private val clusterItemMap = LinkedHashMap<Any, Any>()

    private val filterChips = ArrayList<Any>()

    private val selectedFilterChips = ArrayList<Any>()

    var resultLauncher: ActivityResultLauncher<Intent>? = null

    private var onSearchItemListener: MainOp2MerchantContract.OnSelectItemListener? = null

    /**
     * Called from onMapReady because, besides the lists and the search view, it wires camera,
     * marker and cluster listeners that need gMap and clusterManager. One scroll listener and one
     * sheet callback are shared by all three sheets and read the current state each time they run.
     */
    private fun initListener() {
        binding.clMapFilter.setOnClick {
            onSelectItemListener.onShowFilter(true)
        }

        binding.clFilteredFilter.setOnClick {
            onSelectItemListener.onShowFilter(true)
        }

        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView2: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView2, newState) // 부모의 기본 스크롤 상태 변화 처리
                val layoutManager: LinearLayoutManager =
                    recyclerView2.layoutManager as LinearLayoutManager // RecyclerView의 LayoutManager 가져오기
                val totalItemCount = layoutManager.itemCount // 전체 아이템 개수 가져오기
                val lastVisibleItemPosition =
                    layoutManager.findLastVisibleItemPosition() // 마지막으로 보이는 아이템 위치

                // Load the next page only for the list screens without an error, when scrolling
                // has stopped, the list cannot scroll further down and the last row is visible.
                // setLoading2(true) blocks repeats until the presenter runs func.
                if ((stateManager.currentState == Op2MerchantStateManager.ScreenState.MAP
                            || stateManager.currentState == Op2MerchantStateManager.ScreenState.FILTERED) && !hasError) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 스크롤 상태가 유휴 상태일 때
                        if (!recyclerView2.canScrollVertically(1)) { // 수직 스크롤이 더 이상 불가능한 경우
                            if (lastVisibleItemPosition == totalItemCount - 1) { // 마지막 아이템이 보이면
                                setLoading2(true)
                                presenter.isLoadMore(stateManager.currentState,
                                    func = { setLoading2(false) })
                            }
                        }
                    }
                }
            }

            override fun onScrolled(
                recyclerView2: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView2, dx, dy)
                updateTopContentsVisibility(recyclerView2)
                val headerHeight: Int = binding.hsTag.height
                // Skips until the tag row has been measured, since its height is the divisor
                // below.
                if (headerHeight <= 0) {
                    return
                }
                val layoutManager: LinearLayoutManager? =
                    recyclerView2.layoutManager as? LinearLayoutManager
                if (layoutManager == null) {
                    return
                }
                val firstVisible: Int =
                    layoutManager.findFirstVisibleItemPosition()

                val findIndexOf: Int = setMerchantList.indexOfFirst { data ->
                    data.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE
                }

                val findViewByPosition: View? =
                    layoutManager.findViewByPosition(findIndexOf)
                val tmpVal: Float
                // Tag progress while the title row rises: topOffset is where the title first
                // stuck, and progress = (topOffset - top) / tag height, clamped to 0..1. With
                // topOffset 200, a title top of 160 and a tag height of 80 it is 0.5. A title at
                // or below topOffset anchors topOffset there again; with the title off screen, -1
                // means no progress.
                if (findViewByPosition != null && firstVisible >= findIndexOf) {
                    val absY: Int = findViewByPosition.top
                    if (topOffset != null) {
                        val distanceToStickHeader =
                            ((topOffset ?: 0) - absY).coerceAtLeast(0)
                        if (distanceToStickHeader == 0) {
                            topOffset = absY
                        }
                    } else {
                        topOffset = absY
                    }
                    tmpVal =
                        ((topOffset!! - absY).coerceAtLeast(0).toFloat() / headerHeight)
                            .coerceIn(0.0f, 1.0f)
                } else {
                    topOffset = null
                    tmpVal = -1f
                }


                val findIndexOf2: Int = setMerchantList.indexOfFirst { list ->
                    list.listType == MainOp2MerchantListData.ListType.MAP_MERCHANT
                            || list.listType == MainOp2MerchantListData.ListType.FILTERED_MERCHANT
                }

                // Once the first merchant row is at or above the first visible position, the sheet
                // title stays shown and its border follows the scroll direction: down shows it and
                // sets titleProgress to 1, up hides it and sets 0. With no merchant row the index
                // is -1, so every scroll takes this branch.
                if (firstVisible >= findIndexOf2){
                    setSheetTitleVisibility(true, sheetTitleState.second)

                    if(dy > 0 && !sheetTitleState.second) {
                        setSheetTitleVisibility(true, true)
                        titleProgress = 1.0f
                        return
                    }
                    if (dy < 0 && sheetTitleState.second){
                        setSheetTitleVisibility(true, false)
                        titleProgress = 0.0f
                    }
                    return
                }
                // Above the merchant rows the title is hidden and the tag row follows tmpVal, but
                // only while moving toward a limit it has not reached yet.
                animator?.cancel()
                setSheetTitleVisibility(false, sheetTitleState.second)
                if (tmpVal == -1.0f) {
                    return
                }
                if (dy >0 && titleProgress != 1.0f)
                {
                    updateTagProgress(tmpVal, false)
                } else if (dy < 0 && titleProgress != 0.0f) {
                    updateTagProgress(tmpVal, false)
                }
                return
            }
        }

        binding.rvMapContents.addOnScrollListener(scrollListener)
        binding.rvDetailContents.addOnScrollListener(scrollListener)
        binding.rvFilteredContents.addOnScrollListener(scrollListener)


        binding.ivArrow.setOnClick {
            // The arrow takes an expanded detail sheet back to half expansion.
            detailBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }


        // MAP reloads around the camera; any other state asks for FILTERED again, with a radius
        // taken from the visible map.
        binding.tvRefresh.setOnClick {

            binding.tvRefresh.gone() // 버튼 숨기기
            if (stateManager.currentState == Op2MerchantStateManager.ScreenState.MAP) {
                // 기존 전체 새로고침 유지
                reloadMerchants(isMap = true)
            } else {
                val target = gMap.cameraPosition.target
                val latitude = gMap.cameraPosition.target.latitude
                val longitude: Double = gMap.projection.visibleRegion.latLngBounds.southwest.longitude

                // 카메라 중심에서 지도 서쪽 끝까지의 거리(km)
                val mapDistance: Double = SphericalUtil.computeDistanceBetween(target, LatLng(latitude, longitude)) / 1000.0

                val cameraPosition = gMap.cameraPosition.target
                KonaLog.d("mj.choi1", "카메라 중심 좌표 lat: ${cameraPosition.latitude}, lng : ${gMap.cameraPosition.target.longitude}")
                KonaLog.d("mj.choi1", "지도의 서쪽 끝 좌표 lat: ${gMap.cameraPosition.target.latitude}, lng : ${ gMap.projection.visibleRegion.latLngBounds.southwest.longitude}")
                KonaLog.d("mj.choi1","반경 distance: $mapDistance")
                // 일치하는 KA가 없으면 현재 kaId로 새로 생성
                val ka = kaList.data.kaList?.firstOrNull { it.kaId == kaId }
                    ?: KaList().apply { kaId = this@MainOp2MerchantFragment.kaId }

                // Request point is the camera target, typed MAP.
                val latLngData = getRequestLatLng(true, false)
                // Radius sent is 1.2 times the distance from the centre to the west edge: 2.5 km
                // becomes 3.0 km.
                val tempInt = mapDistance * 1.2
                // 필터링만 새로고침 수행
                presenter.refreshBtn(Op2MerchantStateManager.ScreenState.FILTERED,
                    Op2PayableMerchantReqData(kaData = ka,
                        distance = tempInt,
                        latLngData = latLngData
                    )
                ) { root ->
                    root?.let {
                        // The answer replaces the FILTERED rows (isNew) with isForceResearch set,
                        // so the research button hides and renderMerchants treats the answer as a
                        // filter selection.
                        setPayableMerchant(isForceResearch = true, reqLatLng = latLngData, isNew = true,
                            screenState = Op2MerchantStateManager.ScreenState.FILTERED, setData = it.second)
                    }
                }
            }
            // Analytics id per state; other states log nothing.
            val autoStr: String = when (stateManager.currentState) {
                Op2MerchantStateManager.ScreenState.MAP -> "MCT_MAP_Review_2"
                Op2MerchantStateManager.ScreenState.FILTERED -> "MCT_MAP_FLTR_Resrch_2"
                else -> ""
            }
            if(autoStr.isNotEmpty()) FirebaseAnalyticsUtil.logEvent(autoStr)
        }

        gMap.setOnCameraMoveStartedListener { reason ->
            // A drag by the user hides the research button until the camera settles again.
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                binding.tvRefresh.gone()
            }
        }
        gMap.setOnCameraMoveListener {
            // The cluster popup follows its cluster while the camera moves.
            selectedCluster?.let { positionClusterPopup(it) }
        }
        // On idle the visible bounds are cached and clusters are computed again for the zoom, then
        // the research button, the popup and the button position are updated.
        gMap.setOnCameraIdleListener {
            onCameraIdleUpdate()
            onMapIdleRefresh()
        }
        // Marker taps go to the cluster manager, which dispatches them to the cluster and item
        // listeners set below.
        gMap.setOnMarkerClickListener(clusterManager)
        // The renderer needs the map and the cluster manager, so it can only be built here.
        renderer = Op2MerchantClusterRenderer(baseActivity, gMap, clusterManager)
        // ClusterManager가 사용할 렌더러 등록
        clusterManager.renderer = renderer

        clusterManager.setOnClusterClickListener { cluster ->
            onClusterClick(cluster)
        }

        clusterManager.setOnClusterItemClickListener { item ->
            onMarkerClick(item)
        }

        // Each my-position button runs the terms and permission chain again as a non-initial
        // check, which also logs a per-state GPS event.
        binding.ivMapMyPosition.setOnClick{
            chkLocatorTerms(false)
        }
        binding.ivDetailMyPosition.setOnClick{
            chkLocatorTerms(false)
        }
        binding.ivFilteredMyPosition.setOnClick{
            chkLocatorTerms(false)
        }

        binding.searchView.setForce(true)
        binding.searchView.disableChildClicks(binding.searchView)
        binding.searchView.setOnEditTextListener(object : CustomMerchantOP2SearchView.OnEditTextListener {
            override fun onDeleteKey() {
            }

            override fun onTextChange() {
            }

            override fun onActionSearch(v: CustomMerchantOP2SearchView) {

            }

            override fun onSelectKa() {
                // Logs a per-state event, then opens the card selector; a choice goes to
                // onKaSelected.
                var autoStr = ""
                when (stateManager.currentState) {
                    Op2MerchantStateManager.ScreenState.MAP -> {
                        autoStr = "MCT_MAP_KA_2"
                    }

                    Op2MerchantStateManager.ScreenState.DETAIL, Op2MerchantStateManager.ScreenState.SEARCH_DETAIL, Op2MerchantStateManager.ScreenState.APPLINK_DETAIL -> {
                        autoStr = "MCT_Details_KA_2"
                    }

                    Op2MerchantStateManager.ScreenState.FILTERED -> {
                        autoStr = "MCT_MAP_FLTR_KA_2"
                    }

                    else -> {}
                }
                if(autoStr.isNotEmpty()) FirebaseAnalyticsUtil.logEvent(autoStr)

                MainOp2MerchantKaSelectDialog.newInstance(
                    kaList, kaId, object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                        override fun onClick(data: Any?) {
                            onKaSelected(data)
                        }

                        override fun onCancel() {}
                    }
                ).show(childFragmentManager, CustomBottomSheetDialog.TAG)
            }

            override fun onSelectSearch() {
                // Opens the search screen with the current field text.
                requestKaList(false, false)
                var autoStr = ""
                when (stateManager.currentState) {
                    Op2MerchantStateManager.ScreenState.MAP -> {
                        autoStr = "MCT_MAP_Search_2"
                    }

                    Op2MerchantStateManager.ScreenState.DETAIL, Op2MerchantStateManager.ScreenState.SEARCH_DETAIL, Op2MerchantStateManager.ScreenState.APPLINK_DETAIL -> {
                        autoStr = "MCT_Details_Search_2"
                    }

                    Op2MerchantStateManager.ScreenState.FILTERED -> {
                        autoStr = "MCT_MAP_FLTR_Search_2"
                    }

                    else -> {}
                }
                if(autoStr.isNotEmpty()) FirebaseAnalyticsUtil.logEvent(autoStr)

            }

            override fun onBack() {
                var autoStr = ""
                when (stateManager.currentState) {
                    Op2MerchantStateManager.ScreenState.DETAIL, Op2MerchantStateManager.ScreenState.SEARCH_DETAIL, Op2MerchantStateManager.ScreenState.APPLINK_DETAIL -> {
                        autoStr = "MCT_Details_Back_2"
                    }

                    Op2MerchantStateManager.ScreenState.FILTERED -> {
                        autoStr = "MCT_MAP_FLTR_Back_2"
                    }

                    else -> {}
                }
                if(autoStr.isNotEmpty()) FirebaseAnalyticsUtil.logEvent(autoStr)
                // The press goes through the dispatcher, so backCallback decides what it does.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            override fun goBack() {
                stateManager.goBack()
            }
        })

        // 시트 상태 변화 감지 리스너
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // While any sheet slides: cap the empty row, move the research button, keep the
                // detail my-position button above its sheet, hide the my-position and research
                // buttons once they reach the search area, then fade and slide the list.
                Op2MerchantUtil.setEmptyMaxHeight(stateManager.currentState, setRvContents, setMerchantList, setIvMyPosition, setBehavior)
                updateRefreshPosition()

                if (stateManager.currentState == Op2MerchantStateManager.ScreenState.DETAIL ||
                    stateManager.currentState == Op2MerchantStateManager.ScreenState.SEARCH_DETAIL ||
                    stateManager.currentState == Op2MerchantStateManager.ScreenState.APPLINK_DETAIL) {
                    syncTopContentsY()
                }

                // Each state has its own my-position button; any other state has none.
                val myLocation: View? = when(stateManager.currentState) {
                    Op2MerchantStateManager.ScreenState.MAP -> binding.ivMapMyPosition
                    Op2MerchantStateManager.ScreenState.DETAIL, Op2MerchantStateManager.ScreenState.SEARCH_DETAIL, Op2MerchantStateManager.ScreenState.APPLINK_DETAIL -> binding.ivDetailMyPosition
                    Op2MerchantStateManager.ScreenState.FILTERED -> binding.ivFilteredMyPosition
                    else -> null
                }

                val myLocationLocation = intArrayOf(0, 0)
                val contentLayoutLocation = intArrayOf(0, 0)
                myLocation?.getLocationOnScreen(myLocationLocation)
                binding.clContents.getLocationOnScreen(contentLayoutLocation)

                // 내 위치 버튼이 상단 영역과 겹치면 숨김
                if (myLocationLocation[1] <= (contentLayoutLocation[1] + binding.clContents.height)) {
                    myLocation?.invisible()
                    binding.tvRefresh.invisible()
                } else {
                    myLocation?.visible()

                    if (isDetailOpen)
                        binding.tvRefresh.visible()
                }

                // Fade and slide only while filteredScrollPosition is set, whatever the state; its
                // value is the sheet top at or above which everything goes back to normal.
                filteredScrollPosition?.let {
                    updateBottomSheetOffset(false)
                    val sheetTop = bottomSheet.top
                    val findIndexOf = setMerchantList.indexOfFirst { data ->
                        data.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE}

                    val layoutManager: LinearLayoutManager? = setRvContents.layoutManager as? LinearLayoutManager
                    if(layoutManager == null) return

                    val rootFrameLocation = intArrayOf(0, 0)
                    binding.root.getLocationOnScreen(rootFrameLocation)
                    // Bottom edge of the root view on screen.
                    val screenHdl = rootFrameLocation[1] + binding.root.height
                    val v: View? = layoutManager.findViewByPosition(findIndexOf)
                    var isVisible = false
                    val location = intArrayOf(0,0)
                    // isVisible is true only when the title row's bottom, or the tag row's when
                    // the title is not laid out, reaches the root's bottom edge or lower.
                    if (v != null ){
                        v.getLocationOnScreen(location)
                        if (location[1] + v.height - 1 < screenHdl) {
                            isVisible = false
                        } else {
                            isVisible = true
                        }
                    }else{
                        val locationTag = intArrayOf(0,0)
                        binding.hsTag.getLocationOnScreen(locationTag)
                        if (locationTag[1] + binding.hsTag.height - 1 < screenHdl) {
                            isVisible = false
                        } else {
                            isVisible = true
                        }
                    }
                    // Back to full alpha and no translation when the map is hidden, the sheet top
                    // has reached the threshold or the row lies fully inside the screen. The tag
                    // row is shown again only outside FILTERED and only when the filter tag is
                    // forced.
                    if (isMapVisible == false || sheetTop <= it || !isVisible ) {
                        setRvContents.alpha = 1f
                        setRvContents.translationY = 0.0f
                        tagViewOrNull()?.alpha = 1f
                        tagViewOrNull()?.translationY = 0.0f
                        anchorView?.alpha = 1f
                        anchorView?.translationY = 0.0f
                        sheetTranslationValue = 0.0f
                        sheetTranslationValue2 = 0.0f
                        if (stateManager.currentState != Op2MerchantStateManager.ScreenState.FILTERED && filterTagVisible == true && !isVisible) {
                            binding.hsTag.isVisible = tagViewOrNull()?.visibility == View.VISIBLE
                                    && titleProgress != 1.0f
                        }
                        return
                    }

                    // The first offset after a reset becomes the reference, and alpha is offset /
                    // reference: with a reference of 0.4, an offset of 0.2 gives 0.5.
                    if (sheetTranslationValue == 0.0f) {
                        sheetTranslationValue = slideOffset
                    }

                    val progress = (slideOffset / sheetTranslationValue).coerceIn(0.0f, 1.0f)
                    setRvContents.alpha = progress.coerceIn(0.0f, 1.0f)
                    handleBar?.alpha = progress.coerceIn(0.0f, 1.0f)
                    anchorView?.alpha = progress.coerceIn(0.0f, 1.0f)

                    val progress2 = progress.toDouble()
                    // At 0.3 or more the second reference is dropped; below 0.3, or when progress
                    // is NaN, the first offset seen becomes the reference for the tag row's own
                    // progress.
                    if (!(progress2 < 0.3) && !progress.isNaN()) {
                        sheetTranslationValue2 = 0.0f
                    } else if (sheetTranslationValue2 == 0.0f) {
                        sheetTranslationValue2 = slideOffset
                    }
                    if ((filterTagVisible == false
                        || stateManager.currentState == Op2MerchantStateManager.ScreenState.FILTERED) && progress2 >= 0.3) {
                        binding.hsTag.isVisible = tagViewOrNull()?.visibility == View.VISIBLE
                                && titleProgress != 1.0f
                    }
                    // 0 / 0 gives NaN when both values are zero, and NaN counts as 0.
                    val progress3 = (slideOffset / sheetTranslationValue2).coerceIn(0.0f, 1.0f)
                    val tagProgress = if (progress3.isNaN()) {
                        0.0f
                    } else {
                        progress3
                    }
                    if (stateManager.currentState != Op2MerchantStateManager.ScreenState.FILTERED
                        && (filterTagVisible != false || (sheetTranslationValue2 == 0.0f
                                && progress != 0.0f && !progress.isNaN()))
                    ) {
                        if (filterTagVisible == true && isVisible) {
                            updateTagProgress(0.0f, true)
                            setSheetTranslation(0.0f)
                        }
                    } else {
                        // Measured with unspecified specs to get the row's natural height. The
                        // translation works out to height × tagProgress, so a 40 px row at 0.25
                        // moves 10 px.
                        binding.hsTag.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                0,
                                0
                            ), View.MeasureSpec.makeMeasureSpec(0, 0)
                        )
                        updateTagProgress(0.0f, true)
                        setSheetTranslation(
                            binding.hsTag.measuredHeight - (binding.hsTag.measuredHeight * (1.0f - tagProgress))
                        )
                    }
                    if (filterTagVisible != null) {
                        // List, tag row and border slide down by a third of the remaining travel:
                        // with root 2000, peek 300, threshold 1200 and progress 0.5 that is 500 ×
                        // 0.5 / 3, about 83 px.
                        tagViewOrNull()?.translationY = (((binding.root.height) - mapBehavior.peekHeight) - it) * (1.0f - progress) / 3
                        anchorView?.translationY =
                            (((binding.root.height) - mapBehavior.peekHeight) - it) * (1.0f - progress) / 3
                        setRvContents.translationY = (((binding.root.height) - mapBehavior.peekHeight) - it) * (1.0f - progress) / 3
                    }
                } ?: run {
                    // No threshold saved: list, handle bar and border stay fully opaque and in
                    // place.
                    setRvContents.translationY = 0.0f
                    setRvContents.alpha = 1f
                    handleBar?.alpha = 1f
                    anchorView?.alpha = 1f
                }
            }


            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any settled change turns back handling on again.
                backCallback.isEnabled = true

                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // An expanded detail sheet stays expanded only when the last row has intro
                    // info, which then shows the expanded detail on white with the arrow;
                    // otherwise the sheet goes back to half expansion.
                    if (stateManager.currentState == Op2MerchantStateManager.ScreenState.DETAIL ||
                        stateManager.currentState == Op2MerchantStateManager.ScreenState.SEARCH_DETAIL ||
                        stateManager.currentState == Op2MerchantStateManager.ScreenState.APPLINK_DETAIL) {

                        val lastItem = detailItems.lastOrNull()
                        lastItem?.let {
                            if (Op2MerchantUtil.isIncludeIntroduceInfo(it)) {
                                mapAdapter.setDetailExpanded(true)
                                binding.clDetailBottomContents.setBackgroundColor(
                                    ContextCompat.getColor(
                                        baseActivity,
                                        R.color.c_ffffff
                                    )
                                )
                                binding.ivArrow.visible()
                                binding.ivDetailMore.invisible()
                            } else {
                                detailBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                            }
                        }
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    // Collapsed or half expanded: the floating top contents go away and the
                    // current list returns to its first row.
                    binding.groupMapTopContents.gone()
                    when (stateManager.currentState) {
                        Op2MerchantStateManager.ScreenState.MAP -> {
                            setSheetTitleVisibility(false, true)
                            binding.rvMapContents.scrollToPosition(0)
                        }

                        Op2MerchantStateManager.ScreenState.DETAIL,
                        Op2MerchantStateManager.ScreenState.SEARCH_DETAIL,
                        Op2MerchantStateManager.ScreenState.APPLINK_DETAIL -> {
                            binding.rvDetailContents.scrollToPosition(0)
                            binding.clDetailBottomContents.setBackgroundResource(R.drawable.shadow_white_top_25)
                            binding.ivArrow.invisible()
                            val detailListData = detailItems.lastOrNull()
                            detailListData?.let {
                                if (Op2MerchantUtil.isIncludeIntroduceInfo(it)) {
                                    mapAdapter.setDetailExpanded(false)
                                }
                                if (it.merchantData is Op2PayableMerchant
                                    && (it.merchantData as Op2PayableMerchant).merchantExtraData != null) {
                                    binding.ivDetailMore.visible()
                                }
                            }
                        }

                        Op2MerchantStateManager.ScreenState.FILTERED -> {
                            setSheetTitleVisibility(false, true)
                            binding.rvFilteredContents.scrollToPosition(0)
                        }

                        else -> {}
                    }
                }

                // Drag handling runs before the per-state tracking below.
                onBottomSheetStateChanged(newState)

                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Expansion hides the top contents and the tag row and resets tag
                        // progress, unless the pending reset target was itself expanded.
                        if (sheetState != BottomSheetBehavior.STATE_EXPANDED) {
                            binding.groupMapTopContents.invisible()
                            binding.hsTag.invisible()
                            updateTagProgress(0.0f, false)
                            updateBottomSheetOffset()
                        }
                        setLastBottomSheet(newState)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setLastBottomSheet(newState)
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        setLastBottomSheet(newState)
                        when (stateManager.currentState) {
                            Op2MerchantStateManager.ScreenState.MAP,
                            Op2MerchantStateManager.ScreenState.FILTERED -> {
                                // Bottom padding equal to the height the sheet covers keeps the
                                // camera's centre and the map controls above the sheet.
                                gMap.setPadding(0, 0, 0, binding.root.height - bottomSheet.top)
                                needToLiftHsTag = true
                                binding.hsTag.invisible()
                            }

                            else -> {}
                        }
                    }
                }

                // MAP's title row shows its list info only when expanded; FILTERED's title row
                // shows it whenever the sheet is not collapsed.
                if (stateManager.currentState == Op2MerchantStateManager.ScreenState.MAP
                    && this@MainOp2MerchantFragment::setMerchantList.isInitialized) {
                    val item = setMerchantList.firstOrNull {
                        it.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE
                    }
                    if (item != null) {
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            item.isShowListInfo = true
                            mapListAdapter.notifyItemChanged(setMerchantList.indexOf(item))
                        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED
                            || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            item.isShowListInfo = false
                            mapListAdapter.notifyItemChanged(setMerchantList.indexOf(item))
                        }
                    }
                }
                if (stateManager.currentState == Op2MerchantStateManager.ScreenState.FILTERED
                    && this@MainOp2MerchantFragment::setMerchantList.isInitialized) {
                    val item = setMerchantList.firstOrNull {
                        it.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE
                    }
                    if (item != null) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            item.isShowListInfo = false
                            listAdapter.notifyItemChanged(setMerchantList.indexOf(item))
                        } else if (newState == BottomSheetBehavior.STATE_EXPANDED
                            || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            item.isShowListInfo = true
                            listAdapter.notifyItemChanged(setMerchantList.indexOf(item))
                        }
                    }
                }
            }
        }

        mapBehavior.addBottomSheetCallback(callback)
        detailBehavior.addBottomSheetCallback(callback)
        filteredBehavior.addBottomSheetCallback(callback)
    }

	/**
	 * Another permission and search launcher pair, wired to the same handlers as detailLauncher
	 * and the other search launchers.
	 */
	private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
		handlePermissionResult(it)
	}

	private val searchResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		onSearchResult(it)
	}

	private fun onSearchResult(it: ActivityResult) {
		// RESULT_OK carries an optional history entry through PayloadCache and an optional card
		// id. A new card loads its app tags before refreshSearchText; the same card first clears
		// every tag selection. Any other result moves the state manager back one step.
		if (it.resultCode == Activity.RESULT_OK) {
			pendingCallback = if (it.data != null)
				PayloadCache.get("INTENT_MERCHANT_SEARCH_HISTORY") as FenviRixHistory?
			else
				null
			val searchKaId = it.data?.getStringExtra("INTENT_MERCHANT_KA_ID")
			if (!searchKaId.isNullOrEmpty()) {
				if (kaId != searchKaId) {
					kaId = searchKaId
					presenter.getAppTag(kaId) { refreshSearchText() }
				} else {
					val appTagRoot = presenter.appTagRoot
					if (appTagRoot != null) {
						appTagRoot.tagInfos.forEach { tag -> tag.isSelect = false }
					}
					refreshSearchText()
				}
			} else {
				refreshSearchText()
			}
		} else {
			stateManager.goBack()
		}
	}

	private var pendingTop: Int? = null

	private var lastTop: Int? = null

	private var keyword: String = ""

	var level = 6

	private var merchantMap: Map<String, Any>? = null

	private var merchantYnStatus: YnStatus? = null

	private var pendingCallback: FenviRixHistory? = null

	private val sheetTopByState: MutableMap<Op2MerchantStateManager.ScreenState, Int> = LinkedHashMap()

	private val cachedItems: MutableMap<String, MerchantClusterItem> = LinkedHashMap()

	private val mapMerchantList: MutableList<MainOp2MerchantListData> = ArrayList()

	private val filteredMerchantList: MutableList<MainOp2MerchantListData> = ArrayList()

	private fun refreshSearchText() {
		// Without a display name the field is cleared and the list reloads around the best known
		// location. With one, the search runs at once unless location is ready but no position is
		// known; then location updates start, and onCurrentLocationChanged calls searchAfter
		// because pendingCallback is still set.
		if (pendingCallback?.displayName.isNullOrEmpty()) {
			binding.searchView.setText("")
			pendingCallback = null
			reloadMerchants(isMap = false)
		} else {
			binding.searchView.setText(pendingCallback?.displayName ?: "")
			if (locationPermissionChecker.isLocationReady() && currentLatLng == null)

				startLocationUpdates(true)
			else
				searchAfter()
		}
	}

	fun putProgress(progress: Float, newState: Op2MerchantStateManager.ScreenState? = null) {
		// Stores the tag progress for newState, or for the current state when newState is null.
		val currentState = stateManager.currentState
		progressByState.put(newState ?: currentState, progress)
	}

	/** Returns null when the loaded app tag list is empty. */
	private fun shouldShowFilterTag(): Boolean? {
		// An empty loaded tag list gives null; a missing tag root or a non-empty list gives
		// filterTagVisible, or false when that is unset. The result goes to the peek height
		// calculation.
		val appTagRoot = presenter.appTagRoot
		if (appTagRoot != null) {
			val tagInfos = appTagRoot.tagInfos
			if (tagInfos != null && tagInfos.isEmpty()) {
				return null
			}
		}
		return filterTagVisible ?: false
	}

	fun getSheetTop(state: Op2MerchantStateManager.ScreenState?): Int {
		// -1 when no top is stored for the state.
		return sheetTopByState[state ?: stateManager.currentState] ?: -1
	}

	private fun readBannerDynamicStr(): String {
		// Category chip text at the index carried by the activity intent; the -1 default, an index
		// out of range or a child that is not a TextView all give an empty string.
		return (requireActivity().intent?.getIntExtra("DYN_BANNER_INDEX", -1) ?: -1).let {
			if (it in 0..<binding.llCategory.childCount)
				(binding.llCategory[it] as? TextView)?.text?.toString() // 직접 검색어를 사용
			?: ""
			else ""
		}
	}

	val stateManager = op2StateManager

	private fun showMapView() {
		// Shows the map view that onResume hid until the map was ready.
		val mapFragment = childFragmentManager.findFragmentById(R.id.gMap) as SupportMapFragment
		mapFragment.view?.let { showView(it) }
	}

	private fun onSessionExpired() {
		hostActivity.startActivity(
			Intent(
				hostActivity,
				SessionLogoutActivity::class.java
			).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
		)

	}

	// 권한 요청 결과 처리
	private fun handlePermissionResult(permissions: Map<String, Boolean>) {
		// Both permissions must be granted, so approximate-only access goes down the checker's
		// denial path.
		val fineLocationGranted =
			permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
		val coarseLocationGranted =
			permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true

		if (fineLocationGranted && coarseLocationGranted) {
			KonaLog.d("op2.dev1", "위치 권한이 허용되었습니다.")
			locationPermissionChecker.checkGps()
		} else {
			locationPermissionChecker.handlePermissionDenied()
		}
	}

	private fun onBottomSheetStateChanged(newState: Int) {
		// Updates the renderer's zoom on each state change. A drag start marks data ready and
		// collapses the current sheet unless its list holds an error row; expansion marks data not
		// ready.
		renderer.setZoom(gMap.cameraPosition.zoom)
		if (newState == BottomSheetBehavior.STATE_DRAGGING) {
			dataReady = true
			for (item in setMerchantList) {
				if (item.listType == MainOp2MerchantListData.ListType.ERROR) {
					return
				}
			}
			if (setBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
				setBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
			}
		} else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
			dataReady = false
		}
	}

	private fun onSheetAnimationUpdate(animation: ValueAnimator) {
		val fraction = animation.animatedValue as Float
		updateTagProgress(fraction, false)
	}

	private fun onMapIdleRefresh() {
		// Shows the research button only when hasMerchantItems holds, then places the cluster
		// popup and the button again.
		renderer.setZoom(gMap.cameraPosition.zoom)
		if (hasMerchantItems) {
			showView(binding.tvRefresh)
		}
		selectedCluster?.let { positionClusterPopup(it) }
		updateRefreshPosition()
	}

	private fun onCameraIdleUpdate() {
		// The map's idle listener is owned here, so clusterManager.onCameraIdle must be forwarded
		// for clusters to follow the zoom; mapBounds is what renderMerchants tests for merchants
		// already in view.
		val projection = gMap.projection
		val visibleRegion = projection.visibleRegion
		mapBounds = visibleRegion.latLngBounds
		renderer.setZoom(gMap.cameraPosition.zoom)
		clusterManager.onCameraIdle()
	}

	private fun onClusterClick(cluster: Cluster<MerchantClusterItem>): Boolean {
		// Centres the cluster at the current zoom, shows its item popup and collapses the sheet.
		// Returning true consumes the click, so the map's default marker handling does not run.
		val cameraPosition = cluster.position
		moveCameraTo(cameraPosition, gMap.cameraPosition.zoom)
		selectedCluster = cluster
		showClusterItems(cluster)
		if (setBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
			setBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
		}
		return true
	}

	private fun onMarkerClick(clusterItem: MerchantClusterItem): Boolean {
		// Logs a per-state marker event, then opens DETAIL for the item without moving the camera;
		// a tap on the merchant already selected does nothing more.
		val state = stateManager.currentState
		val analyticsId = when (state) {
			DETAIL, SEARCH_DETAIL, APPLINK_DETAIL -> "MCT_Details_Marker_2"
			MAP -> "MCT_MAP_Marker_2"
			FILTERED -> "MCT_MAP_FLTR_Marker_2"
			else -> ""
		}

		if (analyticsId.isNotEmpty()) {
			FirebaseAnalyticsUtil.logEvent(analyticsId)
		}

		if (selectedMerchantId != clusterItem.id) {
			selectItemListener.onMerchantSelect(
				screenState = DETAIL,
				latLngData = clusterItem.getMerchantLatLngData(),
				data = clusterItem.getMerchantData(),
				isMove = false,
			)
		}

		return true
	}

	private fun onButtonClick(view: View) {
		// The refresh button's own click handling (initListener) does the work.
		if (view == binding.tvRefresh) binding.tvRefresh.performClick()
	}

    /**
     * sheetBehavior, rvContents and imageView point at the current sheet's views once
     * setCurrentBottomSheet has run.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private var clickedMerchant: Op2PayableMerchant? = null

    lateinit var rvContents: RecyclerView

    private lateinit var imageView: ImageView

    private lateinit var itemSelectListener: MainOp2MerchantContract.OnSelectItemListener

    fun getMainView(): MainOp2Contract.View {
        return mainView
    }

    private fun refreshScreen(isSelectFilter: Boolean, isChangeBottomSheet: Boolean, isNew: Boolean, isRefresh: Boolean, screenState: ScreenState) {
        // The order matters: choose the sheet, update the adapter (skipped on a refresh), toast on
        // an empty result, work out the peek height, remove old markers, and reset the sheet after
        // layout so the heights it reads are measured.
        setCurrentBottomSheet(screenState)

        if (!isRefresh) {
            when (screenState) {
                ScreenState.DETAIL, ScreenState.SEARCH_DETAIL, ScreenState.APPLINK_DETAIL -> {
                    binding.rvDetailContents.adapter = mapAdapter
                    mapAdapter.updateItems(isNew, merchantList)

                    // The first detail row's merchant is saved to search history with the current
                    // card.
                    val data = merchantList.firstOrNull()
                    if (data?.merchantData is Op2PayableMerchant) {
                        val history = Op2MerchantUtil.getHistoryId(data.merchantData)

                        Op2MerchantUtil.addSearchHistory(hostActivity, FenviRixHistory(
                            history, kaId, merchant = data.merchantData))
                    }

                }

                ScreenState.MAP -> {
                    if (isNew) {
                        binding.rvMapContents.adapter = mapListAdapter
                    }
                    mapListAdapter.updateItems(isNew, merchantList)
                }

                ScreenState.FILTERED -> {
                    if (isNew) {
                        binding.rvFilteredContents.adapter = listAdapter
                    }

                    listAdapter.updateItems(isNew, merchantList)
                }

                else -> {}
            }


            // The no-result toast is skipped when the request came from a filter selection or a
            // forced research.
            if (!isSelectFilter && merchantList.isNotEmpty() && merchantList.any { it.listType == ListType.EMPTY }) {
                val msg = getString(R.string.toast_207)
                mainView.showToast(msg)
            }
        }



        if (isNew || isRefresh) {
            // The top offset is the search view's height on MAP and that height minus hsView's
            // height in every other state.
            Op2MerchantUtil.setPeekHeightToHandlePlusFirstItem(
                hostActivity,    // Activity 또는 Context
                screenState,
                isRefresh,
                binding.root.height,
                if (screenState == ScreenState.MAP) binding.searchView.height else (binding.searchView.height - binding.hsView.height),
                merchantList.toMutableList(),
                sheetBehavior,
                handleBar!!,
                bottomLayout!!,
                bottomContents!!,
                rvContents,
                imageView,
                shouldShowFilterTag()
            )

            // Markers remembered for ids in the new MAP list are removed before the markers are
            // drawn again.
            if(isNew) {
                merchantList
                    .filter { it.listType == ListType.MAP_MERCHANT }
                    .map { it.listId }
                    .forEach {
                        clusterMarkers2[it]?.let { it.remove() }
                        clusterMarkers2.remove(it)
                    }
                bottomLayout?.show()
                // Posted so the reset reads measured heights.
                rvContents.post {
                    onBottomSheetReset(isChangeBottomSheet)
                }
            }
        }
    }

    fun requestPayableMerchants(
        reqLatLng: MainOp2MerchantLatLngData,
        state: ScreenState,
        extraData: String,
        func: (Tuple3<Op2PayableChipsRoot, Op2PayableMerchantRoot, AppTagRoot?>?) -> Unit
    ) {
        // Display text: the benefit string when ynStatus is Y, else the name of the chip whose
        // code equals categoryText, else left unchanged.
        bizType2 = when {
            ynStatus == YnStatus.Y -> context?.getString(R.string.op2_payable_benefit_search_benefit_merchant) ?: ""
            categoryText.length > 0 -> payableChips
                .firstOrNull { it.chipsCode == categoryText }
                ?.chipsNm
                ?: bizType2
            else -> bizType2
        }

        // A search text equal to the name of a chip with realBizYn Y becomes that chip's code as
        // bizType, so typing a chip's name searches by category.
        if (searchText.length > 0) {
            payableChips.firstOrNull { it.realBizYn == "Y" && it.chipsNm == searchText }?.let { chip ->
                categoryText = chip.chipsCode
            }
        }

        // No request goes out when kaId matches no card, and then func is never called. Tag ids
        // are sent only for FILTERED.
        kaListRoot.data.kaList?.firstOrNull { it.kaId == kaId }?.let { kaItem ->
            presenter.getPayableMerchant(state = state, reqData = Op2PayableMerchantReqData(
                kaItem,
                searchKey = searchText, bizType = categoryText, latLngData = reqLatLng,
                benefitMctYn = ynStatus?.name ?: "",
                playerId = selectedMerchant?.playerId ?: "",
                tagIds = mutableListOf<String>().apply {
                    if (state == ScreenState.FILTERED) {
                        presenter.appTagRoot?.tagInfos?.filter { it.isSelect }?.map {
                            add(it.tagId)
                        }
                    }
                },
                searchKeyFakeData = bizType2, extraData = extraData), func = func)
        }

        // The one-shot inputs are cleared whether or not a request went out.
        searchText = ""
        bizType2 = ""
        categoryText = ""
        ynStatus = null
        selectedMerchant = null
    }

    /** requestPayableMerchants for callers that only need the merchant root of the answer. */
    private fun requestPayableMerchant(
        reqLatLng: MainOp2MerchantLatLngData,
        state: ScreenState,
        extraData: String = "",
        func: (Op2PayableMerchantRoot) -> Unit
    ) {
        // Unwraps the answer to its merchant root; a null answer skips func.
        requestPayableMerchants(reqLatLng, state, extraData) { root ->
            root?.let { func(it.second) }
        }
    }

    fun updateTagLayout(appTagRoot: AppTagRoot?, setState: ScreenState?) {

        // Filter button and text views exist only for MAP and FILTERED; other states pass null.
        Op2MerchantUtil.setTagLayout(
            hostContext,
            true,
            false,
            binding.hsTag,
            binding.llTag,
            when (setState ?: stateManager.currentState) {
                ScreenState.MAP -> binding.clMapFilter
                ScreenState.FILTERED -> binding.clFilteredFilter
                else -> null
            },
            when (setState ?: stateManager.currentState) {
                ScreenState.MAP -> binding.tvMapFilter
                ScreenState.FILTERED -> binding.tvFilteredFilter
                else -> null
            },
            appTagRoot,
            selectItemListener
        )
    }

    fun getRequestLatLng(isMap: Boolean, isKa: Boolean): MainOp2MerchantLatLngData {
        // Precedence: isMap gives the camera target; isKa with a matching card gives the card's
        // coordinates; otherwise the user's position (MINE), then the card's (KA), then the camera
        // target. Missing card coordinates become 0.0, which moveCameraTo ignores. The camera
        // target is read first, so gMap must be ready.
        if (isMap) {
            return MainOp2MerchantLatLngData(LatLngType.MAP, gMap.cameraPosition.target)
        }

        if (isKa && this::kaListRoot.isInitialized) {
            kaListRoot.data.kaList?.firstOrNull { it.kaId == kaId }?.let {
                return MainOp2MerchantLatLngData(LatLngType.KA, LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0))
            }
        }

        var data = MainOp2MerchantLatLngData(LatLngType.MAP, gMap.cameraPosition.target)
        val latLng = currentLatLng
        if (latLng != null) {
            data = MainOp2MerchantLatLngData(LatLngType.MINE, latLng)
        } else if (this::kaListRoot.isInitialized) {
            kaListRoot.data.kaList?.firstOrNull { it.kaId == kaId }?.let {
                data = MainOp2MerchantLatLngData(LatLngType.KA, LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0))
            }
        }
        return data
    }

    private fun updateBottomViews(state: ScreenState) {

        // Closes the cluster popup, draws MAP markers again without moving the camera, shows the
        // sheet and my-position button of the state, clears marker selection on list states and
        // sets the research button text.
        if (binding.clListLayout.visibility == View.VISIBLE) {
            binding.clListLayout.hide()
        }

        if (state == ScreenState.MAP) {
            // isNew clears the existing cluster items; setNonMoveCamera keeps the camera where it
            // is.
            renderMerchants(null, true, ScreenState.MAP, true, false)
        }

        binding.clMapBottom.visibility = if (state == ScreenState.MAP) View.VISIBLE else View.GONE

        binding.ivDetailMyPosition.visibility = if (state == ScreenState.DETAIL || state == ScreenState.SEARCH_DETAIL || state == ScreenState.APPLINK_DETAIL) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.clDetailBottom.visibility = if (state == ScreenState.DETAIL || state == ScreenState.SEARCH_DETAIL || state == ScreenState.APPLINK_DETAIL) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (state == ScreenState.SEARCH_DETAIL || state == ScreenState.APPLINK_DETAIL || state == ScreenState.DETAIL) {
            // Posted so the detail sheet has its position when the button is placed above it.
            binding.clDetailBottom.post {
                onSheetReady()
            }
        } else if (state == ScreenState.MAP || state == ScreenState.FILTERED) {
            selectedMerchantId = null
            selectedClusterItem = null
            if (::renderer.isInitialized) renderer.clearSelection()
        }

        binding.clFilteredBottom.visibility = if (state == ScreenState.FILTERED) View.VISIBLE else View.GONE
        binding.hsView.visibility = if (state == ScreenState.MAP) View.VISIBLE else View.GONE

        if (state == ScreenState.MAP) {
            binding.searchView.setText("")
        }

        val refreshText = when (state) {
            ScreenState.MAP -> context?.getString(R.string.op2_payable_benefit_map_refresh)
            ScreenState.FILTERED -> context?.getString(R.string.op2_payable_benefit_filtered_refresh)
            else -> ""
        }
        if (!refreshText.isNullOrEmpty()) {
            binding.tvRefresh.text = refreshText
        }
    }

    /** The card list the presenter delivered (initKaList); must be delivered before it is read. */
    val kaList : KaListRoot get() = kaListRoot


    /**
     * Chip row height plus its bottom margin, in pixels, read once.
     */
    val chipsHeightPx: Int by lazy {
        (getResources().getDimension(R.dimen.op2_merchant_chips_height) + getResources().getDimension(R.dimen.op2_merchant_chips_margin_bottom)).toInt()
    }

    fun showClusterItems(cluster: Cluster<MerchantClusterItem>) {
        // Lists the cluster's items in the popup, sizes the list to them and places the popup at
        // the cluster before showing it.
        binding.rvListContainer.layoutManager = LinearLayoutManager(getHostActivity())
        binding.rvListContainer.adapter = MainOp2MerchantClusterAdapter(
            items = cluster.items.toList(),
            listener = selectItemListener
        )
        // 클러스터 아이템 목록에 맞춰 리스트 크기를 측정해서 적용
        binding.rvListContainer.setOverlayMeasure(
            Op2MerchantUtil.clusterOverlayMeasure(getHostActivity(), binding.rvListContainer, cluster.items.toList())
        )
        positionClusterPopup(cluster)
        binding.clListLayout.showView()
    }

    // ----------------- 상단 버튼 -------------------
    fun scrollToCategoryTag() {
        // Toggles the more-category panel: open becomes closed 100 ms later with the icon reset;
        // closed becomes open with ic_arr_t_g_12 and the map sheet collapsed. The more chip is
        // found by its tag, which setCategoryTagData sets to the chip code.
        val context  = getContext() ?: return
        val moreText = context.getString(R.string.op2_payable_benefit_category_more).orEmpty()
        val target = binding.llCategory.children.firstOrNull { it.tag == moreText }

        if (target is TextView) {

            if (getContext() != null) {
                if (binding.llMoreCategory.visibility == View.VISIBLE) {
                    MainThreadHandler().postDelayed({
                        showMoreCategoryIcon(target, context)
                    }, 100)
                    return
                }
            }
            // ✅ 즉시 보이게
            binding.llMoreCategory.showView()
            target.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(context, R.drawable.ic_arr_t_g_12), null
            )
            mapBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /*
        가맹점 리스트 실행
     */
    fun requestKaList(setEmptyTxt: Boolean, isEmpty: Boolean) {
        // Opens the search screen for the current card; setEmptyTxt sends an empty key instead of
        // the field's text, and the result returns through activityLauncher2.
        ActivityUtil.openFenviRix(
            activity = getHostActivity(),
            kaListRoot = kaList,
            searchKey = when {
                setEmptyTxt -> {
                    ""
                }
                else -> {
                    binding.searchView.getSearchTextString()
                }
            },
            kaId = kaId,
            isEmpty = isEmpty,
            searchResultLauncher = activityLauncher2
        )
    }

    // ---------------- 타이머 task ----------------------
    fun startFiveSecondTask(func : () -> Unit) {
        // Posts at once; the first run sees almost no elapsed time and posts itself again for the
        // rest of the 5 s (4990 ms after 10 ms), so func runs once, about 5 s after the call. A
        // new Handler is made on each call.
        handler = Handler(Looper.getMainLooper())

        val currentTime = System.currentTimeMillis()
        pendingRunnable = object : Runnable {
            override fun run() {
                // 시작 후 5초가 지나면 func 를 실행한다
                val elapsed = System.currentTimeMillis() - currentTime
                if (elapsed >= 5000L) {
                    func()
                } else {
                    handler?.postDelayed(this, 5000L - elapsed)
                }
            }
        }
        handler?.post(pendingRunnable!!)

    }

    fun startLocationUpdates(isTimer : Boolean) {
        // The timer is a fallback: after 5 s the updates stop and, with permission granted, the
        // list reloads around whatever location is known. onCurrentLocationChanged cancels it when
        // a fix arrives first.
        if (isTimer ) {
            startFiveSecondTask {
                KonaApplication.locationFinder().stop()
                if (locationPermissionChecker.locationGranted) {
                    reloadMerchants()
                }
            }
        }
        // Stopping first keeps a single update session; this fragment is added as its listener.
        KonaApplication.locationFinder().stop()
        KonaApplication.locationFinder().startLocationUpdates()
        KonaApplication.locationFinder().addListener(this)
    }

    fun syncTopContentsY() {
        // Places the detail my-position button right above the detail sheet.
        binding.ivDetailMyPosition.y = binding.clDetailBottom.y - binding.ivDetailMyPosition.height
    }

    fun positionClusterPopup(cluster: Cluster<MerchantClusterItem>) {
        // Left edge half a marker width left of the cluster's screen point: x 500 with a 48 px
        // marker gives 476; the top edge sits on the point.
        val projection: Projection = gMap.projection
        val screenPos: Point = projection.toScreenLocation(cluster.position)

        val markerWidth = ContextCompat.getDrawable(getHostActivity(), R.drawable.img_location_map_48)?.intrinsicWidth ?: 0
        binding.clListLayout.x = screenPos.x.toFloat() - (markerWidth / 2)

        binding.clListLayout.y = screenPos.y.toFloat()
    }

    /**
     * stateManager 의 현재 상태에 따라 tvRefresh 의 y 를 정한다,
     */
    fun updateRefreshPosition() {
        // Button sits 20 dp above the detail sheet's top, or 20 dp above the bottom of the list
        // screen's top contents.
        val targetY = when(stateManager.currentState) {
            Op2MerchantStateManager.ScreenState.DETAIL,
            Op2MerchantStateManager.ScreenState.SEARCH_DETAIL,
            Op2MerchantStateManager.ScreenState.APPLINK_DETAIL -> {
                binding.clDetailBottom.y
            }
            Op2MerchantStateManager.ScreenState.MAP -> {
                binding.clMapTopContents.y + binding.clMapTopContents.height
            }
            Op2MerchantStateManager.ScreenState.FILTERED -> {
                binding.clFilteredTopContents.y + binding.clFilteredTopContents.height
            }

            else -> 0f
        }
        binding.tvRefresh.y = targetY - CommonUtil.dpToPx(context, 20f)
    }

    fun updateScreen(state: ScreenState, oldState: ScreenState?, onlySetLayout: Boolean? = false) {
        // Called by the state listener on every state change and once from onViewCreated. Uses up
        // a pending filter reset, syncs tags for app-link detail, restores the map sheet on return
        // from detail or filtered, then switches sheet and views. With the map ready it draws
        // markers and, for MAP, reloads or reconciles tag filters; the search field and label
        // follow.
        binding.clContents.showView()
        // A pending filter reset makes filterTagVisible true, so the MAP branch below clears the
        // tag selections.
        if (stateManager.isFilterResetPending) {
            filterTagVisible = true
            stateManager.toggleFilterResetPending()
        }
        if (state == Op2MerchantStateManager.ScreenState.APPLINK_DETAIL) {
            filterTagVisible = null
            // App-link detail marks each tag on the map title row as selected exactly when the MAP
            // request carried its id.
            val listPos = mapItems.indexOfFirst { it.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE }
            if (listPos != -1) {
                val appTagRoot = mapItems[listPos].appTagRoot
                appTagRoot?.tagInfos?.let { tags ->
                    tags.forEach { tag ->
                        val reqData = presenter.getReqData(Op2MerchantStateManager.ScreenState.MAP)
                        val tagIds = reqData?.tagIds
                        val tagYn = reqData != null && (tagIds?.contains(tag.tagId) == true)
                        tag.isSelect = tagYn
                    }
                }
                binding.rvMapContents.adapter.let { adapter -> adapter?.notifyItemChanged(listPos) }
                updateTagLayout(presenter.appTagRoot, Op2MerchantStateManager.ScreenState.MAP)
            }
        }
        // Back on MAP after detail or filtered: half expanded, list at the top, top contents and
        // tag shown, tag progress 0.
        if (isDetailOpen &&  state == Op2MerchantStateManager.ScreenState.MAP) {
            mapBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            binding.rvMapContents.scrollToPosition(0)
            binding.groupMapTopContents.revealView()
            binding.hsTag.revealView()
            updateTagProgress(0.0f, false)
            updateBottomSheetOffset()
            isDetailOpen = false
        }


        when (state) {
            Op2MerchantStateManager.ScreenState.DETAIL,
            Op2MerchantStateManager.ScreenState.SEARCH_DETAIL,
            Op2MerchantStateManager.ScreenState.APPLINK_DETAIL ->  {
                binding.groupMapTopContents.hideView()
                binding.clFilteredTopContents.hideView()
                binding.hsTag.hideView()
            }
            else -> {  }
        }
        setCurrentBottomSheet(state)
        updateBottomViews(state)
        dataReady = false
        binding.tvRefresh.hideView()
        if (::gMap.isInitialized) {
            renderMerchants(null, true, state, true, false)
            // MAP reloads when it comes back with no rows, or when the card differs from the card
            // of the last MAP request.
            if (state == Op2MerchantStateManager.ScreenState.MAP && oldState != null && mapItems.isEmpty()) {
                reloadMerchants()
            } else if (state == Op2MerchantStateManager.ScreenState.MAP && kaId != presenter.getReqData(state)?.kaData?.kaId) {
                reloadMerchants()
            }
            else if (state == Op2MerchantStateManager.ScreenState.MAP) {
                var reqData = presenter.getReqData(state)
                // Tag reconciliation for MAP: true clears every selection and asks again only if
                // the request had tag ids; false asks again only when the FILTERED request's tag
                // set differs, copying it over; null does nothing. Without a new request only the
                // tag layout is drawn again.
                when (filterTagVisible) {
                    true -> {
                        if (reqData != null) {
                            presenter.appTagRoot?.tagInfos?.forEach { it ->
                                it.isSelect = false
                            }
                            if (reqData.tagIds.isNotEmpty()) {
                                reqData.tagIds = arrayListOf()
                            } else {
                                reqData = null
                            }
                        }
                    }
                    false -> {
                        val cacheData = presenter.getReqData(Op2MerchantStateManager.ScreenState.FILTERED)
                        if (cacheData != null && reqData != null) {
                            val isTagChanged = (cacheData.tagIds.toSet() != reqData.tagIds.toSet())
                            if (isTagChanged) {
                                reqData.tagIds = cacheData.tagIds
                            } else {
                                reqData = null
                            }
                        } else {
                            reqData = null
                        }
                    }
                    else -> {
                        reqData = null
                    }
                }
                reqData?.run {
                    presenter.getPayableMerchant(
                        true,
                        ScreenState.MAP,
                        this) {
                        // The existing BENEFIT row is passed on so it stays at the top of the
                        // rebuilt list.
                        setPayableMerchant(true, false, latLngData ?: getRequestLatLng(true, false), true, stateManager.currentState, it, when(stateManager.currentState) {

                            Op2MerchantStateManager.ScreenState.MAP ->
                                setMerchantList.firstOrNull { it.listType == MainOp2MerchantListData.ListType.BENEFIT }
                            else -> null
                        } )
                    } }
                    ?: updateTagLayout(presenter.appTagRoot, ScreenState.MAP)
                // filterTagVisible is used once per MAP update.
                filterTagVisible = null
            }
        }
        binding.searchView.setBackVisible(state != Op2MerchantStateManager.ScreenState.MAP)
        // Short label of the state in tvState.
        binding.tvState.text = when (state) {
            Op2MerchantStateManager.ScreenState.SEARCH -> {
                // SEARCH with onlySetLayout clears every marker; otherwise an empty field opens
                // the search screen.
                if (onlySetLayout == true) {
                    clusterItems.clear()
                    clusterManager.clearItems()
                    clusterManager.cluster()
                } else {
                    if (searchText.isEmpty()) {
                        requestKaList(true, true)
                    }
                }
                "S"
            }
            Op2MerchantStateManager.ScreenState.MAP -> {
                updateTopContentsVisibility(binding.rvMapContents)
                "M"
            }
            Op2MerchantStateManager.ScreenState.FILTERED -> {
                updateTopContentsVisibility(binding.rvFilteredContents)
                // Field text: display text first, then the chip name for bizType, then the raw
                // search key.
                presenter.getReqData(state)?.run {
                    var displayText = ""
                    if (this.searchKeyFakeData.isNotEmpty()) displayText =
                        this.searchKeyFakeData
                    else if (::payableChips.isInitialized && this.bizType.isNotEmpty()) {
                        displayText =
                            payableChips.firstOrNull { it.chipsCode == this.bizType }?.chipsNm ?: ""
                    }
                    else if (this.searchKey.isNotEmpty()) displayText =
                        this.searchKey
                    binding.searchView.setText(displayText)
                }
                "F"
            }
            Op2MerchantStateManager.ScreenState.DETAIL -> "D"
            Op2MerchantStateManager.ScreenState.SEARCH_DETAIL -> "SD"
            Op2MerchantStateManager.ScreenState.APPLINK_DETAIL -> "AD"
            else -> "??"
        }
        // Selection is cleared on non-detail states once the cluster manager exists.
        if (::clusterManager.isInitialized && (
                    state != Op2MerchantStateManager.ScreenState.DETAIL
            && state != Op2MerchantStateManager.ScreenState.SEARCH_DETAIL
            && state != Op2MerchantStateManager.ScreenState.APPLINK_DETAIL
            )) {

            selectedMerchantId = null
            selectedClusterItem = null
            renderer.clearSelection()
        }
    }

    fun refreshOnResume() {
        // Flags the merchant tab for an update when a card id was handed in or the card differs
        // from the favorite; onResume acts on the flag.
        isMerchantLoading = true
        if (searchKeyword.isNotEmpty() || kaId != FavoriteCardHelper.getFavoriteCardId()) {
            MainTabUpdateManager.getInstance().setTabUpdated(TabType.MERCHANT_MAP, true)
        }
    }

    var currentMarkers: Map<*, Marker>? = null

    val hasMerchantItems: Boolean get() {
        // False until a drag has marked data ready. MAP: false when a tag filter returned no
        // merchants, otherwise true unless an error row is present. FILTERED: false with a request
        // but no merchants, otherwise true unless an error row is present.
        if (!dataReady) return false

        val reqData = presenter.getReqData(stateManager.currentState)

        return when(stateManager.currentState) {
            ScreenState.MAP -> {
                if (reqData != null && reqData.tagIds.isNotEmpty() && !mapItems.any { it.listType == ListType.MAP_MERCHANT }) {
                    false
                } else {
                    mapItems.none { it.listType == ListType.ERROR }
                }
            }

            ScreenState.FILTERED -> {
                if (reqData != null && !detailItems2.any { it.listType == ListType.FILTERED_MERCHANT }) {
                    false
                } else {
                    detailItems2.none { it.listType == ListType.ERROR }
                }
            }

            else -> false
        }
    }

    fun moveCameraTo(setLatLng: LatLng, zoomLevel: Float? = null) {
        // 위도나 경도가 0이면 이동하지 않음
        if (setLatLng.latitude == 0.0 || setLatLng.longitude == 0.0) {
            return
        }

        // Zoom 18 when none is given.
        gMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                setLatLng,
                zoomLevel ?: 18f
            )
        )
    }

    override fun error(isShowRefreshToast: Boolean) {
        // Error display: the map sheet is locked half expanded, the top contents are hidden and
        // the MAP list is replaced by one ERROR row, then refreshed as a new list; hasError blocks
        // paging until a successful answer.
        hasError = true

        mapBehavior.isDraggable = false
        mapBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        hideView(binding.clContents)

        mapItems.clear()
        mapItems.add(
            MainOp2MerchantListData(
                listType = ListType.ERROR,
                listId = "ERROR",
                merchantData = ListType.ERROR,
                mainOp2MerchantLatLngData = null,
            )
        )

        refreshScreen(isSelectFilter = false, isChangeBottomSheet = true, isNew = true, isRefresh = false, screenState = ScreenState.MAP)
        updateBottomViews(ScreenState.MAP)

        if (isShowRefreshToast) {
            mainView.showToast(getString(R.string.toast_204))
        }
    }

    fun checkTouchViewRect(ev: MotionEvent?) {
        // On ACTION_DOWN, a touch outside the cluster popup closes it and forgets the cluster, and
        // a touch outside the more chip while the panel is open closes the panel through
        // scrollToCategoryTag.
        if (ev != null) {
            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()

            var clbAnchorView = Rect()
            val location = IntArray(2)
            binding.clListLayout.getLocationOnScreen(location)
            clbAnchorView.left = location[0]
            clbAnchorView.top = location[1]
            clbAnchorView.right = (clbAnchorView.left + binding.clListLayout.width)
            clbAnchorView.bottom = (clbAnchorView.top + binding.clListLayout.height)

            var isTouchChild = false

            // "더보기" 버튼 영역만 체크
            val moreCategoryText = context?.getString(R.string.op2_payable_benefit_category_more).orEmpty()

            val moreButton = binding.llCategory.children.find { view ->
                view.tag == moreCategoryText
            }

            if (moreButton != null) {
                val loc = IntArray(2)
                moreButton.getLocationOnScreen(loc)
                val rect = Rect(
                    loc[0],
                    loc[1],
                    loc[0] + moreButton.width,
                    loc[1] + moreButton.height
                )
                isTouchChild = rect.contains(x, y)
            }

            val isTouchedList = clbAnchorView.contains(x, y)

            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!isTouchedList && binding.clListLayout.visibility == View.VISIBLE) {
                        goneView(binding.clListLayout)
                        selectedCluster = null
                    }

                    if (!isTouchChild && binding.llMoreCategory.visibility == View.VISIBLE) {
                        scrollToCategoryTag()
                    }
                }
            }
        }
    }

    // 화면 상태에 맞는 바텀시트와 그 뷰, 목록, 마커를 현재 대상으로 지정
    fun setCurrentBottomSheet(state: ScreenState) {
        // Does nothing until setupBottomSheets has run.
        if (!::mapBehavior.isInitialized) {
            return
        }
        pendingSheetState = null

        // isDetailOpen is set for DETAIL and FILTERED only; updateScreen uses it to restore the
        // map sheet on return.
        if (state == ScreenState.DETAIL || state == ScreenState.FILTERED) {
            isDetailOpen = true
        }

        when (state) {
            ScreenState.MAP -> {
                sheetBehavior = mapBehavior
                handleBar = binding.clMapHandleBar
                bottomContents = binding.clMapBottomContents
                rvContents = binding.rvMapContents
                imageView = binding.ivMapMyPosition
                bottomLayout = binding.clMapBottom
                merchantList = mapItems
                setMerchantList = mapItems
                currentMarkers = clusterMarkers2
                anchorView = binding.vMapBorder
                bottomSheetLayout = binding.clMapBottom
                countText = binding.tvMapTitle
            }

            ScreenState.FILTERED -> {
                sheetBehavior = filteredBehavior
                handleBar = binding.clFilteredHandleBar
                bottomContents = binding.clFilteredBottomContents
                rvContents = binding.rvFilteredContents
                imageView = binding.ivFilteredMyPosition
                bottomLayout = binding.clFilteredBottom
                merchantList = detailItems2
                setMerchantList = detailItems2
                currentMarkers = clusterMarkers
                anchorView = binding.vFilteredBorder
                bottomSheetLayout = binding.clFilteredBottom
                countText = binding.tvFilteredTitle
            }

            else -> {
                sheetBehavior = detailBehavior
                handleBar = binding.clDetailHandleBar
                bottomContents = binding.clDetailBottomContents
                rvContents = binding.rvDetailContents
                imageView = binding.ivDetailMyPosition
                bottomLayout = binding.clDetailBottom
                merchantList = detailItems
                setMerchantList = detailItems
                currentMarkers = clusterMarkerMap

                anchorView = null
                bottomSheetLayout = null
                countText = null
            }
        }

        // Places the tag row for the new anchor before the per-state progress is restored.
        updateBottomSheetOffset()

        // && binds tighter than ||, so this runs for MAP in any display mode, but for FILTERED
        // only while the sheet is collapsed. It checks the state manager's current state, not the
        // state argument.
        if (stateManager.currentState == ScreenState.MAP
            || stateManager.currentState == ScreenState.FILTERED && setBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            updateTagProgress(getSavedSheetOffset(), true)
            // The tag row is hidden when the state's filter is marked hidden and the sheet is not
            // collapsed.
            binding.hsTag.isVisible = !(bottomSheetState.second && setBehavior.state != BottomSheetBehavior.STATE_COLLAPSED)
            setSheetTranslation(getSavedTranslationY())
        }
    }

    override fun initData(
            initState: ScreenState,
            reqLatLng: MainOp2MerchantLatLngData,
            data: Tuple4<Op2PayableChipsRoot, Op2PayableMerchantRoot, Op2PayableMerchantRoot, AppTagRoot>,
            state: ScreenState
    ) {
        // First-load answer: data.first holds the chips, data.second the benefit list and
        // data.third the merchants.
        showView(binding.clContents)
        
        updateTagLayout(presenter.appTagRoot, null)

        locationPermissionChecker.setChecking(false)
        mapBehavior.isDraggable = true

        setCategoryTagData(data.first)

        presenter.getReqData(initState)?.let { op2PayableWrap ->
            val op2PayableMerchantRoot: Op2PayableMerchantRoot = data.third
            // Server coordinates win only when the request named a player id and the first
            // merchant has non-zero coordinates; otherwise the camera goes to the request point.
            val serverLat = op2PayableMerchantRoot.payableMcts?.firstOrNull()?.latitude ?: 0.0
            val serverLng = op2PayableMerchantRoot.payableMcts?.firstOrNull()?.longitude ?: 0.0

            val id: String? = op2PayableWrap.playerId

            if (!id.isNullOrEmpty() && serverLat != 0.0 && serverLng != 0.0) {
                // Case 1: 서버에서 내려준 위치 사용
                moveCameraTo(LatLng(serverLat, serverLng))
            } else {
                // Case 2: 현재 클라이언트 위치 사용
                moveCameraTo(reqLatLng.latLng)
            }
        } ?: moveCameraTo(reqLatLng.latLng)

        // Builds the initial state's rows and markers; the benefit root becomes the MAP list's top
        // row.
        setPayableMerchant(
                isChangeBottomSheet = true,
                reqLatLng = reqLatLng,
                isNew = true,
                screenState = initState,
                setData = data.third,
                setData2 = data.second
        )

        // applink  detail 인 경우
        if (state == ScreenState.APPLINK_DETAIL){

            // For an app link, the first merchant opens as APPLINK_DETAIL.
            val merchant =
                data.third.payableMcts?.firstOrNull()

            if (merchant != null) {
                selectItemListener?.onMerchantSelect(
                    screenState = ScreenState.APPLINK_DETAIL,
                    latLngData = reqLatLng,
                    data = merchant
                )
            }
        }
    }

    override fun initKaList(
        kaListRoot: KaListRoot
    ) {
        this.kaListRoot = kaListRoot
    }

    fun animateSheetProgress(targetProgress: Float) {
        // Animates tag progress from the saved value to the target over 250 ms; each frame calls
        // updateTagProgress, which stores the progress.
        animator?.cancel()

        animator = ValueAnimator.ofFloat(getSavedSheetOffset(), targetProgress).apply {
            duration = 250L
            addUpdateListener { animation -> onSheetAnimationUpdate(animation) }
            start()
        }
    }

    private var valueAnimator: ValueAnimator? = null

    private var isLocationTermsAccepted: Boolean? = null

    /** 검색 기록 선택 이후 가맹점 조회 */
    fun searchAfter() {
        // Runs the pending history entry. With a merchant it asks around it as SEARCH_DETAIL,
        // matching by place number, or the first merchant with a player id when the entry has no
        // intro info. A match with intro info opens detail; one without shows the first merchant
        // as detail. No match or another place number drops the entry. Without a merchant it runs
        // a keyword search around the camera.
        pendingCallback?.let { searchHistory ->
            if (searchHistory.merchant != null) {
                selectedMerchant = searchHistory.merchant
                kaId = searchHistory.kaId
                val reqLatLng = MainOp2MerchantLatLngData(
                    MainOp2MerchantLatLngData.LatLngType.MERCHANT,
                    LatLng(searchHistory.merchant.latitude ?: 0.0, searchHistory.merchant.longitude ?: 0.0)
                )
                val state = Op2MerchantStateManager.ScreenState.SEARCH_DETAIL
                requestPayableMerchant(reqLatLng, state, searchHistory.merchant.merchantIntroInfo?.placeNo ?: "") { result ->
                    val merchant = result.payableMcts?.firstOrNull { payableMerchant ->
                        if (searchHistory.merchant.merchantIntroInfo != null) {
                            payableMerchant.merchantIntroInfo?.placeNo == searchHistory.merchant.merchantIntroInfo.placeNo
                        } else {
                            !payableMerchant.playerId.isNullOrEmpty()
                        }
                    }
                    if (merchant != null) {
                        val placeNo = searchHistory.merchant.merchantIntroInfo?.placeNo ?: ""
                        // An entry without intro info compares an empty place number, so it
                        // matches only a merchant that has none either.
                        if (placeNo == (merchant.merchantIntroInfo?.placeNo ?: "")) {
                            if (merchant.merchantIntroInfo != null) {
                                selectItemListener?.onMerchantSelect(
                                    screenState = Op2MerchantStateManager.ScreenState.SEARCH_DETAIL,
                                    latLngData = null,
                                    data = merchant
                                )
                            } else {
                                setPayableMerchant(
                                    reqLatLng = reqLatLng,
                                    isNew = true,
                                    screenState = Op2MerchantStateManager.ScreenState.SEARCH_DETAIL,
                                    setData = result.payableMcts?.firstOrNull()
                                )
                            }
                        } else {
                            mainView.showLoadingDialog(false)
                            Op2MerchantUtil.removeSearchHistoryById(hostContext, searchHistory.id)
                            updateSearchHistoryView(true)
                            mainView.showToast(getString(R.string.toast_208))
                        }
                    } else {
                        Op2MerchantUtil.removeSearchHistoryById(hostContext, searchHistory.id)
                        updateSearchHistoryView(true)
                        // An empty answer and an answer without a match get different toasts.
                        if (result.payableMcts.isNullOrEmpty()) {
                            mainView.showToast(getString(R.string.toast_206))
                        } else {
                            mainView.showToast(getString(R.string.toast_208))
                        }
                    }
                }
            } else {
                searchText = searchHistory.keyword
                val reqLatLng = getRequestLatLng(true, false)
                requestPayableMerchant(reqLatLng, Op2MerchantStateManager.ScreenState.SEARCH) { result ->
                    setPayableMerchant(
                        reqLatLng = reqLatLng,
                        isNew = true,
                        screenState = Op2MerchantStateManager.ScreenState.SEARCH,
                        setData = result.payableMcts?.firstOrNull()
                    )
                }
            }
            // Cleared as soon as the request is sent, not when it answers.
            pendingCallback = null
        }
    }

    /** 유의미한 scrollY값 체크로직 */
    fun updateTopContentsVisibility(recyclerView: RecyclerView) {
        // Reacts only when the first visible row sits partly above the recycler's top.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition) ?: return

        // 화면상의 Y좌표(절대 좌표) 계산
        val itemLocation = IntArray(2)
        firstVisibleView.getLocationOnScreen(itemLocation)
        val itemY = itemLocation[1]

        val containerLocation = IntArray(2)
        recyclerView.getLocationOnScreen(containerLocation)
        val containerY = containerLocation[1]

        if (itemY < containerY) {
            if(anchorView != null && anchorView?.visibility != View.VISIBLE) {
                updateBottomSheetOffset()
            }
            try {
                when(stateManager.currentState) {
                    Op2MerchantStateManager.ScreenState.MAP -> {

                        // MAP: top contents show while rows above the title scroll out and hide
                        // once the title or a merchant is first; index errors are swallowed by the
                        // catch below.
                        if((mapItems[firstVisiblePosition].listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE || mapItems[firstVisiblePosition].listType == MainOp2MerchantListData.ListType.MAP_MERCHANT)) {
                            binding.groupMapTopContents.hide()
                        } else {
                            binding.groupMapTopContents.show()
                            binding.hsTag.show()
                            saveFilterState(bottomSheetState.first, true)
                        }
                        // Sort info shows only when the request used the user's own position.
                        binding.tvMapSortInfo.visibility =
                            if (presenter.getReqData(stateManager.currentState)?.latLngData?.latLngType == MainOp2MerchantLatLngData.LatLngType.MINE) View.VISIBLE else View.GONE
                    }
                    Op2MerchantStateManager.ScreenState.FILTERED -> {
                        // FILTERED: hidden at the title or merchant rows, or when the
                        // filter-hidden flag is false; otherwise top contents, border and tag row
                        // show.
                        if((detailItems2[firstVisiblePosition].listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE || detailItems2[firstVisiblePosition].listType == MainOp2MerchantListData.ListType.FILTERED_MERCHANT) || !bottomSheetState.second) {
                            binding.hsTag.hide()
                            binding.clFilteredTopContents.hide()
                            binding.vFilteredBorder.hide()
                        } else {
                            binding.hsTag.show()
                            saveFilterState(bottomSheetState.first, true)
                            binding.clFilteredTopContents.show()
                            binding.vFilteredBorder.show()
                        }
                        binding.tvFilteredSortInfo.visibility =
                            if (presenter.getReqData(stateManager.currentState)?.latLngData?.latLngType == MainOp2MerchantLatLngData.LatLngType.MINE) View.VISIBLE else View.GONE
                    }
                    else -> {}
                }
            } catch(e: Exception) {}
        } else if(itemY == containerY){
            // A row flush with the top in FILTERED, at row 0, with the sheet not collapsed, shows
            // the top contents and the tag row.
            if (stateManager.currentState == Op2MerchantStateManager.ScreenState.FILTERED && firstVisiblePosition == 0 && getSheetState() != BottomSheetBehavior.STATE_COLLAPSED){
                binding.clFilteredTopContents.show()
                binding.vFilteredBorder.show()
                binding.hsTag.show()
            }
        }
    }

    /** 리스트 하이라이트 */
    fun selectCluster(clickedItem: MerchantClusterItem?, isMove: Boolean) {
        // The same item, or null, changes nothing; otherwise the renderer swaps the selection, the
        // camera can centre at zoom 18 and the cluster manager clusters again to redraw.
        if(selectedClusterItem == clickedItem) {
            return
        }
        val prevItem = selectedClusterItem
        if(clickedItem != null) {
            selectedMerchantId = clickedItem.id
            selectedClusterItem = clickedItem

            renderer.updateSelectedItem(prevItem, clickedItem)

            if(isMove) {
                moveCameraTo(clickedItem.position)
            }

            clusterManager.cluster()
        }
    }

    /** 위치 약관 동의 여부 확인 후 위치 조회 */
    fun chkLocatorTerms(isInit: Boolean) {
        // Manual checks log a per-state GPS event.
        if (!isInit) {
            val eventName = when (stateManager.currentState) {
                Op2MerchantStateManager.ScreenState.DETAIL,
                Op2MerchantStateManager.ScreenState.SEARCH_DETAIL,
                Op2MerchantStateManager.ScreenState.APPLINK_DETAIL -> "MCT_Details_GPS_2"
                Op2MerchantStateManager.ScreenState.MAP -> "MCT_MAP_GPS_2"
                Op2MerchantStateManager.ScreenState.FILTERED -> "MCT_MAP_FLTR_GPS_2"
                else -> ""
            }
            if (eventName.isNotEmpty()) {
                FirebaseAnalyticsUtil.logEvent(eventName)
            }
        }
        locationPermissionChecker.setInit(isInit)
        // Acceptance is cached after one full pass. Unaccepted terms open the policy dialog; all
        // accepted starts the location check; an empty list counts as not accepted and goes to
        // onInitData(isInit, false).
        if (isLocationTermsAccepted == true) {
            locationPermissionChecker.startLocationCheck()
        } else {
            presenter.getTermsList { termsList ->
                if (termsList.isNotEmpty() && termsList.any { !it.isAccepted }) {
                    PolicyListDialog.newInstance(true, termsList.filter { !it.isAccepted },
                        LocatorTermsCallback(this, isInit)
                    ).show(childFragmentManager, CustomBottomSheetDialog.TAG)
                    return@getTermsList
                }
                if (termsList.isNotEmpty() && termsList.all { it.isAccepted }) {
                    isLocationTermsAccepted = true
                    locationPermissionChecker.startLocationCheck()
                    return@getTermsList
                }
                isLocationTermsAccepted = false
                selectItemListener?.onInitData(isInit, false)
            }
        }
    }

    fun setScrollTop(top: Int?, state: Op2MerchantStateManager.ScreenState? = null) {
        // Stores the scroll threshold for MAP or FILTERED; other states keep none.
        when(state ?: stateManager.currentState){
            Op2MerchantStateManager.ScreenState.MAP -> {
                mapScrollPosition = top
            }
            Op2MerchantStateManager.ScreenState.FILTERED -> {
                filteredScrollPosition = top
            }
            else -> {}
        }
    }

    /**
     * A search history entry was dropped as stale: the search field no longer shows its name.
     */
    private fun updateSearchHistoryView(isRemoved: Boolean) {
        if (isRemoved) binding.searchView.setText("")
    }

    /**
     * Keeps the map's visible area above the current sheet and re-applies the camera target to
     * it, animated or at once.
     */
    private fun updateCameraSmooth(isAnimate: Boolean) {
        // Padding is the height below the sheet top: root 2000 with the sheet top at 1400 gives
        // 600. The camera is applied again so the padding takes effect.
        if (!::gMap.isInitialized) return
        val sheetTop = bottomLayout?.top ?: return
        gMap.setPadding(0, 0, 0, (binding.root.height - sheetTop).coerceAtLeast(0))
        val update = CameraUpdateFactory.newLatLng(gMap.cameraPosition.target)
        if (isAnimate) gMap.animateCamera(update) else gMap.moveCamera(update)
    }

    /** Cancels the pending 5 second task of startFiveSecondTask, if any. */

    private fun cancelScheduledTask() {
        pendingRunnable?.let { handler?.removeCallbacks(it) }
    }

    /** 로딩 해제 및 대기 중인 작업 취소 */

    fun stopLoading() {
        setLoading(false)
        handler?.removeCallbacks(pendingRunnable!!)
    }

    /** 기존 필터기능 프로그래스 - 상태변화 오버랩 */
    fun updateTagProgress(progress: Float, isForceVisible: Boolean) {
        // Progress 0 shows the tag row and 1 hides it from the top. With height 40 and progress
        // 0.25, hiddenDistance is 40 - 30 = 10, so the top 10 px are clipped and the row moves 10
        // px up from the offset. Unchanged progress is skipped unless forced; a forced call stores
        // nothing and removes the clip.
        val tag = binding.hsTag
        if(getSavedSheetOffset() != progress || isForceVisible) {
            if (!isForceVisible) putProgress(progress)

            val totalDistance = tag.height
            val hiddenDistance = totalDistance - (totalDistance*(1f-progress)).toInt()
            tag.clipBounds = Rect(0, hiddenDistance, tag.width, totalDistance)

            tag.y = updateBottomSheetOffset() - hiddenDistance
            if(isForceVisible) {
                tag.clipBounds = null
            }

            val hashTaglist = presenter.appTagRoot?.tagInfos
            // Forced or auto filter: visible below progress 1. Otherwise visible only when not
            // marked hidden and nothing is clipped. No tags at all: gone.
            if (!hashTaglist.isNullOrEmpty()) {
                when{
                    isForceVisible -> tag.visibility = if(progress != 1f) View.VISIBLE else View.GONE
                    !bottomSheetState.first -> tag.visibility = if(!bottomSheetState.second && hiddenDistance == 0) View.VISIBLE else View.GONE
                    else -> tag.visibility = if(progress != 1f) View.VISIBLE else View.GONE
                }
            } else {
                tag.gone()
            }
        }
    }

    /**
     * 결제 가능한 가맹점 분류 결과를 화면에 설정한다.
     *
     * @param chipsRoot 분류 정보
     */
    fun setCategoryTagData(chipsRoot: Op2PayableChipsRoot) {
        // 기존 view 들 삭제
        binding.llCategory.removeAllViews()
        binding.llMoreCategory.removeAllViews()

        // Both chip rows are rebuilt: chips with apExpsYn N go into the more panel, the rest into
        // the row. A more chip is appended once when no chip has the more text as its code.
        val chipList = chipsRoot.data.toMutableList()

        payableChips = chipList

        // 더보기 제외 인덱스 가져오기
        val moreCategoryString = context?.getString(R.string.op2_payable_benefit_category_more).orEmpty()
        // Index of the first exposed chip, which gets a 16 dp left margin.
        val moreCategoryIndex = chipList.indexOfFirst { it.apExpsYn == "Y" }
        // Size before the more chip is appended, so the appended chip's index equals it and that
        // chip gets a 16 dp right margin: with 5 server chips, the more chip sits at index 5.
        val chipsListLastIndex = chipList.size
        if(chipList.none { it.chipsCode == moreCategoryString }) {
            chipList.add(PayableChip(false, moreCategoryString, moreCategoryString, "Y", "N", null, null))
        }

        for((index, chip) in chipList.withIndex()) {

            val isMore = chip.apExpsYn == "N"

            val chipsView = TextView(hostActivity).apply {

                id = View.generateViewId()
                TextViewCompat.setTextAppearance(this, R.style.f_333333_13R)

                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (isMore) {
                        // setPadding resolves to the TextView, since these layout params have none
                        // of their own; panel rows get 16 dp top padding except the first.
                        setPadding(0, if(binding.llMoreCategory.childCount == 0) 0 else context.dpToPx(16f), 0, 0)
                    } else {
                        setPadding(
                            context.dpToPx(if(chip.chipsCode == moreCategoryString) 12f else 8f),
                            context.dpToPx(if(chip.chipsCode == moreCategoryString) 6f else 5f),
                            context.dpToPx(12f),
                            context.dpToPx(if(chip.chipsCode == moreCategoryString) 6f else 5f)
                        )
                        setMargins(
                            context.dpToPx(if(moreCategoryIndex == index) 16f else 3f),
                            context.dpToPx(8f),
                            context.dpToPx(if(chipsListLastIndex == index) 16f else 3f),
                            context.dpToPx(8f)
                        )
                    }
                }

                if(chip.chipsCode == moreCategoryString) {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arr_g_12), null)
                } else {
                    // The icon arrives through a callback and is sized to 20 dp.
                    chip.getChipsIcon(hostActivity) {
                        val drawable = BitmapDrawable(hostActivity.resources, it)
                        drawable.setBounds(
                            0,
                            0,
                            context.dpToPx(20f),
                            context.dpToPx(20f)
                        )
                        setCompoundDrawables(drawable, null, null, null)
                    }
                }

                compoundDrawablePadding = context.dpToPx(4f)

                if(chip.chipsCode == moreCategoryString) {
                    setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_999)
                } else if(!isMore) {
                    // The BNF chip gets its own border drawable.
                    if(chip.chipsCode == "BNF") {
                        setBackgroundResource(R.drawable.rectangle_ffffff_005dab_1_all_999)
                    } else {
                        setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_999)
                    }
                }
                if(!isMore) {
                    elevation = context.dpToPx(4f).toFloat()
                }

                includeFontPadding = false

                text = chip.chipsNm
                // The chip code as tag is how the more chip is found again.
                tag = chip.chipsCode

                if(chip.chipsCode == moreCategoryString) {
                    isFocusable = false
                    gravity = Gravity.CENTER
                    // The more chip toggles the panel; the others search by their code and log the
                    // chip name.
                    setOnClickListener {
                        this@MainOp2MerchantFragment.scrollToCategoryTag()
                    }
                } else {
                    gravity = Gravity.CENTER
                    setOnClick {
                        selectItemListener?.onSearchForChips(chip.chipsCode)
                        FirebaseAnalyticsUtil.logEvent("MCT_MAP_Filter_2", "Click_Btn", chip.chipsNm)
                    }
                }
            }

            if(isMore) {
                binding.llMoreCategory.addView(chipsView)
            } else {
                binding.llCategory.addView(chipsView)
            }
        }
    }

    /**
     * 액티비티 결과가 반환되었을 때 호출된다. (PostBack)
     *
     * @param requestCode startActivityForResult()에서 사용했던 요청 코드
     * @param resultCode 결과 코드. 성공 시 RESULT_OK
     * @param data 결과 데이터를 담고 있는 인텐트 객체
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 1072 with RESULT_OK: the chosen card goes to remote pay together with
        // selectedMerchant2's name, address and id, taken from intro info first, then the plain
        // fields, then empty.
        if (requestCode == 1072 && resultCode == Activity.RESULT_OK) {

            val preferCardData = if (data != null) {
                // TIRAMISU and later use the typed getSerializableExtra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("prepaidcard_data", MerchantAvailableCardData::class.java)
                } else {
                    data.getSerializableExtra("prepaidcard_data") as? MerchantAvailableCardData
                }
            } else {
                null
            }

            if (preferCardData != null) {
                selectedMerchant2?.let {
                    ActivityUtil.startRemotePay(hostActivity, RemotePayMerchantData().apply {
                        val info = it.merchantIntroInfo
                        merchantName = info?.viewingPlayerNm ?: it.simpleNm ?: ""
                        merchantAddress = info?.addr1 ?: it.addr1 ?: ""
                        merchantId = it.konaMctId ?: ""
                    }, preferCardData.getPar(), detailLauncher2)
                }
            }
        }
    }

    /**
     * 현재 프래그먼트가 Context와 연결되었을 때 호출됩니다.
     *
     * @param context 앱 또는 액티비티의 컨텍스트
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is MainOp2Contract.View) {
            mainView = context
        }
    }

    /**
     * 사용자의 현재 위치가 변경되었을 때 호출된다.지도에 사용자의 현재 위치를 표시하고 카메라를 이동시킨다.
     *
     * @param loc 사용자의 현재 위치를 나타내는 Location 객체
     */
    override fun onCurrentLocationChanged(loc: Location) {
        // A fix cancels the 5 s fallback. The red pin and currentLatLng are set only inside the
        // service box, and updates stop after one fix. Then a pending history search runs, or a
        // reload once the checker has checked, or else the camera moves to a fix inside the box.
        cancelScheduledTask()

        selectedMarker?.remove()
        selectedMarker = null

        var isCurrentLoc = false

        if (defaultLatLng.latitude >= loc.latitude && loc.latitude >= southWestBound.latitude) {
            if (defaultLatLng.longitude >= loc.longitude && loc.longitude >= southWestBound.longitude) {
                isCurrentLoc = true
                currentLatLng = LatLng(loc.latitude, loc.longitude)

                selectedMarker = gMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(loc.latitude, loc.longitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location_red_pin))
                        .anchor(0.5f, 0.5f)
                )
            }
        }
        KonaApplication.locationFinder().stop()


        if(pendingCallback != null) {
            searchAfter()
        } else if (locationPermissionChecker.isChecked()) {
            reloadMerchants()
        } else if (isCurrentLoc) {
            moveCameraTo(LatLng(loc.latitude, loc.longitude))
        }
    }

    /**
     * 프래그먼트의 View 계층이 제거될 때 호출됩니다.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the timer and detaches the presenter together with the view.
        cancelScheduledTask()
        presenter.detachView()
    }

    /**
     * Google 지도가 준비되었을 때 호출되는 콜백 메소드.
     * GoogleMap 객체를 초기화하고 지도의 설정을 수행합니다.
     *
     * @param gMap 초기화된 GoogleMap 객체
     */
    override fun onMapReady(gMap: GoogleMap) {
        this.gMap = gMap

        // Map style that turns off points of interest.
        gMap.setMapStyle(
            MapStyleOptions("[{\n" +
                    "                \"featureType\": \"poi\",\n" +
                    "                \"elementType\": \"all\",\n" +
                    "                \"stylers\": [\n" +
                    "                    { \"visibility\": \"off\" }\n" +
                    "                ]\n" +
                    "            }]")
        )
        // Starts at the default centre at zoom 7 while the view is still hidden; the minimum zoom
        // of 10 is set only afterwards.
        gMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(Op2MerchantUtil.defaultLatLng, 7f)
        )

        MainThreadHandler().postDelayed({
            showMapView()
        }, 200)

        clusterManager = ClusterManager(hostActivity, gMap)
        val algorithm =
            NonHierarchicalDistanceBasedAlgorithm<MerchantClusterItem>()
        // Items closer than 30 on screen are merged into one cluster.
        algorithm.setMaxDistanceBetweenClusteredItems(30)
        clusterManager.algorithm = algorithm
        gMap.setLatLngBoundsForCameraTarget(LatLngBounds(southWestBound, defaultLatLng))
        gMap.setMinZoomPreference(10f)
        gMap.setMaxZoomPreference(22f)

        // Listeners need the cluster manager, so they come after it; the initial terms check runs
        // last.
        initListener()

        chkLocatorTerms(true)
    }

    /**
     * 프래그먼트가 화면에 다시 나타날 때 호출됩니다.
     * 데이터 갱신 등 화면이 재개되었을 때 필요한 작업을 처리합니다.
     */
    override fun onResume() {
        super.onResume()

        // 세션 만료 체크
        SessionManager.getInstance().checkSessionTimeout {
            onSessionExpired()
        }

        // After refreshOnResume, a handed-in keyword becomes the card, otherwise the favorite
        // card; the filter tag flag is reset.
        if (isMerchantLoading) {
            if (0 < searchKeyword.length) {
                kaId = searchKeyword
            } else if (kaId != FavoriteCardHelper.getFavoriteCardId()) {
                kaId = FavoriteCardHelper.getFavoriteCardId()
            }
            setShowFilterTag(null)
        }
        searchKeyword = ""

        // With the map ready: log and, when flagged, bind the cards again and reload. Without it:
        // hide the map view and request the map; onMapReady carries on from there.
        if (this::gMap.isInitialized) {
            logScreenView()
            if (isMerchantLoading && MainTabUpdateManager.getInstance().isTabUpdated(TabType.MERCHANT_MAP)) {

                binding.searchView.bindKaList(kaList.data.kaList, kaId)

                reloadMerchants()
            }
        } else {
            (childFragmentManager.findFragmentById(R.id.gMap) as SupportMapFragment).view?.hide()
            (childFragmentManager.findFragmentById(R.id.gMap) as SupportMapFragment).getMapAsync(this)
        }
        // Both flags are cleared on each resume.
        isMerchantLoading = false
        MainTabUpdateManager.getInstance().setTabUpdated(TabType.MERCHANT_MAP, false)
    }

    private var forceKaId = ""

    /** The payable merchant banner's link; "{ka_id}" in it stands for the selected card. */
    private val merchantKeyword: String by lazy {
        StringsDataRepository.getInstance()
            .getString("svc_payable_merchant_banner_url") ?: ""
    }

    private val markerByMerchant2 = mutableMapOf<Op2PayableMerchant, Marker>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner shows only when a link is configured; a click opens it with {ka_id} replaced
        // by the current card.
        binding.ivBanner.visibility = if (merchantKeyword.length > 0) View.VISIBLE else View.GONE
        binding.ivBanner.setOnClick {
            if (kaId.length > 0) { ActivityUtil.openCustomTab(hostActivity, merchantKeyword.replace("{ka_id}", kaId)) }
        }

        // Back presses are handled 200 ms later. Not visible or not resumed: passed on. Expanded
        // sheet: back to half. Otherwise one step back in the state manager; when there is no
        // step, this callback turns off and the activity handles the press.
        backCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MainThreadHandler().postDelayed({
                    if (!isVisible || !isResumed) {
                        // Turned off for the call so the dispatcher skips this callback.
                        isEnabled = false
                        requireActivity().onBackPressed()
                        isEnabled = true
                        return@postDelayed
                    }

                    KonaLog.d("BackPress", "Fragment에서 백버튼 눌림!")

                    val sheetBehavior = when (stateManager.currentState) {
                        ScreenState.MAP -> mapBehavior
                        ScreenState.SEARCH -> null
                        ScreenState.SEARCH_DETAIL -> detailBehavior
                        ScreenState.APPLINK_DETAIL -> detailBehavior
                        ScreenState.DETAIL -> detailBehavior
                        ScreenState.FILTERED -> filteredBehavior
                    }

                    if (sheetBehavior != null && sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        KonaLog.d("BackPress", "BottomSheetBehavior.STATE_EXPANDED")
                        return@postDelayed
                    }

                    if (!stateManager.goBack()) {
                        isEnabled = false
                        hostActivity.onBackPressed()
                        KonaLog.d("BackPress", "!goBack()")
                        return@postDelayed
                    }

                    KonaLog.d("BackPress", "goBack()")

                }, 200)
            }
        }

        (hostActivity as AppCompatActivity)
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backCallback)

        // The state manager switches back handling on and off, and every state change redraws
        // through updateScreen.
        stateManager.backStateListener = { enabled ->
            backCallback.isEnabled = enabled
        }

        stateManager.stateListener = { newState, oldState, isClearFilter ->
            updateScreen(newState, oldState, isClearFilter)
        }

        // Runs before setupBottomSheets, so setCurrentBottomSheet is skipped on this first call.
        updateScreen(stateManager.currentState, null, null)

        setupBottomSheets()
    }

    fun scrollToMerchantList(isSmooth: Boolean) {
        // Scrolls the current list to its title row and shows the top contents and the tag row,
        // recording the filter as hidden and not auto.
        val isFilterAuto = bottomSheetState.first
        val fullScreen = stateManager.currentState == ScreenState.DETAIL
                || stateManager.currentState == ScreenState.SEARCH_DETAIL
                || stateManager.currentState == ScreenState.APPLINK_DETAIL
        val checkList = setMerchantList.any { it.listType == MainOp2MerchantListData.ListType.EMPTY }
        // An EMPTY row forces the scroll unless the sheet is collapsed.
        val checkSearch = checkList && setBehavior.state != BottomSheetBehavior.STATE_COLLAPSED

        // Otherwise scrolling needs a non-detail state, an expanded sheet and a filter that is not
        // auto.
        if (!checkSearch && (fullScreen || setBehavior.state != BottomSheetBehavior.STATE_EXPANDED || isFilterAuto)) return

        val position = setMerchantList.indexOfFirst { it.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE }

        if (isSmooth) setRvContents.smoothScrollToPosition(position)
        else setRvContents.scrollToPosition(position)

        binding.groupMapTopContents.show()
        binding.clFilteredTopContents.show()
        binding.vFilteredBorder.show()
        binding.hsTag.show()

        saveFilterState(isFilterAuto = false, isFilterHidden = true)

        updateBottomSheetOffset()
    }

    fun setMerchantFilter(categoryId: String, merchantId: String, konaPlaceNo: String, forceKaId: String) {
        // Stores a filter handed in for the next reload and flags the merchant tab; the condition
        // amounts to any of forceKaId, categoryId or merchantId being non-empty.
        this.categoryId = categoryId
        this.bizType = merchantId
        this.chipCode = konaPlaceNo
        this.forceKaId = forceKaId

        if (forceKaId.isNotEmpty() || categoryId.isNotEmpty() || merchantId.isNotEmpty() ||
                (merchantId.isNotEmpty() && chipCode.isNotEmpty())) {
            MainTabUpdateManager.getInstance().setTabUpdated(TabType.MERCHANT_MAP, true)
        }
    }

    fun saveFilterState(isFilterAuto: Boolean, isFilterHidden: Boolean) {
        bottomSheetStates[stateManager.currentState] = Pair(isFilterAuto, isFilterHidden)
    }

    // 태그 영역을 기준 뷰 아래로 옮기되 프레임 밖으로 나가지 않게 제한
    fun updateBottomSheetOffset(isLimit: Boolean = false): Float {
        // Places the tag row just below anchorView, capped inside the frame; sheetTop is the row's
        // screen position minus its y. Anchor bottom 500 with sheetTop 100 gives 400; a frame
        // bottom of 1900 and a height of 60 cap it at 1740, so y is 400. For an anchor at 1800,
        // isLimit sets y to 1740, otherwise the 60 px excess becomes translation.
        val root = binding.frame
        val bottomSheet = binding.hsTag

        val anchorLocation = IntArray(2)
        anchorView?.getLocationOnScreen(anchorLocation)
        val anchorBottom = anchorLocation[1] + (anchorView?.height ?: 0)

        val sheetLocation = IntArray(2)
        bottomSheet.getLocationOnScreen(sheetLocation)
        val sheetTop = sheetLocation[1] - bottomSheet.y.toInt()

        val minOffset = (anchorBottom - sheetTop).toFloat()

        val rootLocation = IntArray(2)
        root.getLocationOnScreen(rootLocation)
        val maxOffset = (rootLocation[1] + root.height - bottomSheet.height - sheetTop).toFloat()

        val finalOffset = minOf(minOffset, maxOffset)

        if (finalOffset >= 0) {
            if (isLimit) {
                bottomSheet.y = finalOffset
            } else {
                if (minOffset <= finalOffset) {
                    bottomSheet.y = finalOffset
                } else {
                    val newOffset = minOffset - finalOffset
                    setSheetTranslation(newOffset)
                }
            }
        }

        return finalOffset
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainOp2MerchantBinding {
        return MainOp2MerchantBinding.inflate(layoutInflater)
    }

    /**
     * MAP's scroll threshold, the counterpart of filteredScrollPosition.
     */
    var mapScrollPosition : Int? = null

    /**
     * 바텀시트 상태 추적 및 관리
     */
    val bottomSheetState : Pair<Boolean, Boolean> get() = bottomSheetStates[stateManager.currentState] ?: Pair(false, true)

    val listAdapter get() = filteredListAdapter

    val mapAdapter get() = detailListAdapter

    val locationPermissionChecker get() = chkLocationPermission

    fun setShowFilterTag(isShowFilterTag: Boolean?) {
        filterHidden2 = isShowFilterTag
    }

    /**
     * Threshold of the current state; null for the detail states.
     */
    val scrollPosition: Int?
        get() = when (stateManager.currentState) {
            ScreenState.FILTERED -> filteredScrollPosition
            ScreenState.MAP -> mapScrollPosition
            else -> null
        }

    fun setLoading2(isLoading: Boolean) {
        hasError = isLoading
    }

    fun setLastBottomSheet(lastBottomSheet: Int) {
        chipsByCode[stateManager.currentState] = lastBottomSheet
    }

    // The sheet state last stored for the current screen state; half expanded until one is stored.
    /** The state of the bottom sheet of the current screen state (BottomSheetBehavior.STATE_*). */
    fun getSheetState(): Int = sheetBehavior.state

    fun getLastBottomSheet(): Int =
 chipsByCode[stateManager.currentState] ?: BottomSheetBehavior.STATE_HALF_EXPANDED

    /**
     * 화면 상태별 가맹점 목록 구성
     */
    override fun setPayableMerchant(
        isForceResearch: Boolean,
        isChangeBottomSheet: Boolean,
        reqLatLng: MainOp2MerchantLatLngData,
        isNew: Boolean,
        screenState: ScreenState,
        setData: Any?,
        setData2: Any?
    ) {

        // Rebuilds the rows of screenState from a merchant answer, then moves the state manager,
        // refreshes the sheet and draws markers. isForceResearch hides the research button and is
        // passed on as a filter selection.
        if (isForceResearch) {
            binding.tvRefresh.invisible()
        }

        hasError = false

        val reqData = presenter.getReqData(screenState)

        val searchKaId = kaList.data.kaList?.find { it?.kaId == kaId }?.kaName ?: ""

        // A card name in the search view that differs from the selected card's name gets a toast
        // naming the card.
        if (binding.searchView.getKaNm().isNotEmpty() && binding.searchView.getKaNm() != searchKaId ) {
            mainView.showToast(getString(R.string.toast_205, EnvAccess.formatBody(
                searchKaId,
                getStringRes(R.string.euro),
                getStringRes(R.string.ro), )))
        }

        binding.searchView.bindKaList(kaList.data.kaList, kaId)

        // The selected card is attached to EMPTY rows only when there is more than one card.
        val selectedKaList = if (kaList.data.kaList?.size ?: 0 > 1) kaList.data.kaList?.find {
            it?.kaId == kaId
        } else null

        when (screenState) {

            ScreenState.DETAIL, ScreenState.SEARCH_DETAIL, ScreenState.APPLINK_DETAIL -> {
                // setData is either a merchant root or a single merchant
                val data = if (setData is Op2PayableMerchantRoot) setData.payableMcts?.lastOrNull() else setData
                // Detail takes the last merchant of a root or a single merchant. The field shows
                // its name only when no filtered screen or search lies behind it, or for app
                // links.
                if (data is Op2PayableMerchant) {
                    if (!stateManager.hasFilteredScreen() &&
                        presenter.getReqData(screenState)?.searchKey.isNullOrEmpty() &&
                        presenter.getReqData(screenState)?.searchKeyFakeData.isNullOrEmpty() &&
                        presenter.getReqData(screenState)?.bizType.isNullOrEmpty()
                    ) {
                        binding.searchView.setText(data.getMerchantNm())
                    } else if (screenState == ScreenState.APPLINK_DETAIL) {
                        binding.searchView.setText(data.getMerchantNm())
                    }

                    selectedMerchantId = data.getId()

                    binding.ivDetailMore.visible()

                    // The row's minimum height fills the sheet below its handle bar and top
                    // padding.
                    detailItems.run {
                        if (isNew) {
                            clear()
                        }

                        add(
                            MainOp2MerchantListData(
                                listType = MainOp2MerchantListData.ListType.DETAIL_MERCHANT,
                                listId = data.getId(),
                                merchantData = data,
                                appTagRoot = presenter.appTagRoot,
                                viewHolderMinHeight = binding.root.height - binding.clDetailHandleBar.height - binding.clDetailBottomContents.paddingTop,
                                mainOp2MerchantLatLngData = reqLatLng
                            )
                        )
                    }
                } else {
                    // No merchant: the detail sheet is locked and a single EMPTY row is shown.
                    detailBehavior.setDraggable(false)

                    binding.ivDetailMore.gone()

                    detailItems.run {
                        if (isNew) {
                            clear()
                        }

                        add(
                            MainOp2MerchantListData(
                                listType = MainOp2MerchantListData.ListType.EMPTY,
                                listId = "EMPTY",
                                merchantData = MainOp2MerchantListData.ListType.EMPTY,
                                kaList = selectedKaList,
                                appTagRoot = presenter.appTagRoot,
                                mainOp2MerchantLatLngData = reqLatLng,
                                isSetDistance = reqData?.distance != null && reqData.distance != 0.0)
                        )
                    }
                }
            }

            ScreenState.MAP -> {
                mapItems.run {
                    if (isNew) {
                        clear()
                    }

                    // A benefit row is added only when the request has no category and no keyword.
                    val isBizTypeExist = !reqData?.bizType.isNullOrEmpty() || !reqData?.searchKey.isNullOrEmpty()

                    if (setData2 is Op2PayableMerchantRoot) {
                        if ( setData2.payableMcts.isNullOrEmpty().not() && isBizTypeExist.not()
                        ) {
                            add(
                                MainOp2MerchantListData(
                                    listType = MainOp2MerchantListData.ListType.BENEFIT,
                                    listId = "BENEFIT",
                                    merchantData = setData2.payableMcts!!,
                                    bizNm = setData2.bizNm,
                                    bizCd = setData2.bizCd,
                                    mainOp2MerchantLatLngData = reqLatLng)
                            )
                        }
                    } else if (isNew && setData2 is MainOp2MerchantListData) {
                        // A row passed in, such as the existing BENEFIT row from updateScreen, is
                        // kept on a new list.
                        add(setData2)
                    }

                    val listData = (setData as? Op2PayableMerchantRoot)

                    if (listData != null) {
                        // true when any merchant is within 1 km
                        val isDistance = listData.payableMcts?.any {
                            // 850 m gives 0.85, so that merchant counts as within range.
                            it.distance != null && ((it.distance ?: 0.0) / 1000.0) <= 1.0
                        }

                        // One title row per list; it starts with list info only when the sheet is
                        // kept and was last expanded.
                        if (mapItems.find { it.listType == ListType.MERCHANT_TITLE } == null) {
                            add(
                                MainOp2MerchantListData(
                                    listType = ListType.MERCHANT_TITLE,
                                    listId = ListType.MERCHANT_TITLE.name,
                                    merchantData = ListType.MAP_MERCHANT,
                                    appTagRoot = presenter.appTagRoot,
                                    isShowListInfo = isChangeBottomSheet.not() && getLastBottomSheet() == BottomSheetBehavior.STATE_EXPANDED,
                                    mainOp2MerchantLatLngData = reqLatLng,
                                    hasNearbyStore = isDistance == true)
                            )
                            updateTagLayout(presenter.appTagRoot, ScreenState.MAP )
                        }

                        if (listData.payableMcts.isNullOrEmpty()) {
                            add(
                                MainOp2MerchantListData(
                                    listType = MainOp2MerchantListData.ListType.EMPTY,
                                    listId = "EMPTY",
                                    merchantData = ListType.MAP_MERCHANT,
                                    kaList = selectedKaList,
                                    appTagRoot = presenter.appTagRoot,
                                    mainOp2MerchantLatLngData = reqLatLng,
                                    isSetDistance = reqData?.distance != null && reqData.distance != 0.0)
                            )
                        } else {
                            if (isNew) {
                                // The title text depends on a merchant within 1 km and is set only
                                // on a new list.
                                binding.tvMapTitle.text = if (isDistance == true) {
                                    getString(R.string.op2_payable_benefit_list_around)
                                } else {
                                    getString(R.string.op2_payable_benefit_list_near_around)
                                }
                            }
                            listData.payableMcts?.forEach {
                                add(
                                    MainOp2MerchantListData(
                                        listType = ListType.MAP_MERCHANT,
                                        listId = it.getId(),
                                        merchantData = it,
                                        appTagRoot = presenter.appTagRoot,
                                        mainOp2MerchantLatLngData = reqLatLng,
                                        hasNearbyStore = isDistance == true
                                    )
                                )
                            }
                        }
                    }
                }

            }

            ScreenState.FILTERED -> {
                val data = (setData as? Op2PayableMerchantRoot)

                if (data != null) {
                    // A missing list counts as empty, which adds one EMPTY row after the title.
                    val list =  data.payableMcts ?: mutableListOf()

                    detailItems2.run {
                        if (isNew) {
                            clear()
                        }
                        // The FILTERED title shows list info unless the sheet was last collapsed.
                        if (detailItems2.find { it.listType == ListType.MERCHANT_TITLE } == null) {
                            add(
                                MainOp2MerchantListData(
                                    listType = ListType.MERCHANT_TITLE,
                                    listId = ListType.MERCHANT_TITLE.name,
                                    merchantData = ListType.FILTERED_MERCHANT,
                                    appTagRoot = presenter.appTagRoot,
                                    isShowListInfo = getLastBottomSheet() != BottomSheetBehavior.STATE_COLLAPSED,
                                    mainOp2MerchantLatLngData = reqLatLng,
                                )
                            )
                            updateTagLayout(presenter.appTagRoot, ScreenState.FILTERED)
                        }

                        val contents = mutableListOf<MainOp2MerchantListData>()
                        if (list.isEmpty()) {
                            contents.add(
                                MainOp2MerchantListData(
                                    listType = MainOp2MerchantListData.ListType.EMPTY,
                                    listId = "EMPTY",
                                    merchantData = ListType.FILTERED_MERCHANT,
                                    kaList = selectedKaList,
                                    mainOp2MerchantLatLngData = reqLatLng,
                                    isSetDistance = reqData?.distance != null && reqData.distance != 0.0
                                )
                            )
                        } else {
                            list.forEach {
                                contents.add(
                                    MainOp2MerchantListData(
                                        listType = ListType.FILTERED_MERCHANT,
                                        listId = it.getId(),
                                        merchantData = it,
                                        appTagRoot = presenter.appTagRoot,
                                        mainOp2MerchantLatLngData = reqLatLng,
                                    )
                                )
                            }
                        }
                        addAll(contents)
                    }
                }
            }

            else -> {}
        }

        // The state moves when it differs, or when reloadMerchants flagged a handed-in filter
        // through isFilterShown.
        if (isFilterShown || stateManager.currentState != screenState) {
            stateManager.goTo(screenState)
        }
        isFilterShown = false

        // isForceResearch serves as isSelectFilter for both the refresh and the render.
        refreshScreen(isForceResearch, isChangeBottomSheet, isNew, false, screenState )

        renderMerchants(
            reqLatLng = reqLatLng,
            isNew = isNew,
            screenState = screenState,
            setNonMoveCamera = false,
            isSelectFilter = isForceResearch
        )
    }

    /**
     * 매장 목록을 클러스터 맵에 표시하고 카메라를 이동
     */
    fun renderMerchants(
        reqLatLng: MainOp2MerchantLatLngData?,
        isNew: Boolean,
        screenState: ScreenState,
        setNonMoveCamera: Boolean,
        isSelectFilter: Boolean,
    ) {
        // Puts merchant rows on the cluster map and then, for new lists, moves the camera to show
        // them. DETAIL is skipped, leaving the markers from which the merchant was tapped.
        val builder = LatLngBounds.Builder()

        // Code for rendering merchants on the map
        if (::clusterManager.isInitialized && screenState != ScreenState.DETAIL) {
            // Items are replaced when the state changes or the list is new.
            if (stateManager.currentState != screenState || isNew) clusterManager.clearItems()
            var isInclude = false
            var hasNearbyMerchant = false
            var targetLatLng: LatLng? = null

            val targetMerchants = when (screenState) {
                ScreenState.DETAIL, ScreenState.SEARCH_DETAIL, ScreenState.APPLINK_DETAIL -> detailItems
                ScreenState.MAP -> mapItems
                ScreenState.FILTERED -> detailItems2
                else -> null
            }
            // Search and app-link detail select the first detail merchant.
            if (screenState == ScreenState.SEARCH_DETAIL || screenState == ScreenState.APPLINK_DETAIL) {
                if (detailItems.isNotEmpty() && detailItems.first().merchantData is Op2PayableMerchant) {
                    val merchant = detailItems.first().merchantData as Op2PayableMerchant
                    selectedMerchantId = merchant.getId()
                }
            }
            if (isNew) {
                clusterItems.clear()
            }

            // Add items to the clusterData manager
            targetMerchants?.forEach {
                if (it.merchantData is Op2PayableMerchant) {
                    val merchant = it.merchantData
                    // Only merchants with an id and non-zero coordinates become markers.
                    if (merchant.getId().isNotEmpty() && merchant.latitude != 0.0 && merchant.longitude != 0.0) {
                        val merchantId = merchant.getId()
                        val merchantLatLng = LatLng(merchant.latitude ?: 0.0, merchant.longitude ?: 0.0)
                        val isSelected = selectedMerchantId == merchant.getId()
                        val item =
                            MerchantClusterItem(merchantId, merchantLatLng, isSelected = isSelected, merchantData = merchant, reqData = reqLatLng)
                        if (selectedMerchantId == merchant.getId()) {
                            renderer.setSelectedItem(item)
                        }
                        clusterItems.add(item)
                        clusterManager.addItem(item)
                    }
                }
            }

            clusterManager.cluster()

            val currentClusteredItems = clusterManager.algorithm.items

            // map > item이 Bound 범위 안에 포함되는 아이템 있는지 검색
            val foundMapBound = currentClusteredItems.any { item ->
                mapBounds?.contains(item.position) == true
            }

            // 안내 토스트를 띄운 경우 카메라 이동 제외를 해제
            var isNonMoveCamera = setNonMoveCamera
            // With merchants and a filter selection, nothing more happens when any is already in
            // view; otherwise a toast unless expanded (3 is STATE_EXPANDED). Without merchants,
            // MAP toasts when collapsed (4) or half expanded (6), and FILTERED when collapsed for
            // a selection or an added page.
            if (targetMerchants?.any { it.listType != MainOp2MerchantListData.ListType.ERROR } == true) {
                if (targetMerchants.any {
                        it.listType == MainOp2MerchantListData.ListType.MAP_MERCHANT || it.listType == MainOp2MerchantListData.ListType.FILTERED_MERCHANT
                    }) {
                    if (isSelectFilter) {
                        if (foundMapBound) return
                        val locationPermission = getSheetState()
                        if (locationPermission != 3) {
                            mainView.showToast(getString(R.string.toast_209))
                            isNonMoveCamera = false
                        }
                    }
                } else {
                    when (stateManager.currentState) {
                        ScreenState.MAP -> {
                            val locationPermission = getSheetState()
                            if (locationPermission == 4 || locationPermission == 6) {
                                mainView.showToast(getString(R.string.toast_210))
                            }
                        }
                        ScreenState.FILTERED -> {
                            val locationPermission = getSheetState()
                            if (locationPermission == 4) {
                                if (isSelectFilter || !isNew) {
                                    mainView.showToast(getString(R.string.toast_211))
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            // Camera target from distances: outside MAP, merchants under 10 km (distance / 10000 <
            // 1) pick the fifth in list order, or the last of fewer; with none, all merchants with
            // a distance are fitted. MAP uses merchants under 1 km and picks the last.
            if (!isSelectFilter && !setNonMoveCamera) {
                // included filter items(distance, location)
                val mapItemsWithDistance = clusterItems.filter {
                    val data = it.merchantData
                    data.distance != null && data.distance != 0.0 &&
                            data.latitude != null && data.longitude != null
                }
                if (screenState != ScreenState.MAP) {
                    val filteredItems = mapItemsWithDistance.filter { it.merchantData.distance!! / 10000.0 < 1.0 }
                    hasNearbyMerchant = filteredItems.isNotEmpty()
                    if (hasNearbyMerchant) {
                        targetLatLng = filteredItems.take(5).lastOrNull()?.position
                    } else {
                        mapItemsWithDistance.forEach {
                            builder.include(it.position)
                            isInclude = true
                        }
                    }
                } else {
                    val filteredItems = mapItemsWithDistance.filter { it.merchantData.distance!! / 1000.0 < 1.0 }
                    hasNearbyMerchant = filteredItems.isNotEmpty()
                    if (hasNearbyMerchant) {
                        targetLatLng = filteredItems.lastOrNull()?.position
                    }
                }
            }

            // 카메라 이동
            if (stateManager.currentState != ScreenState.APPLINK_DETAIL) {
                if (isNew) {
                    if (!isNonMoveCamera) {
                        if (hasNearbyMerchant) {
                            if (reqLatLng != null && targetLatLng != null) {
                                // Mirrors the target through the request point so the bounds
                                // centre on it: request (37.50, 127.00) and target (37.51, 127.02)
                                // give (37.49, 126.98).
                                val dLat = targetLatLng.latitude - reqLatLng.latLng.latitude
                                val dLng = targetLatLng.longitude - reqLatLng.latLng.longitude

                                val targetLatLng2 = LatLng(reqLatLng.latLng.latitude - dLat, reqLatLng.latLng.longitude - dLng)

                                val cameraBounds = LatLngBounds.builder().include(targetLatLng).include(targetLatLng2).build()
                                val mapTargetPosition = CameraUpdateFactory.newLatLngBounds(cameraBounds, 100)
                                gMap.moveCamera(mapTargetPosition)
                            }
                        } else if (isInclude) {
                            // Fits every merchant with a distance, with 100 px padding.
                            val mapTargetPosition = CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
                            gMap.moveCamera(mapTargetPosition)
                        } else {
                            // With no nearby merchant and no bounds, MAP toasts unless a filter
                            // was selected, then the camera goes to the first item.
                            if (!isSelectFilter && screenState == ScreenState.MAP) {
                                context?.getString(R.string.toast_209)?.let { mainView.showToast(it) }
                            }
                            clusterItems.firstOrNull()?.let { moveCameraTo(it.position) }
                        }
                    }
                }
            }
        }
    }

    /**
     * 매장 데이터 초기화
     */
    fun reloadMerchants(isMap: Boolean = false, isKa: Boolean = false, isShowRefreshToast: Boolean = false) {
        // Clears marker selection. A card reload also marks data not ready, hides the research
        // button and drops MAP's scroll threshold.
        if (::renderer.isInitialized) renderer.clearSelection()
        if (isKa) {
            dataReady = false
            binding.tvRefresh.hide()
            setScrollTop(null, ScreenState.MAP)
        }

        // A filter from setMerchantFilter sets isFilterShown so setPayableMerchant switches state,
        // clears the field and resets the filter tag flag when the card changed.
        if (categoryId.isNotEmpty() || bizType.isNotEmpty() || (bizType.isNotEmpty() && chipCode.isNotEmpty())) {
            isFilterShown = true
            binding.searchView.setText("")
            if (kaId != presenter.getReqData(ScreenState.MAP)?.kaData?.kaId) {
                setShowFilterTag(null)
            }
        }
        // The request point comes from getRequestLatLng(isMap, isKa), so the map must be ready.
        presenter.initData(kaId, categoryId, bizType, chipCode, getRequestLatLng(isMap, isKa), isShowRefreshToast, isKa)
        // categoryId and bizType are one-shot; chipCode and forceKaId keep their values.
        categoryId = ""
        bizType = ""
        isMerchantLoading = false
    }


}
