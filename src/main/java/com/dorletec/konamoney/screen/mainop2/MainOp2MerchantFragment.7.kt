package com.dorletec.konamoney.screen.mainop2

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Op2PayableChipsRoot
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.ext.goneView
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData.ListType
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState
import com.dorletec.konamoney.util.GoogleLocationFinder
import app.binding.MainOp2MerchantBinding

class MainOp2MerchantFragment : BaseFragment<MainOp2MerchantBinding>(),
    MainOp2MerchantContract.View, GoogleLocationFinder.OnLocationFinderEvent, OnMapReadyCallback {

    var hasError: Boolean = false
    private var kaListRoot: KaListRoot? = null
    lateinit var gMap: GoogleMap
    lateinit var mapBehavior: BottomSheetBehavior<View>
    lateinit var detailBehavior: BottomSheetBehavior<View>
    lateinit var filteredBehavior: BottomSheetBehavior<View>
    var sheetBehavior: BottomSheetBehavior<View>? = null
    var bottomLayout: ConstraintLayout? = null
    var bottomContents: ConstraintLayout? = null
    var bottomSheetLayout: ConstraintLayout? = null
    var handleBar: ConstraintLayout? = null
    var rvContents: RecyclerView? = null
    var countText: TextView? = null
    var anchorView: View? = null
    var imageView: ImageView? = null
    var isDetailOpen: Boolean = false
    var pendingSheetState: Int? = null
    var currentMarkers: Map<Any, Any>? = null

    var selectedCluster: Cluster<*>? = null
    var selectedMerchant2: Op2PayableMerchant? = null

    private var isFirstLoad: Boolean = true
    private var currentZoom = 0f
    private var mapBounds: LatLngBounds? = null
    private var dataReady = false
    private val clusterMarkers2 = mutableMapOf<Any, Any>()
    private val clusterMarkerMap = mutableMapOf<Any, Any>()
    private val clusterMarkers = mutableMapOf<Any, Any>()
    private val mapItems = ArrayList<MainOp2MerchantListData>()
    private val detailItems = ArrayList<MainOp2MerchantListData>()
    private val detailItems2 = ArrayList<MainOp2MerchantListData>()
    private var merchantList: List<MainOp2MerchantListData>? = null

    private lateinit var stateManager: Op2MerchantStateManager

    var selectItemListener: MainOp2MerchantContract.OnSelectItemListener? = null

    /**
     * False until dataReady is set. In MAP, a request with tag ids but no MAP_MERCHANT row counts
     * as empty; otherwise any ERROR row makes it false. States other than MAP and FILTERED always
     * give false.
     */
    val hasMerchantItems: Boolean get() {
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
                // Unlike MAP, any non-null request with no FILTERED_MERCHANT row counts as empty,
                // whether or not tag ids are set.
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

        // With no zoom given, zoom 18 is used.
        gMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                setLatLng,
                zoomLevel ?: 18f
            )
        )
    }

    override fun error(isShowRefreshToast: Boolean) {
        hasError = true

        // The sheet is locked half-expanded so the error row stays visible; initData turns
        // dragging back on.
        mapBehavior.isDraggable = false
        mapBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        // initData shows clContents again on the next successful load.
        hideView(binding.clContents)

        // After this, hasMerchantItems is false in MAP. With tag ids, no MAP_MERCHANT row exists;
        // without them, the ERROR row is found.
        mapItems.clear()
        mapItems.add(
            MainOp2MerchantListData(
                listType = ListType.ERROR,
                title = "ERROR",
                type = ListType.ERROR,
            )
        )

        updateScreenFlags(isError = true, isEmpty = false, state = ScreenState.MAP)
        updateBottomViews(ScreenState.MAP)

        if (isShowRefreshToast) {
            showMessage(getString(R.string.toast_204))
        }
    }

    fun checkTouchViewRect(ev: MotionEvent?) {
        if (ev != null) {
            // Raw coordinates are screen-absolute, matching getLocationOnScreen below;
            // view-relative x and y would miss the rectangles.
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

            // The "more" button is found by a tag equal to the localized string. If no child has
            // that tag, every down-touch counts as outside it.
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
                // Rect.contains excludes the right and bottom edges, so a touch on those lines
                // counts as outside.
                isTouchChild = rect.contains(x, y)
            }

            val isTouchedList = clbAnchorView.contains(x, y)

            when (ev.action) {
                // Only the first touch-down acts, so a drag that starts inside the list does not
                // close it when it moves out.
                MotionEvent.ACTION_DOWN -> {
                    if (!isTouchedList && binding.clListLayout.visibility == View.VISIBLE) {
                        goneView(binding.clListLayout)
                        // The cluster selection belongs to the list just hidden, so it is cleared
                        // along with it.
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
        // Guards against UninitializedPropertyAccessException when this is called before the
        // bottom sheets are set up.
        if (!::mapBehavior.isInitialized) {
            return
        }
        pendingSheetState = null

        // isDetailOpen is only ever set to true here; MAP does not reset it.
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
                // Each state binds its own item list and marker map, so switching sheets never
                // mixes MAP, FILTERED and DETAIL data.
                merchantList = mapItems
                currentMarkers = clusterMarkers2
                anchorView = binding.vMapAnchor
                bottomSheetLayout = binding.clMapSheet
                countText = binding.tvMapCount
            }

            ScreenState.FILTERED -> {
                sheetBehavior = filteredBehavior
                handleBar = binding.clFilteredHandleBar
                bottomContents = binding.clFilteredBottomContents
                rvContents = binding.rvFilteredContents
                imageView = binding.ivFilteredMyPosition
                bottomLayout = binding.clFilteredBottom
                merchantList = detailItems2
                currentMarkers = clusterMarkers
                anchorView = binding.vFilteredAnchor
                bottomSheetLayout = binding.clFilteredSheet
                countText = binding.tvFilteredCount
            }

            else -> {
                sheetBehavior = detailBehavior
                handleBar = binding.clDetailHandleBar
                bottomContents = binding.clDetailBottomContents
                rvContents = binding.rvDetailContents
                imageView = binding.ivDetailMyPosition
                bottomLayout = binding.clDetailBottom
                merchantList = detailItems
                currentMarkers = clusterMarkerMap
                anchorView = null
                bottomSheetLayout = null
                countText = null
            }
        }

        getSheetHeightDefault()

        // && binds tighter than ||, so this runs for MAP in any display mode, but for FILTERED
        // only in display mode 4. It checks the state manager's current state, not the state
        // argument.
        if (stateManager.currentState == ScreenState.MAP
            || stateManager.currentState == ScreenState.FILTERED && getDisplayMode() == 4) {
            updateTagProgress(savedSheetOffset, true)
            binding.hsTag.isVisible = !((bottomSheetState.value as Boolean) && getDisplayMode() != 4)
            setSheetTranslation(savedTranslationY)
        }
    }

    override fun initData(
            initState: ScreenState,
            reqLatLng: MainOp2MerchantLatLngData,
            data: Tuple4<Op2PayableChipsRoot, List<BODY_ITEMS>?, Op2PayableMerchantRoot, AppTagRoot>,
            state: ScreenState
    ) {
        showView(binding.clContents)
        
        applyAppTagRoot(presenter.appTagRoot)

        locationPermissionChecker.setChecking(false)
        mapBehavior.isDraggable = true

        setCategoryTagData(data.first)

        presenter.getReqData(initState)?.let { op2PayableWrap ->
            val op2PayableMerchantRoot: Op2PayableMerchantRoot = data.third
            val serverLat = op2PayableMerchantRoot.payableMcts?.firstOrNull()?.latitude ?: 0.0
            val serverLng = op2PayableMerchantRoot.payableMcts?.firstOrNull()?.longitude ?: 0.0

            val id: String? = op2PayableWrap.playerId

            // The server location is used only when playerId is non-empty and both coordinates are
            // non-zero. A missing merchant list falls back to 0.0, which fails this check.
            if (!id.isNullOrEmpty() && serverLat != 0.0 && serverLng != 0.0) {
                // Case 1: 서버에서 내려준 위치 사용
                moveCameraTo(LatLng(serverLat, serverLng))
            } else {
                // Case 2: 현재 클라이언트 위치 사용
                moveCameraTo(reqLatLng.latLng)
            }
        } ?: moveCameraTo(reqLatLng.latLng)

        setPayableMerchant(
                reqLatLng = reqLatLng,
                animateChange = true,
                initState = initState,
                data = data.third,
                accountAlias = data.second
        )

        // applink  detail 인 경우
        if (state == ScreenState.APPLINK_DETAIL){

            val merchant =
                data.third.payableMcts?.firstOrNull()

            if (merchant != null) {
                selectItemListener?.onMerchantSelect(
                    screenState = ScreenState.APPLINK_DETAIL,
                    reqLatLng = reqLatLng,
                    op2PayableMerchant = merchant
                )
            }
        }
    }

    override fun initKaList(
        kaListRoot: KaListRoot
    ) {
        this.kaListRoot = kaListRoot
    }

    private var animator: ValueAnimator? = null

    fun animateSheetProgress(targetProgress: Float) {
        // Only one animator drives the sheet progress. The new one starts from savedSheetOffset,
        // so it continues from the current position instead of jumping.
        animator?.cancel()

        animator = ValueAnimator.ofFloat(savedSheetOffset, targetProgress).apply {
            duration = 250L
            addUpdateListener { animation -> onSheetAnimationUpdate(animation) }
            start()
        }
    }
}
