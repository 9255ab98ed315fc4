package com.dorletec.konamoney.screen.mainop2

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainOp2MerchantBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PayableChip
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.revealView
import com.dorletec.konamoney.ext.setOverlayMeasure
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2MerchantClusterAdapter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantClusterRenderer
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantUtil
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import app.merchant.map.MerchantClusterItem
import app.merchant.map.FenviRixHistory
import org.koin.android.ext.android.inject

class MainOp2MerchantFragment :
    BaseFragment<MainOp2MerchantBinding>(R.layout.main_op2_merchant),
    MainOp2MerchantContract.View,
    GoogleLocationFinder.OnLocationFinderEvent,
    OnMapReadyCallback {

    var isMerchantLoading = false
    var hasError = false

    var currentLatLng: LatLng? = null

    var isFilterShown : Boolean = false
    lateinit var payableChips : List<PayableChip>
    lateinit var kaList : KaListRoot

    // 5초 대기용
    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null
    private var pendingCallback: FenviRixHistory? = null
    private var mapBounds: LatLngBounds? = null

    private var animator: ValueAnimator? = null
    private var dataReady = false

    // 태그 강제 상태 제어용
    private var filterTagVisible: Boolean? = null

    // 상세 열려 있는 상태인지 기억 (지도 화면으로 돌아왔을때 다시 세팅을 하기위해서)
    var isDetailOpen = false

    private lateinit var gMap: GoogleMap

    // bindingded 변수들
    private var handleBar: ConstraintLayout? = null

    // clustering 처리를 위해서..
    private lateinit var clusterManager: ClusterManager<MerchantClusterItem>
    private var selectedClusterItem: MerchantClusterItem? = null
    private var rvContents: RecyclerView? = null

    // clustering 처리용 renderer
    private lateinit var renderer: Op2MerchantClusterRenderer

    private var bottomLayout: ConstraintLayout? = null

    private var selectedMerchantId: String? = null

    // map merchnt list
    private lateinit var setMerchantList: List<MainOp2MerchantListData>
    private var markerMap: Map<String, Marker>? = null

    private lateinit var mapBehavior: BottomSheetBehavior<*>
    private var filterHidden2: Boolean? = null

    var isFirstLoad = true
    private val markerByMerchant : MutableMap<String, Marker> = mutableMapOf()
    private val chipsByCode : MutableMap<String, Any> = mutableMapOf()

    // 초기 위치 관련
    private val defaultLatLng: LatLng? = LatLng(38.706741, 129.647040)
    var searchKeyword = ""

    var searchText = ""
    var bizType2 = ""
    var categoryText = ""

    var kaId = FavoriteCardHelper.getFavoriteCardId()
    private val clusterItems = mutableListOf<MerchantClusterItem>()
    private val mapItems = mutableListOf<MainOp2MerchantListData>()

    private val stateManager = Op2MerchantStateManager()

    var activityLauncher2: ActivityResultLauncher<Intent>? = null
    var itemSelectListener: MainOp2MerchantContract.OnSelectItemListener? = null
    var selectItemListener: MainOp2MerchantContract.OnSelectItemListener? = null

    var activityLauncher: ActivityResultLauncher<Intent>? = null

    val presenter: MainOp2MerchantContract.Presenter by inject()

    val chipsHeightPx: Int by lazy {
        (getResources().getDimension(R.dimen.op2_merchant_chips_height) + getResources().getDimension(R.dimen.op2_merchant_chips_margin_bottom)).toInt()
    }


    fun showClusterItems(cluster: Cluster<MerchantClusterItem>) {
        binding.rvListContainer.layoutManager = LinearLayoutManager(getHostActivity())
        // A new adapter is built for each cluster, and the list is measured to fit its items
        // before it is positioned and shown.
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
        val context  = getContext() ?: return
        val moreText = context.getString(R.string.op2_payable_benefit_category_more).orEmpty()
        // The "more" tab is found by comparing each child's tag with the localized string.
        val target = binding.llCategory.children.firstOrNull { it.tag == moreText }

        if (target is TextView) {

            if (getContext() != null) {
                // If the more-category row is already visible, the icon update is posted 100 ms
                // later and the sheet is not collapsed.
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
        ActivityUtil.openFenviRix(
            activity = getHostActivity(),
            kaListRoot = kaList,
            keyword = when {
                // setEmptyTxt opens the search with an empty keyword instead of the current search
                // text.
                setEmptyTxt -> {
                    ""
                }
                else -> {
                    binding.searchView.searchTextString
                }
            },
            currentKaId = kaId,
            isBeta = isEmpty,
            activityLauncher = activityLauncher2
        )
    }




    // ---------------- 타이머 task ----------------------
    fun startFiveSecondTask(func : () -> Unit) {
        handler = Handler(Looper.getMainLooper())

        val currentTime = System.currentTimeMillis()
        // The start time is captured outside the runnable, so every repost measures from the
        // original call and not from its own run.
        pendingRunnable = object : Runnable {
            override fun run() {
                // 시작 후 5초가 지나면 func 를 실행한다
                val elapsed = System.currentTimeMillis() - currentTime
                // The runnable first runs at once with elapsed near 0, so it reposts itself for
                // the remaining 5000 - elapsed ms. func runs once, when at least 5000 ms have
                // passed since this call, e.g. a run at 4200 ms reposts for another 800 ms.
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
        if (isTimer ) {
            // After 5 seconds the finder is stopped and merchants reload only if location
            // permission is granted, whether or not a location arrived.
            startFiveSecondTask {
                KonaApplication.locationFinder().stop()
                if (getLocationPermission().isGranted()) {
                    reloadMerchants()
                }
            }
        }
        // Stopping before starting restarts the finder, so repeated calls leave only one run
        // active. This fragment then becomes its listener.
        KonaApplication.locationFinder().stop()
        KonaApplication.locationFinder().start()
        KonaApplication.locationFinder().setListener(this)
    }

    fun syncTopContentsY() {
        // Keeps detailTopLayout directly above detailLayout, e.g. y 800 and height 120 give 680.
        binding.detailTopLayout.y = binding.detailLayout.y - binding.detailTopLayout.height
    }


    fun positionClusterPopup(cluster: Cluster<MerchantClusterItem>) {
        val projection: Projection = gMap.projection
        val screenPos: Point = projection.toScreenLocation(cluster.position)

        val markerWidth = ContextCompat.getDrawable(getHostActivity(), R.drawable.img_location_map_48)?.intrinsicWidth ?: 0
        // Centres the popup horizontally on the marker, e.g. a 48 px wide icon at x 300 gives x
        // 276. The width is halved in integer math and is 0 if the drawable is missing.
        binding.clListLayout.x = screenPos.x.toFloat() - (markerWidth / 2)

        // The popup's top edge sits at the marker's screen y.
        binding.clListLayout.y = screenPos.y.toFloat()
    }

    /**
     * stateManager 의 현재 상태에 따라 tvRefresh 의 y 를 정한다,
     */
    fun updateRefreshPosition() {
        val targetY = when(stateManager.currentState) {
            Op2MerchantStateManager.ScreenState.DETAIL,
            Op2MerchantStateManager.ScreenState.SEARCH_DETAIL,
            Op2MerchantStateManager.ScreenState.APPLINK_DETAIL -> {
                binding.detailLayout.y
            }
            Op2MerchantStateManager.ScreenState.MAP -> {
                binding.mapTopLayout.y + binding.mapTopBar.height
            }
            Op2MerchantStateManager.ScreenState.FILTERED -> {
                binding.filteredTopLayout.y + binding.filteredTopBar.height
            }
            else -> 0f
        }
        // The button sits 20 dp above the chosen edge. In states not listed, it goes to -20 dp.
        binding.tvRefresh.y = targetY - CommonUtil.dpToPx(context, 20f)
    }


    fun updateScreen(state: ScreenState, oldState: ScreenState?, onlySetLayout: Boolean? = false) {
        binding.clContents.showView()
        // A pending filter reset becomes filterTagVisible = true and is toggled off here, so it
        // applies to one update only.
        if (stateManager.isFilterResetPending) {
            filterTagVisible = true
            stateManager.toggleFilterResetPending()
        }
        if (state == Op2MerchantStateManager.ScreenState.APPLINK_DETAIL) {
            filterTagVisible = null
            val listPos = mapItems.indexOfFirst { it.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE }
            // indexOfFirst returns -1 when no MERCHANT_TITLE row exists. In that case the tags are
            // left untouched.
            if (listPos != -1) {
                val appTagRoot = mapItems[listPos].appTagRoot
                appTagRoot?.tagInfos?.let { tags ->
                    tags.forEach { tag ->
                        val reqData = presenter.getReqData(Op2MerchantStateManager.ScreenState.MAP)
                        val tagIds = reqData?.tagIds
                        // A tag is selected only when a MAP request exists and its tagIds contain
                        // the tag's id. Otherwise it is deselected.
                        val tagYn = reqData != null && (tagIds?.contains(tag.getTagId()) == true)
                        tag.setSelect(tagYn)
                    }
                }
                binding.rvMapContents.adapter.let { adapter -> adapter?.notifyItemChanged(listPos) }
                updateTagLayout(presenter.appTagRoot, Op2MerchantStateManager.ScreenState.MAP)
            }
        }
        // Coming back to the map from a detail view restores the half-expanded sheet scrolled to
        // the top and shows the top contents and tags again. isDetailOpen is cleared so this
        // happens once.
        if (isDetailOpen &&  state == Op2MerchantStateManager.ScreenState.MAP) {
            mapBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            binding.rvMapContents.scrollToPosition(0)
            binding.groupMapTopContents.revealView()
            binding.hsTag.revealView()
            applySheetProgress(0.0f)
            getSheetHeightDefault()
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
        applyScreenState(state)
        updateBottomViews()
        // Any state change invalidates loaded data and hides the refresh button until new data
        // arrives.
        dataReady = false
        binding.tvRefresh.hideView()
        if (::gMap.isInitialized) {
            updateMapState(state)
            // MAP reloads when it is reached from another state with no items, or when the current
            // kaId differs from the card in the MAP request. Only if neither holds does the cached
            // request get the tag handling below.
            if (state == Op2MerchantStateManager.ScreenState.MAP && oldState != null && mapItems.isEmpty()) {
                reloadMerchants()
            } else if (state == Op2MerchantStateManager.ScreenState.MAP && kaId != presenter.getReqData(state)?.kaData?.kaId) {
                reloadMerchants()
            }
            else if (state == Op2MerchantStateManager.ScreenState.MAP) {
                var reqData = presenter.getReqData(state)
                // filterTagVisible has three states. true clears every tag selection and requests
                // again only if the MAP request had tags. false copies the FILTERED tags into the
                // MAP request only when the two tag sets differ. null never requests. With no
                // request, only the tag layout is redrawn.
                when (filterTagVisible) {
                    true -> {
                        if (reqData != null) {
                            presenter.appTagRoot?.tagInfos?.forEach { it ->
                                it.setSelect(false)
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
                            // The tag ids are compared as sets, so the same ids in a different
                            // order do not count as a change.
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
                        // The benefit row is chosen from currentState when the callback runs, not
                        // from the state passed in, so it is null if the screen has left MAP by
                        // then.
                        setPayableMerchant(true, false, latLngData, true, stateManager.currentState, it, when(stateManager.currentState) {
                            Op2MerchantStateManager.ScreenState.MAP ->
                                setMerchantList.firstOrNull { it.listType == MainOp2MerchantListData.ListType.BENEFIT }
                            else -> null
                        } )
                    } }
                    ?: updateTagLayout(presenter.appTagRoot, ScreenState.MAP)
                // The flag is one-shot. It is cleared once MAP has consumed it.
                filterTagVisible = null
            }
        }
        binding.searchView.setSubScreenMode(state != Op2MerchantStateManager.ScreenState.MAP)
        binding.tvState.text = when (state) {
            Op2MerchantStateManager.ScreenState.SEARCH -> {
                // With onlySetLayout, the clusters are emptied and cluster() is called so the
                // markers already drawn are removed. The search screen is initialised only when
                // searchText is empty.
                if (onlySetLayout == true) {
                    clusterItems.clear()
                    clusterManager.clearItems()
                    clusterManager.cluster()
                } else {
                    if (searchText.isEmpty()) {
                        initSearchScreen()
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
                presenter.getReqData(state)?.run {
                    var displayText = ""
                    // Display text priority: searchKeyFakeData, then the chip name matching
                    // bizType (only once payableChips is set), then searchKey. If none applies,
                    // the field is set to an empty string.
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
        // Selection is kept only in detail states. In every other state the selected merchant and
        // the renderer highlight are cleared.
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
        isMerchantLoading = true
        // The merchant tab is marked for update when a keyword is set or the selected card differs
        // from the favorite card.
        if (searchKeyword.isNotEmpty() || kaId != FavoriteCardHelper.getFavoriteCardId()) {
            MainTabUpdateManager.getInstance().setTabUpdated(TabType.MERCHANT_MAP, true)
        }
    }
}
