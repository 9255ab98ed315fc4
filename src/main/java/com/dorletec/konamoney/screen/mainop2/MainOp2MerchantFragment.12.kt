package com.dorletec.konamoney.screen.mainop2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantClusterRenderer
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState
import com.dorletec.konamoney.util.GoogleLocationFinder
import app.binding.MainOp2MerchantBinding
import app.merchant.map.MerchantClusterItem

class MainOp2MerchantFragment : BaseFragment<MainOp2MerchantBinding>(),
    MainOp2MerchantContract.View, GoogleLocationFinder.OnLocationFinderEvent, OnMapReadyCallback {

    private val clusterItems: MutableList<MerchantClusterItem> = mutableListOf()
    private var isMerchantLoading = false

    /**
     * 매장찾기 > 필터 노출 유무
     */
    private var isFilterShown = false

    // 매장찾기 > 지도 View 영역 LatLngBound
    private var mapBounds: LatLngBounds? = null

    private var dataReady = false

    private lateinit var gMap: GoogleMap
    private lateinit var clusterManager: ClusterManager<MerchantClusterItem>
    private var rvContents: RecyclerView? = null

    // 매장찾기 > 맵 클러스터링 이벤트
    private lateinit var renderer: Op2MerchantClusterRenderer

    private var bottomLayout: ConstraintLayout? = null

    // 선택된 매장 ID
    private var selectedMerchantId: String? = null

    // 최초 로딩 여부
    private var isFirstLoad = true

    // 현재 선택된 상태
    private val stateManager: Op2MerchantStateManager = Op2MerchantStateManager()

    // 매장찾기 필터 > 필터정보
    private var categoryId = ""
    private var bizType = ""
    private var chipCode = ""
    private var kaId = FavoriteCardHelper.getFavoriteCardId()

    // 매장찾기 > 상태별 아이템
    private val mapItems = mutableListOf<MainOp2MerchantListData>()
    private val detailItems = mutableListOf<MainOp2MerchantListData>()

    // 매장찾기 필터 > 결과
    private val detailItems2 = mutableListOf<MainOp2MerchantListData>()

    companion object {
        @JvmStatic
        fun newInstance(): MainOp2MerchantFragment {
            return MainOp2MerchantFragment()
        }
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
        val builder = LatLngBounds.Builder()

        // Code for rendering merchants on the map
        if (::clusterManager.isInitialized && screenState != ScreenState.DETAIL) {
            // Clears the manager's items when the screen state changes or a new result arrives.
            // Otherwise items from the earlier list stay on the map alongside the new ones.
            if (stateManager.getCurrentState() != screenState || isNew) clusterManager.clearItems()
            var isInclude = false
            var hasNearbyMerchant = false
            var targetLatLng: LatLng? = null

            val targetMerchants = when (screenState) {
                ScreenState.DETAIL, ScreenState.SEARCH_DETAIL, ScreenState.APPLINK_DETAIL -> detailItems
                ScreenState.MAP -> mapItems
                ScreenState.FILTERED -> detailItems2
                else -> null
            }
            if (screenState == ScreenState.SEARCH_DETAIL || screenState == ScreenState.APPLINK_DETAIL) {
                if (detailItems.isNotEmpty() && detailItems.first().merchantData is Op2PayableMerchant) {
                    val merchant = detailItems.first().merchantData as Op2PayableMerchant
                    selectedMerchantId = merchant.id
                }
            }
            if (isNew) {
                // Only new results reset this list, so later pages add to it. The camera bounds
                // below are built from every item it holds.
                clusterItems.clear()
            }

            // Add items to the clusterData manager
            targetMerchants?.forEach {
                if (it.merchantData is Op2PayableMerchant) {
                    val merchant = it.merchantData
                    if (merchant.id.isNotEmpty() && merchant.latitude != 0.0 && merchant.longitude != 0.0) {
                        val merchantId = merchant.id
                        val merchantLatLng = LatLng(merchant.latitude ?: 0.0, merchant.longitude ?: 0.0)
                        val isSelected = selectedMerchantId == merchant.id
                        val item =
                            MerchantClusterItem(merchantId, merchantLatLng, isSelected = isSelected, merchantData = merchant, reqData = reqLatLng)
                        if (selectedMerchantId == merchant.id) {
                            renderer.setSelectedItem(item)
                        }
                        clusterItems.add(item)
                        clusterManager.addItem(item)
                    }
                }
            }

            clusterManager.cluster()

            // This reads every item held by the algorithm, not only the ones just added.
            val currentClusteredItems = clusterManager.algorithm.items

            // map > item이 Bound 범위 안에 포함되는 아이템 있는지 검색
            val foundMapBound = currentClusteredItems.any { item ->
                mapBounds?.contains(item.position) == true
            }

            // 안내 토스트를 띄운 경우 카메라 이동 제외를 해제
            var isNonMoveCamera = setNonMoveCamera
            // Toasts are considered only when at least one non-ERROR entry exists.
            if (targetMerchants?.any { it.listType != MainOp2MerchantListData.ListType.ERROR } == true) {
                if (targetMerchants.any {
                        it.listType == MainOp2MerchantListData.ListType.MAP_MERCHANT || it.listType == MainOp2MerchantListData.ListType.FILTERED_MERCHANT
                    }) {
                    if (isSelectFilter) {
                        // With a filter selected, a result already inside the visible map area
                        // ends rendering here, with no toast and no camera move.
                        if (foundMapBound) return
                        val locationPermission = getLocationPermissionState()
                        if (locationPermission != 3) {
                            showToast(getString(R.string.toast_209))
                            isNonMoveCamera = false
                        }
                    }
                } else {
                    when (stateManager.getCurrentState()) {
                        ScreenState.MAP -> {
                            val locationPermission = getLocationPermissionState()
                            if (locationPermission == 4 || locationPermission == 6) {
                                showToast(getString(R.string.toast_210))
                            }
                        }
                        ScreenState.FILTERED -> {
                            val locationPermission = getLocationPermissionState()
                            if (locationPermission == 4) {
                                if (isSelectFilter || !isNew) {
                                    showToast(getString(R.string.toast_211))
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            // Nearby targets and bounds are computed only when no filter was just selected and
            // camera movement is allowed. Otherwise the camera step below has nothing to use.
            if (!isSelectFilter && !setNonMoveCamera) {
                // included filter items(distance, location)
                val mapItemsWithDistance = clusterItems.filter {
                    val data = it.merchantData
                    data.distance != null && data.distance != 0.0 &&
                            data.latitude != null && data.longitude != null
                }
                if (screenState != ScreenState.MAP) {
                    // Keeps items whose distance is below 10000. For example, a distance of 9500
                    // gives 0.95 and passes, while 12000 gives 1.2 and does not.
                    val filteredItems = mapItemsWithDistance.filter { it.merchantData.distance!! / 10000.0 < 1.0 }
                    hasNearbyMerchant = filteredItems.isNotEmpty()
                    if (hasNearbyMerchant) {
                        // Takes the fifth nearby item, or the last one if there are fewer than
                        // five. The camera then spans from that item to its mirror point.
                        targetLatLng = filteredItems.take(5).lastOrNull()?.position
                    } else {
                        mapItemsWithDistance.forEach {
                            builder.include(it.position)
                            isInclude = true
                        }
                    }
                } else {
                    // The MAP state uses a tighter cut-off: only distances below 1000 count as
                    // nearby.
                    val filteredItems = mapItemsWithDistance.filter { it.merchantData.distance!! / 1000.0 < 1.0 }
                    hasNearbyMerchant = filteredItems.isNotEmpty()
                    if (hasNearbyMerchant) {
                        targetLatLng = filteredItems.lastOrNull()?.position
                    }
                }
            }

            // 카메라 이동
            if (stateManager.getCurrentState() != ScreenState.APPLINK_DETAIL) {
                // The camera moves only for a new result, so adding further pages keeps the user's
                // view.
                if (isNew) {
                    if (!isNonMoveCamera) {
                        if (hasNearbyMerchant) {
                            if (reqLatLng != null && targetLatLng != null) {
                                val dLat = targetLatLng.latitude - reqLatLng.latLng.latitude
                                val dLng = targetLatLng.longitude - reqLatLng.latLng.longitude

                                // Mirrors the target point through the request point so the bounds
                                // are centred on the request location. Request (37.50, 127.00) and
                                // target (37.52, 127.03) give dLat 0.02 and dLng 0.03, so the
                                // mirror is (37.48, 126.97).
                                val targetLatLng2 = LatLng(reqLatLng.latLng.latitude - dLat, reqLatLng.latLng.longitude - dLng)

                                val cameraBounds = LatLngBounds.builder().include(targetLatLng).include(targetLatLng2).build()
                                // The padding of 100 keeps markers at the frame edges visible.
                                val mapTargetPosition = CameraUpdateFactory.newLatLngBounds(cameraBounds, 100)
                                gMap.moveCamera(mapTargetPosition)
                            }
                        } else if (isInclude) {
                            val mapTargetPosition = CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
                            gMap.moveCamera(mapTargetPosition)
                        } else {
                            if (!isSelectFilter && screenState == ScreenState.MAP) {
                                context?.getString(R.string.toast_209)?.let { showToast(it) }
                            }
                            // This is the fallback when nothing is nearby and no bounds were
                            // built. An empty list leaves the camera where it is.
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
    fun reloadMerchants(isMap: Boolean, isKa: Boolean, isShowRefreshToast: Boolean) {
        // The renderer is created after the map is ready, so this guard avoids touching it
        // earlier.
        if (::renderer.isInitialized) renderer.clearSelection()
        if (isKa) {
            dataReady = false
            binding.tvRefresh.hide()
            setScrollTop(null, ScreenState.MAP)
        }

        // A category or business type counts as an active filter, and any typed search text is
        // cleared.
        if (categoryId.isNotEmpty() || bizType.isNotEmpty() || (bizType.isNotEmpty() && chipCode.isNotEmpty())) {
            isFilterShown = true
            binding.searchView.setText("")
            // The filter tag is reset only when the card differs from the one used in the last MAP
            // request.
            if (kaId != getPresenter().getReqData(ScreenState.MAP)?.kaData?.kaId) {
                setShowFilterTag(null)
            }
        }
        getPresenter().initData(kaId, categoryId, bizType, chipCode, getRequestLatLng(isMap, isKa), isShowRefreshToast, isKa)
        // Category and business type are cleared after each request, while chipCode and kaId keep
        // their values.
        categoryId = ""
        bizType = ""
        isMerchantLoading = false
    }
}
