package com.dorletec.konamoney.screen.mainop2

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantClusterRenderer
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.APPLINK_DETAIL
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.DETAIL
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.FILTERED
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.MAP
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.SEARCH_DETAIL
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.MainOp2MerchantBinding
import app.merchant.map.MerchantClusterItem
import app.merchant.map.FenviRixHistory

class MainOp2MerchantFragment : BaseFragment<MainOp2MerchantBinding>()
	, MainOp2MerchantContract.View
	, OnMapReadyCallback
	, GoogleLocationFinder.OnLocationFinderEvent {

	private var filterLauncher: ActivityResultLauncher<Intent>? = null

	// Launchers are registered as property initializers because registerForActivityResult must be
	// called before the fragment is created.
	private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
		handlePermissionResult(it)
	}

	private val searchResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		if (it.resultCode == Activity.RESULT_OK) {
			// The search history comes from PayloadCache rather than the result intent, and is
			// read only when the result carries data; otherwise any earlier pending search is
			// dropped.
			pendingCallback = if (it.data != null)
				PayloadCache.get("INTENT_MERCHANT_SEARCH_HISTORY") as FenviRixHistory?
			else
				null
			val searchKaId = it.data?.getStringExtra("INTENT_MERCHANT_KA_ID")
			if (!searchKaId.isNullOrEmpty()) {
				// A different card id means its app tags must be fetched before the text refresh
				// runs. The same id keeps the loaded tags and only clears their selection.
				if (kaId != searchKaId) {
					kaId = searchKaId
					presenter.getAppTag(kaId) { refreshSearchText() }
				} else {
					val appTagRoot = presenter.appTagRoot
					if (appTagRoot != null) {
						appTagRoot.tagInfos.map { tag -> tag.setSelect(false) }
					}
					refreshSearchText()
				}
			} else {
				refreshSearchText()
			}
		} else {
			// Any non-OK result, such as leaving search with back, returns the screen to the state
			// it had before search opened.
			stateManager.restorePreviousState()
		}
	}

	private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		it.resultCode
	}

	private lateinit var gMap: GoogleMap
	private lateinit var clusterManager: ClusterManager<MerchantClusterItem>
	private lateinit var renderer: Op2MerchantClusterRenderer
	private lateinit var setBehavior: BottomSheetBehavior<View>

	private var lastBottomSheetState: Int? = null
	private var pendingTop: Int? = null
	private var lastTop: Int? = null

	private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
	private var filteredBehavior: BottomSheetBehavior<View>? = null
	private var detailBehavior: BottomSheetBehavior<View>? = null

	private var animator: ValueAnimator? = null

	private var bottomLayout: ConstraintLayout? = null
	private var handleBar: ConstraintLayout? = null

	private var currentLatLng: LatLng? = null

	private var mapBounds: LatLngBounds? = null

	private var categoryText: String = ""
	private var bizType2: String = ""
	private var keyword: String = ""

	private var level = 6

	private var kaId: String = FavoriteCardHelper.getFavoriteCardId()

	private var currentZoom: Float = 0f

	private var handler: Handler? = null
	private var pendingRunnable: Runnable? = null

	private var backCallback: OnBackPressedCallback? = null

	private val onLocationReady = object : LocationCallback() {}

	private lateinit var setMerchantList: List<MainOp2MerchantListData>
	private lateinit var kaListRoot: KaListRoot
	private var merchantMap: Map<String, Any>? = null

	private var detailSheetOffset: Float = 0f

	private var selectItemListener: MainOp2MerchantContract.OnSelectItemListener? = null

	private var selectedMerchant: Op2PayableMerchant? = null
	private var selectedMerchant2: Op2PayableMerchant? = null

	private var merchantYnStatus: YnStatus? = null

	private var selectedClusterItem: MerchantClusterItem? = null
	private var selectedMarker: Marker? = null

	private var dataReady = false
	private var hasError = false

	private var filterTagVisible: Boolean? = null
	private var filterHidden: Boolean? = null

	private var selectedCluster: Cluster<MerchantClusterItem>? = null
	private var selectedMerchantId: String? = null
	private var pendingCallback: FenviRixHistory? = null

	private var isFirstLoad = true

	private var filterHidden2: Boolean? = null

	private val progressByState: MutableMap<Op2MerchantStateManager.ScreenState, Float> = LinkedHashMap()
	private val sheetTopByState: MutableMap<Op2MerchantStateManager.ScreenState, Int> = LinkedHashMap()

	private val clusterItems: MutableList<MerchantClusterItem> = ArrayList()
	private val mapItems: MutableMap<String, MerchantClusterItem> = LinkedHashMap()
	private val cachedItems: MutableMap<String, MerchantClusterItem> = LinkedHashMap()
	private val mapMerchantList: MutableList<MainOp2MerchantListData> = ArrayList()
	private val filteredMerchantList: MutableList<MainOp2MerchantListData> = ArrayList()

	private val bannerDynamicStr: String by lazy { readBannerDynamicStr() }

	private fun refreshSearchText() {
		// An empty display name clears the field, drops the pending search and reloads without
		// limiting results to the visible map bounds.
		if (pendingCallback?.displayName.isNullOrEmpty()) {
			binding.searchView.setText("")
			pendingCallback = null
			reloadMerchants(ignoreBounds = true)
		} else {
			binding.searchView.setText(pendingCallback?.displayName ?: "")
			// When location is allowed but no position is known yet, a location request goes
			// first; otherwise the search runs at once.
			if (locationPermissionChecker.isLocationReady && currentLatLng == null)
				requestLocation(true)
			else
				searchAfter()
		}
	}

	fun putProgress(progress: Float, newState: Op2MerchantStateManager.ScreenState? = null) {
		val currentState = stateManager.currentState
		// Progress is stored under newState when given, else under the current state. A later call
		// for the same state replaces the value.
		progressByState.put(newState ?: currentState, progress)
	}

	/** Returns null when the loaded app tag list is empty. */
	private fun shouldShowFilterTag(): Boolean? {
		val appTagRoot = presenter.appTagRoot
		if (appTagRoot != null) {
			val tagInfos = appTagRoot.tagInfos
			// Null means the tag list was loaded and is empty. A missing root or a null list falls
			// back to filterTagVisible, which defaults to false.
			if (tagInfos != null && tagInfos.isEmpty()) {
				return null
			}
		}
		return filterTagVisible ?: false
	}

	fun getSheetTop(state: Op2MerchantStateManager.ScreenState?): Int {
		// -1 means no sheet top has been recorded for that state.
		return sheetTopByState[state ?: stateManager.currentState] ?: -1
	}

	private fun readBannerDynamicStr(): String {
		// A missing intent or extra gives -1, which fails the range check. An index past the last
		// category tag, or a child that is not a TextView, yields "". Being lazy, this is read
		// once, so binding must exist on first access.
		return (requireActivity().intent?.getIntExtra("DYN_BANNER_INDEX", -1) ?: -1).let {
			if (it in 0..<binding.categoryTags.childCount)
				(binding.categoryTags[it] as? TextView)?.text?.toString() // 직접 검색어를 사용
			?: ""
			else ""
		}
	}

	private val stateManager = Op2MerchantStateManager(this)

	private fun showMapView() {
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

	companion object

	// 권한 요청 결과 처리
	private fun handlePermissionResult(permissions: Map<String, Boolean>) {
		val fineLocationGranted =
			permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
		val coarseLocationGranted =
			permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true

		// Both fine and coarse location must be granted; coarse alone takes the denied path.
		if (fineLocationGranted && coarseLocationGranted) {
			KonaLog.d("op2.dev1", "위치 권한이 허용되었습니다.")
			locationPermissionChecker.checkGps()
		} else {
			locationPermissionChecker.handlePermissionDenied()
		}
	}

	private fun onBottomSheetStateChanged(newState: Int) {
		renderer.setZoom(gMap.cameraPosition.zoom)
		// 1 and 3 match BottomSheetBehavior.STATE_DRAGGING and STATE_EXPANDED.
		if (newState == 1) {
			dataReady = true
			// Any ERROR row returns early and leaves setBehavior as it is, though dataReady is
			// already true.
			for (item in setMerchantList) {
				if (item.listType == MainOp2MerchantListData.ListType.ERROR) {
					return
				}
			}
			if (setBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
				setBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
			}
		} else if (newState == 3) {
			dataReady = false
		}
	}

	private fun onSheetAnimationUpdate(animation: ValueAnimator) {
		// The animator must animate float values, or this cast throws ClassCastException.
		val fraction = animation.animatedValue as Float
		updateTagProgress(fraction)
	}

	private fun onMapIdleRefresh() {
		renderer.setZoom(gMap.cameraPosition.zoom)
		if (hasMerchantItems()) {
			showView(binding.tvRefresh)
		}
		selectedCluster?.let { positionClusterPopup(it) }
		updateRefreshPosition()
	}

	private fun onCameraIdleUpdate() {
		val projection = gMap.projection
		val visibleRegion = projection.visibleRegion
		mapBounds = visibleRegion.latLngBounds
		renderer.setZoom(gMap.cameraPosition.zoom)
		// The renderer zoom is set before re-clustering so the new clusters use the current zoom.
		clusterManager.onCameraIdle()
	}

	private fun onClusterClick(cluster: Cluster<MerchantClusterItem>): Boolean {
		val cameraPosition = cluster.position
		// Only recenters; the zoom stays as it is.
		moveCameraTo(cameraPosition, gMap.cameraPosition.zoom)
		selectedCluster = cluster
		showClusterItems(cluster)
		if (setBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
			setBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
		}
		// Returning true marks the click handled, so the map skips its default click handling.
		return true
	}

	private fun onMarkerClick(clusterItem: MerchantClusterItem): Boolean {
		val state = stateManager.currentState
		val analyticsId = when (state) {
			DETAIL, SEARCH_DETAIL, APPLINK_DETAIL -> "MCT_Details_Marker_2"
			MAP -> "MCT_MAP_Marker_2"
			FILTERED -> "MCT_MAP_FLTR_Marker_2"
			else -> ""
		}

		// States without a mapped id log nothing.
		if (analyticsId.isNotEmpty()) {
			FirebaseAnalyticsUtil.logEvent(analyticsId)
		}

		// Tapping the already selected merchant logs the event but does not select it again.
		if (selectedMerchantId != clusterItem.id) {
			selectItemListener?.onMerchantSelect(
				state = DETAIL,
				latLng = clusterItem.getMerchantLatLngData(),
				merchantData = clusterItem.getMerchantData(),
				updateSelection = false,
			)
		}

		return true
	}

	private fun onButtonClick(view: View) {
		handleButtonClick()
	}

}
