package com.dorletec.konamoney.screen.mainop2

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.f0_2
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

class MainOp2MerchantFragment : BaseFragment<MainOp2MerchantBinding>(),
    MainOp2MerchantContract.View, GoogleLocationFinder.OnLocationFinderEvent,
    OnMapReadyCallback {

    companion object {
        fun newInstance(): MainOp2MerchantFragment {
            return MainOp2MerchantFragment()
        }
    }

    private var filteredScrollPosition: Int? = null
    private var chipsLoaded = false
    private var isFilterShown = false
    private var currentLatLng: LatLng? = null
    private var dataReady = false
    private var mainView: MainOp2Contract.View? = null

    // Filter 변수
    private lateinit var payableChips: List<PayableChip>

    private var kaListRoot: KaListRoot? = null
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var searchHistory: FenviRixHistory? = null
    private var selectedMerchant: Op2PayableMerchant? = null
    private var ynStatus: YnStatus? = null
    private var selectedMerchant2: Op2PayableMerchant? = null
    private var mapBounds: LatLngBounds? = null
    private var animator: ValueAnimator? = null
    private var isDetailOpen = false
    private var filterTagVisible: Boolean? = null
    private var filterHidden: Boolean? = null
    private var isViewCreated = false
    private var backCallback: f0_2? = null
    private lateinit var setBehavior: BottomSheetBehavior<View>
    private var googleMap: GoogleMap? = null
    private var handleBar: ConstraintLayout? = null
    private var clusterManager: ClusterManager<MerchantClusterItem>? = null
    private var bottomContents: ConstraintLayout? = null
    private var selectedClusterItem: MerchantClusterItem? = null
    private lateinit var setRvContents: RecyclerView
    private var clusterRenderer: Op2MerchantClusterRenderer? = null
    private lateinit var setIvMyPosition: ImageView
    private lateinit var setClBottom: ConstraintLayout
    private var selectedMerchantId: String? = null
    private lateinit var setMerchantList: List<MainOp2MerchantListData>
    private var selectedCluster: Cluster<MerchantClusterItem>? = null
    private var detailBehavior: BottomSheetBehavior<View>? = null
    private var bottomSheetLayout: ConstraintLayout? = null
    private var pendingSheetState: Int? = null
    private var countText: TextView? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var anchorView: View? = null
    private var anchoredBehavior: BottomSheetBehavior<View>? = null
    private var filterHidden2: Boolean? = null
    private var lastBottomSheetState: Int? = null
    private var currentZoom = 0f
    private var selectedMarker: Marker? = null
    private var detailSheetOffset = 0f

    private var isFirstLoad = true

    private var selectedIndex = -1

    private val progressByState =
        mutableMapOf<ScreenState, Float>()
    private val bottomSheetStates =
        mutableMapOf<ScreenState, Int>()
    private val markerByMerchant =
        mutableMapOf<ScreenState, Float>()
    private val chipsByCode = mutableMapOf<String, PayableChip>()

    // South-west and north-east corners of the map area
    private val southWestBound = LatLng(34.271219, 125.743916)
    private val defaultLatLng = LatLng(38.706741, 129.64704)
    private var categoryId = ""
    private var bizType = ""
    private var chipCode = ""
    private var searchKeyword = ""
    private var searchText = ""
    private var bizType2 = ""
    private var categoryText = ""
    /**
     * Consumed and reset by onBottomSheetReset.
     */
    private var sheetState = BottomSheetBehavior.STATE_HALF_EXPANDED
    /**
     * Read once when the fragment is constructed.
     */
    private var kaId = FavoriteCardHelper.getFavoriteCardId()
    private val clusterItems = mutableListOf<MerchantClusterItem>()
    private val clusterMarkers2 = mutableMapOf<String, Marker>()
    private val clusterMarkerMap = mutableMapOf<MerchantClusterItem, Marker>()
    private val clusterMarkers = mutableMapOf<MerchantClusterItem, Marker>()
    private val mapItems = mutableListOf<MainOp2MerchantListData>()
    private val detailItems = mutableListOf<MainOp2MerchantListData>()
    private val detailItems2 = mutableListOf<MainOp2MerchantListData>()

    /**
     * Created on first use, after onSelectItemListener has been initialized.
     */
    private val mapListAdapter by
        lazy { MainOp2MerchantListAdapter(ScreenState.MAP, onSelectItemListener) }
    private val filteredListAdapter by
        lazy { MainOp2MerchantListAdapter(ScreenState.FILTERED, onSelectItemListener) }
    private val detailListAdapter by
        lazy { MainOp2MerchantListAdapter(ScreenState.FILTERED, onSelectItemListener) }

    /**
     * Registered as property initializers so registration happens during construction, as the
     * Activity Result API requires it before the fragment is created.
     */
    private var activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onActivityLauncherResult(result) }

    private val filterLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result -> onIntentSenderResult(result) }

    private val detailLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> onLocationPermissionResult(result) }

    /**
     * Deferred with lazy because it passes detailLauncher2, onLocationReady and
     * onSelectItemListener, which are declared further down. Kotlin runs property initializers in
     * order, so an eager value would capture nulls for them.
     */
    private val chkLocationPermission by lazy {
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
            refreshMerchants(chkLocationPermission.isLocationGranted())
        }
    }

    /**
     * Starts in MAP. The per-state maps and getSaved* lookups are keyed by its current state.
     */
    private val op2StateManager = Op2MerchantStateManager(ScreenState.MAP)

    private var activityLauncher2: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onSearchResult(result) }

    private val onSelectItemListener: MainOp2MerchantContract.OnSelectItemListener =
        MainOp2MerchantFragmentOnSelectItemListener(this)
    /**
     * Declared after onSelectItemListener, so it starts non-null.
     */
    private var selectItemListener: MainOp2MerchantContract.OnSelectItemListener = onSelectItemListener

    /**
     * Lazy, so getMainView() is only called on first use of the presenter.
     */
    private val presenter by lazy { MainOp2MerchantPresenter(getMainView(), this) }

    /**
     * Built once on first access and cached, so later changes to Storage are not reflected.
     * Example: mAuth 1, mStateNcs 0 and an empty mDetectLocation give "i_based_국내". An exception
     * keeps whatever prefix was built so far.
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

    private val detailLauncher2: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onLocationResultReceived(result) }

    /**
     * An empty screenId means no event is sent, so the MAP state with no items logs nothing. param
     * holds at most one entry, so its first key is the only one.
     */
    private fun logScreenView() {
        val param = mutableMapOf<String, String>()
        var screenId = ""
        val currentState = op2StateManager.getCurrentState()
        when (currentState) {
            ScreenState.MAP -> {
                screenId  = if (mapItems.isEmpty()) "" else "MCT_MAP_2"
            }
            ScreenState.SEARCH_DETAIL, ScreenState.DETAIL,  ScreenState.APPLINK_DETAIL -> {
                screenId = "MCT_DetailOpened"
            }
            ScreenState.FILTERED -> {
                // An EMPTY row is checked before ERROR, so a list holding both is logged as no
                // result.
                val isNoResult = detailItems2.any { merchant -> merchant.listType() == MainOp2MerchantListData.ListType.EMPTY }
                if(isNoResult){
                    // 검색 결과 없음
                    screenId = "MCT_MAP_NRSLT_2"
                    var value = ""
                    val request = presenter.getReqData(ScreenState.FILTERED)

                    // Without a search key, the value comes from the chip whose code matches
                    // bizType. A null bizType compares as "". If no chip matches, value stays
                    // empty and the event is sent without parameters.
                    if (request?.searchKey.isNullOrEmpty()){
                        // payableChips is lateinit, so it must be assigned before a no-result
                        // FILTERED log, or this access throws.
                        val filterName = payableChips.firstOrNull {chip -> chip.chipsCode == request?.bizType ?: ""}?.chipsNm ?: ""
                        if(filterName.isNotEmpty()){
                            value = "필터,${payableChips.firstOrNull {chip -> chip.chipsCode == request?.bizType ?: ""}?.chipsNm ?: ""}"
                        }
                    }else{
                        value = "키워드,${request?.searchKey}"
                    }
                    param += "Search_Key" to value

                }else{
                    val errorValue = detailItems2.any { merchant -> merchant.listType() == MainOp2MerchantListData.ListType.ERROR}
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
        // Nothing is logged until the map exists.
        if(googleMap != null && screenId.isNotEmpty()){
            KonaLog.d("devlog Firebase", "----------------------------------------------------------------------")
            KonaLog.d("devlog Firebase", "screenId = $screenId")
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

    /**
     * Applies the saved sheetState, then resets it to HALF_EXPANDED so the next reset falls back
     * to that unless it is set again. The camera update and empty-list height below run even when
     * isEnabled is false.
     */
    private fun onBottomSheetReset(isEnabled : Boolean) { // 시트 상태 업데이트
        if(isEnabled) {
            setBehavior.state = sheetState
            sheetState = BottomSheetBehavior.STATE_HALF_EXPANDED
            if (getHeightForState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                // The list top is aligned to the bottom container only when no scroll position is
                // saved, so a restored position is not overwritten.
                if(getScrollPosition() == null) {
                    applyListTop(setClBottom.top)
                }
            }
        }
        updateCameraSmooth(false)
        Op2MerchantUtil.setEmptyMaxHeight(op2StateManager.getCurrentState(), setRvContents, setMerchantList, setIvMyPosition, setBehavior)
    }

    /**
     * Stored per current screen state, so getSavedTranslationY returns it when that state is
     * current again.
     */
    private fun setSheetTranslation(translationY: Float) {
        val state = op2StateManager.getCurrentState()
        markerByMerchant[state] = translationY
        binding.hsTag.translationY = translationY
    }

    private fun onSheetReady() {
        syncTopContentsY()
    }

    /**
     * Falls back to 0f when nothing was saved for the current state.
     */
    private fun getSavedSheetOffset(): Float = progressByState[op2StateManager.getCurrentState()] ?: 0f

    private fun getSavedTranslationY(): Float = markerByMerchant[op2StateManager.getCurrentState()] ?: 0f


    /**
     * view must be a TextView, or the cast throws ClassCastException. The arrow goes in the end
     * slot, and a null drawable from getDrawable leaves that slot empty.
     */
    private fun showMoreCategoryIcon(view: View, context: Context) {
        binding.llMoreCategory.gone()

        val img = ContextCompat.getDrawable(context, R.drawable.ic_arr_g_12)
        (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
            null, null, img, null
        )
    }


}
