package com.dorletec.konamoney.screen.mainop2

import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.ClusterManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomMerchantOP2SearchView
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.Op2PayableMerchantReqData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.dialog.MainOp2MerchantKaSelectDialog
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantClusterRenderer
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.MainOp2MerchantBinding
import app.merchant.map.MerchantClusterItem

/**
 * Merchant map screen with three bottom sheets: map, detail and filtered. Their lists and sheets
 * share one scroll listener and one sheet callback, and behaviour branches on
 * stateManager.currentState.
 */
class MainOp2MerchantFragment : BaseFragment<MainOp2MerchantBinding>(), MainOp2MerchantContract.View,
    GoogleLocationFinder.OnLocationFinderEvent, OnMapReadyCallback {

    private var hasError = false
    private var isMerchantLoading = false
    private var currentLatLng: LatLng? = null
    private var isFirstLoad = false
    private var clusterItems: List<*>? = null
    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null
    private var selectedMerchant: Op2PayableMerchant? = null
    private var mapBounds: LatLngBounds? = null
    private var animator: ValueAnimator? = null
    private var dataReady = false
    private var filterTagVisible: Boolean? = null
    private var lockClusterTouch = false
    private lateinit var setBehavior: BottomSheetBehavior<View>
    private lateinit var gMap: GoogleMap
    private lateinit var clusterManager: ClusterManager<MerchantClusterItem>
    private var headerLayout: ConstraintLayout? = null
    private var selectedClusterItem: MerchantClusterItem? = null
    private lateinit var setRvContents: RecyclerView
    private lateinit var renderer: Op2MerchantClusterRenderer
    private lateinit var setIvMyPosition: ImageView
    private var bottomLayout: ConstraintLayout? = null
    private lateinit var setMerchantList: List<MainOp2MerchantListData>
    private var markerMap: Map<*, *>? = null
    private lateinit var mapBehavior: BottomSheetBehavior<View>
    private var titleView: TextView? = null
    private lateinit var detailBehavior: BottomSheetBehavior<View>
    private var dividerView: View? = null
    private lateinit var filteredBehavior: BottomSheetBehavior<View>
    private var isListMode: Boolean? = null
    private var topOffset: Int? = null
    private var titleProgress = 0f
    private var isFirstResume = true
    private var selectedIndex = -1
    private val bottomSheetStates: MutableMap<Int, Int> = mutableMapOf()
    private val onBottomSheatHeightPx: MutableMap<Int, Int> = mutableMapOf()
    private val defaultLatLng = LatLng(38.706741, 129.647040)
    private var searchKeyword = ""
    private var selectedCategoryCode = ""
    private var selectedCategoryName = ""

    /**
     * This is read from the favourite card once, when the fragment is constructed.
     */
    var kaId: String = FavoriteCardHelper.getFavoriteCardId()

    private val mapItems = ArrayList<Any>()
    private val merchantMarkerMap = LinkedHashMap<Any, Any>()
    private val clusterItemMap = LinkedHashMap<Any, Any>()
    private val filterChips = ArrayList<Any>()
    private val selectedFilterChips = ArrayList<Any>()
    private val payableChips = ArrayList<Any>()
    private var resultLauncher: ActivityResultLauncher<*>? = null

    private lateinit var onSelectItemListener: MainOp2MerchantContract.OnSelectItemListener
    private var onSearchItemListener: MainOp2MerchantContract.OnSelectItemListener? = null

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

                // One listener serves all three lists, so the screen state decides, not the list.
                // Loading more needs MAP or FILTERED, no error shown, an idle scroll that can't go
                // further down, and the last item visible.
                if ((stateManager.currentState == Op2MerchantStateManager.ScreenState.MAP
                            || stateManager.currentState == Op2MerchantStateManager.ScreenState.FILTERED) && !isErrorShown) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 스크롤 상태가 유휴 상태일 때
                        if (!recyclerView2.canScrollVertically(1)) { // 수직 스크롤이 더 이상 불가능한 경우
                            if (lastVisibleItemPosition == totalItemCount - 1) { // 마지막 아이템이 보이면
                                setLoading2(true)
                                presenter.isLoadMore(stateManager.currentState,
                                    listener = { onLoadMoreDone(true) })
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
                // The height is 0 before layout, and the progress below divides by it.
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

                // This is -1 when the list has no title row.
                val findIndexOf: Int = setMerchantList.indexOfFirst { data ->
                    data.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE
                }

                val findViewByPosition: View? =
                    layoutManager.findViewByPosition(findIndexOf)
                val tmpVal: Float
                if (findViewByPosition != null && firstVisible >= findIndexOf) {
                    val absY: Int = findViewByPosition.top
                    if (topOffset != null) {
                        // A distance of 0 means the row is at or below the stored baseline, so the
                        // baseline moves down with it. topOffset therefore holds the lowest top
                        // seen while the row stays visible.
                        val distanceToStickHeader =
                            ((topOffset ?: 0) - absY).coerceAtLeast(0)
                        if (distanceToStickHeader == 0) {
                            topOffset = absY
                        }
                    } else {
                        topOffset = absY
                    }
                    // This is the fraction of the header height that the title row has moved up
                    // past its baseline, clamped to 0..1. For example, a baseline of 300, a top of
                    // 240 and a header of 120 give 60 / 120 = 0.5.
                    tmpVal =
                        ((topOffset!! - absY).coerceAtLeast(0).toFloat() / headerHeight)
                            .coerceIn(0.0f, 1.0f)
                } else {
                    // -1 marks the title row as off screen or not yet reached. In that case, the
                    // progress update below is skipped.
                    topOffset = null
                    tmpVal = -1f
                }


                val findIndexOf2: Int = setMerchantList.indexOfFirst { list ->
                    list.listType == MainOp2MerchantListData.ListType.MAP_MERCHANT
                            || list.listType == MainOp2MerchantListData.ListType.FILTERED_MERCHANT
                }

                // indexOfFirst gives -1 when there are no merchant rows, so this branch is then
                // always taken.
                if (firstVisible >= findIndexOf2){
                    setSheetTitleVisibility(true, sheetTitleState.second)

                    // Past the merchant rows, the title stays shown. The scroll direction only
                    // toggles its second flag and snaps titleProgress to 1 or 0.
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
                animator?.cancel()
                setSheetTitleVisibility(false, sheetTitleState.second)
                if (tmpVal == -1.0f) {
                    return
                }
                // Progress only changes while titleProgress isn't already at the end that the
                // scroll is heading toward.
                if (dy >0 && titleProgress != 1.0f)
                {
                    setSheetProgress(tmpVal)
                } else if (dy < 0 && titleProgress != 0.0f) {
                    setSheetProgress(tmpVal)
                }
                return
            }
        }

        binding.rvMapContents.addOnScrollListener(scrollListener)
        binding.rvDetailContents.addOnScrollListener(scrollListener)
        binding.rvFilteredContents.addOnScrollListener(scrollListener)


        // The arrow returns the detail sheet from full to half expansion.
        binding.ivArrow.setOnClick {
            detailBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }


        binding.tvRefresh.setOnClick {

            // The button hides before the request is sent.
            binding.tvRefresh.gone() // 버튼 숨기기
            if (stateManager.currentState == Op2MerchantStateManager.ScreenState.MAP) {
                // 기존 전체 새로고침 유지
                refreshSearch(true)
            } else {
                val target = gMap.cameraPosition.target
                val latitude = gMap.cameraPosition.target.latitude
                // The latitude comes from the centre and the longitude from the west edge. The
                // point therefore lies due west of the centre, so the distance is a horizontal
                // half-width, not a corner distance.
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

                val latLngData = getMainOp2MerchantLatLngData(true)
                // The search radius is the visible half-width plus 20%. For example, 2 km to the
                // west edge gives a 2.4 km radius.
                val tempInt = mapDistance * 1.2
                // 필터링만 새로고침 수행
                presenter.refreshBtn(Op2MerchantStateManager.ScreenState.FILTERED,
                    Op2PayableMerchantReqData(ka = ka,
                        radius = tempInt,
                        ldo = latLngData
                    )
                ) { onRefreshDone(it) }
            }
            // An empty string means no analytics event for this state.
            val autoStr: String = when (stateManager.currentState) {
                Op2MerchantStateManager.ScreenState.MAP -> "MCT_MAP_Review_2"
                Op2MerchantStateManager.ScreenState.FILTERED -> "MCT_MAP_FLTR_Resrch_2"
                else -> ""
            }
            if(autoStr.isNotEmpty()) FirebaseAnalyticsUtil.logEvent(autoStr)
        }

        gMap.setOnCameraMoveStartedListener { reason ->
            onCameraMoveStarted(reason)
        }
        gMap.setOnCameraMoveListener {
            onCameraMove()
        }
        gMap.setOnCameraIdleListener {
            onCameraIdle()
        }
        // Marker taps go to the ClusterManager so that its cluster and item click listeners below
        // receive them.
        gMap.setOnMarkerClickListener(clusterManager)
        renderer = Op2MerchantClusterRenderer(getBaseActivity(), gMap, clusterManager)
        // ClusterManager가 사용할 렌더러 등록
        clusterManager.renderer = renderer

        clusterManager.setOnClusterClickListener { cluster ->
            onClusterClick(cluster)
        }

        clusterManager.setOnClusterItemClickListener { item ->
            onClusterItemClick(item)
        }

        // Each sheet has its own my-position button, and all three do the same thing.
        binding.ivMapMyPosition.setOnClick{
            moveToCurrentLocation(false)
        }
        binding.ivDetailMyPosition.setOnClick{
            moveToCurrentLocation(false)
        }
        binding.ivFilteredMyPosition.setOnClick{
            moveToCurrentLocation(false)
        }

        binding.searchView.setForce(true)
        binding.searchView.attachView(binding.searchView)
        binding.searchView.setOnEditTextListener(object : CustomMerchantOP2SearchView.OnEditTextListener {
            override fun onDeleteKey() {
            }

            override fun onTextChange() {
            }

            override fun onActionSearch(v: CustomMerchantOP2SearchView) {

            }

            override fun onSelectKa() {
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
                    kaList, kaId
                ) { onKaSelected(it) }.show(childFragmentManager, CustomBottomSheetDialog.TAG)
            }

            override fun onSelectSearch() {
                showSearch()
                var autoStr = ""
                when (stateManager.currentState) {
                    Op2MerchantStateManager.ScreenState.MAP -> {
                        autoStr = "MCT_MAP_Search_2"
                    }

                    Op2MerchantStateManager.ScreenState.DETAIL, Op2MerchantStateManager.ScreenState.SEARCH_DETAIL, Op2MerchantStateManager.ScreenState.APPLINK_DETAIL -> {
                        autoStr = "MCT_Details_Search_2"
                    }

                    Op2MerchantStateManager.ScreenState.FILTERED -> {
                        autoStr = "MCT_MAP_FLTR_KA_2"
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
                // The event is logged before the back press is dispatched, while currentState
                // still reflects this screen.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            override fun goBack() {
                stateManager.goBack()
            }
        })

        // 시트 상태 변화 감지 리스너
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Op2MerchantUtil.setEmptyMaxHeight(stateManager.currentState, setRvContents, setMerchantList, setIvMyPosition, setBehavior)
                refreshMarkers()

                if (stateManager.currentState == Op2MerchantStateManager.ScreenState.DETAIL ||
                    stateManager.currentState == Op2MerchantStateManager.ScreenState.SEARCH_DETAIL ||
                    stateManager.currentState == Op2MerchantStateManager.ScreenState.APPLINK_DETAIL) {
                    updateDetailContents()
                }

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

                    // The refresh button only comes back when isDetailOpen is true, even though it
                    // is hidden together with the position button.
                    if (isDetailOpen)
                        binding.tvRefresh.visible()
                }

                // it is a pixel threshold compared with the sheet top and used in the translation
                // below. Without it, the contents are shown at rest.
                filteredScrollPosition?.let {
                    applyLastBottomSheet(false)
                    val sheetTop = bottomSheet.top
                    val findIndexOf = setMerchantList.indexOfFirst { data ->
                        data.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE}

                    val layoutManager: LinearLayoutManager? = setRvContents.layoutManager as? LinearLayoutManager
                    if(layoutManager == null) return

                    val rootFrameLocation = intArrayOf(0, 0)
                    binding.rootFrame.getLocationOnScreen(rootFrameLocation)
                    val screenHdl = rootFrameLocation[1] + binding.rootFrame.height
                    val v: View? = layoutManager.findViewByPosition(findIndexOf)
                    var isVisible = false
                    val location = intArrayOf(0,0)
                    if (v != null ){
                        v.getLocationOnScreen(location)
                        // isVisible is true only when the row's last pixel reaches the bottom edge
                        // of rootFrame or beyond. It is false when the row ends above that edge.
                        if (location[1] + v.height - 1 < screenHdl) {
                            isVisible = false
                        } else {
                            isVisible = true
                        }
                    }else{
                        // If the title row isn't laid out, the tag strip's position is used for
                        // the same test.
                        val locationTag = intArrayOf(0,0)
                        binding.hsTag.getLocationOnScreen(locationTag)
                        if (locationTag[1] + binding.hsTag.height - 1 < screenHdl) {
                            isVisible = false
                        } else {
                            isVisible = true
                        }
                    }
                    // This restores full alpha and zero translation, and clears both cached
                    // references, so the next slide captures a fresh one. It applies when the map
                    // is hidden, when the sheet top is at or above the stored threshold, or when
                    // the title or tag row ends above the bottom of rootFrame.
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

                    if (sheetTranslationValue == 0.0f) {
                        sheetTranslationValue = slideOffset
                    }

                    // The first slide offset after a reset becomes the reference, so progress is
                    // the offset relative to it. For example, a reference of 0.4 and an offset of
                    // 0.2 give progress 0.5 and alpha 0.5. If both are 0, the division gives NaN,
                    // and coerceIn passes NaN through unchanged, which is why the later checks
                    // test isNaN.
                    val progress = (slideOffset / sheetTranslationValue).coerceIn(0.0f, 1.0f)
                    setRvContents.alpha = progress.coerceIn(0.0f, 1.0f)
                    contentsHeaderView?.alpha = progress.coerceIn(0.0f, 1.0f)
                    anchorView?.alpha = progress.coerceIn(0.0f, 1.0f)

                    val progress2 = progress.toDouble()
                    // NaN fails the "< 0.3" test, so the isNaN check is needed to limit this
                    // branch to a real progress of at least 0.3. Below 0.3, a second reference
                    // offset is captured once, for the tag animation.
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
                    // With a zero second reference and a zero offset, this is NaN again, so the
                    // tag progress falls back to 0.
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
                            setFilterVisible(0.0f, true)
                            sheetTranslationValue3(0.0f)
                        }
                    } else {
                        // Both specs use mode 0, which is UNSPECIFIED, so hsTag reports its
                        // natural height even while invisible or not yet laid out.
                        binding.hsTag.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                0,
                                0
                            ), View.MeasureSpec.makeMeasureSpec(0, 0)
                        )
                        setFilterVisible(0.0f, true)
                        // This equals measuredHeight * tagProgress. For example, a 120 px tag row
                        // at tagProgress 0.25 gives 30 px.
                        sheetTranslationValue3(
                            binding.hsTag.measuredHeight - (binding.hsTag.measuredHeight * (1.0f - tagProgress))
                        )
                    }
                    if (filterTagVisible != null) {
                        // The offset shrinks to 0 as progress reaches 1. For example, root 2000,
                        // peek 400 and threshold 600 leave 1000. At progress 0.4, that gives 1000
                        // * 0.6 / 3 = 200 px.
                        tagViewOrNull()?.translationY = (((binding.root.height) - mapBehavior.peekHeight) - it) * (1.0f - progress) / 3
                        anchorView?.translationY =
                            (((binding.root.height) - mapBehavior.peekHeight) - it) * (1.0f - progress) / 3
                        setRvContents.translationY = (((binding.root.height) - mapBehavior.peekHeight) - it) * (1.0f - progress) / 3
                    }
                } ?: run {
                    setRvContents.translationY = 0.0f
                    setRvContents.alpha = 1f
                    contentsHeaderView?.alpha = 1f
                    anchorView?.alpha = 1f
                }
            }


            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any state change on any of the three sheets re-enables the back callback.
                backCallback.isEnabled = true

                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (stateManager.currentState == Op2MerchantStateManager.ScreenState.DETAIL ||
                        stateManager.currentState == Op2MerchantStateManager.ScreenState.SEARCH_DETAIL ||
                        stateManager.currentState == Op2MerchantStateManager.ScreenState.APPLINK_DETAIL) {

                        // On full expansion, a detail sheet stays expanded only when its last row
                        // carries introduce info. Otherwise it drops back to half-expanded. With
                        // an empty list, nothing changes.
                        val lastItem = detailListAdapterItems().lastOrNull()
                        lastItem?.let {
                            if (Op2MerchantUtil.isIncludeIntroduceInfo(it)) {
                                bottomSheetOfPlaceDetail().setFlag(true)
                                binding.clDetailBottomContents.setBackgroundColor(
                                    ContextCompat.getColor(
                                        getBaseActivity(),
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
                    // Leaving full expansion hides the top contents and scrolls the active list
                    // back to the top.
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
                            val detailListData = detailListAdapterItems().lastOrNull()
                            detailListData?.let {
                                if (Op2MerchantUtil.isIncludeIntroduceInfo(it)) {
                                    bottomSheetOfPlaceDetail().setFlag(false)
                                }
                                if (it.item is Op2PayableMerchant
                                    && (it.item as Op2PayableMerchant).merchantExtraData != null) {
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

                setStateChanged(newState)

                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // The top controls and tag row are hidden, and the sheet height reset,
                        // only when this screen's default state isn't full expansion.
                        if (sheetStateDefault() != BottomSheetBehavior.STATE_EXPANDED) {
                            binding.groupMapTopContents.invisible()
                            binding.hsTag.invisible()
                            setSheetProgress(0.0f)
                            setSheetHeightDefault()
                        }
                        saveSheetState(newState)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        saveSheetState(newState)
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        saveSheetState(newState)
                        when (stateManager.currentState) {
                            Op2MerchantStateManager.ScreenState.MAP,
                            Op2MerchantStateManager.ScreenState.FILTERED -> {
                                // Half-expanded MAP and FILTERED sheets pass their top edge in
                                // pixels as the map padding.
                                setMapPadding(bottomSheet.top)
                                needToLiftHsTag = true
                                binding.hsTag.invisible()
                            }

                            else -> {}
                        }
                    }
                }

                // The callback can fire before setMerchantList is assigned, hence the
                // isInitialized check. On MAP, only full expansion expands the title row.
                if (stateManager.currentState == Op2MerchantStateManager.ScreenState.MAP
                    && this@MainOp2MerchantFragment::setMerchantList.isInitialized) {
                    val item = setMerchantList.firstOrNull {
                        it.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE
                    }
                    if (item != null) {
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            item.setExpanded(true)
                            mapAdapter.notifyItemChanged(setMerchantList.indexOf(item))
                        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED
                            || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            item.setExpanded(false)
                            mapAdapter.notifyItemChanged(setMerchantList.indexOf(item))
                        }
                    }
                }
                // On FILTERED, half-expanded also counts as expanded, and only collapse folds the
                // title row.
                if (stateManager.currentState == Op2MerchantStateManager.ScreenState.FILTERED
                    && this@MainOp2MerchantFragment::setMerchantList.isInitialized) {
                    val item = setMerchantList.firstOrNull {
                        it.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE
                    }
                    if (item != null) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            item.setExpanded(false)
                            filteredAdapter.notifyItemChanged(setMerchantList.indexOf(item))
                        } else if (newState == BottomSheetBehavior.STATE_EXPANDED
                            || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            item.setExpanded(true)
                            filteredAdapter.notifyItemChanged(setMerchantList.indexOf(item))
                        }
                    }
                }
            }
        }

        // One callback is shared by all three sheets, so every branch inside it keys on
        // stateManager.currentState rather than on which sheet moved.
        mapBehavior.addBottomSheetCallback(callback)
        detailBehavior.addBottomSheetCallback(callback)
        filteredBehavior.addBottomSheetCallback(callback)
    }

    companion object {
        fun newInstance(): MainOp2MerchantFragment = MainOp2MerchantFragment()
    }
}
