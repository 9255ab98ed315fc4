package com.dorletec.konamoney.screen.mainop2

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.google.maps.android.clustering.ClusterManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MerchantInfo
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantClusterRenderer
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantUtil
import com.dorletec.konamoney.screen.policy.dialog.PolicyListDialog
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GoogleLocationFinder

class MainOp2MerchantFragment : BaseFragment<MainOp2MerchantBinding>(), MainOp2MerchantContract.View,
    GoogleLocationFinder.OnLocationFinderEvent, OnMapReadyCallback {

    private val stateManager = Op2MerchantStateManager()
    private val mapItems: MutableList<MainOp2MerchantListData> = ArrayList()

    private var googleMap: GoogleMap? = null
    private lateinit var clusterManager: ClusterManager<MerchantClusterItem>

    private var markerMap: MutableMap<Marker, MerchantInfo>? = null
    private var selectedClusterItem: MerchantClusterItem? = null

    private val detailItems2: MutableList<MainOp2MerchantListData> = ArrayList()
    private var kaId: String = FavoriteCardHelper.getFavoriteCardId()
    private var selectedMerchant: Op2PayableMerchant? = null
    private var selectedMerchant2: Op2PayableMerchant? = null
    private var pendingCallback: FenviRixHistory? = null
    private var searchText: String = ""
    private var categoryText: String = ""

    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null

    private lateinit var rvContents: RecyclerView

    private var mapBounds: LatLngBounds? = null
    private var selectedMerchantId: String? = null
    private var valueAnimator: ValueAnimator? = null

    private lateinit var renderer: Op2MerchantClusterRenderer
    private lateinit var bottomLayout: ConstraintLayout
    private var merchantList: List<Op2PayableMerchant>? = null

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private var filterTagVisible: Boolean? = null
    private var filterHidden: Boolean? = null
    private var isLocationTermsAccepted: Boolean? = null

    private var lastBottomSheetState: Int? = null
    private var filteredScrollPosition: Int? = null
    private var anchorView: View? = null

    companion object {
        fun newInstance(): MainOp2MerchantFragment = MainOp2MerchantFragment()
    }

    /** 검색 기록 선택 이후 가맹점 조회 */
    fun searchAfter() {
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
                        // Without intro info on the history entry, both sides compare as empty
                        // strings, so this passes only when the found merchant also has no
                        // placeNo.
                        if (placeNo == (merchant.merchantIntroInfo?.placeNo ?: "")) {
                            if (merchant.merchantIntroInfo != null) {
                                getSelectItemListener()?.onMerchantSelect(
                                    state = Op2MerchantStateManager.ScreenState.SEARCH_DETAIL,
                                    payableJson = null,
                                    merchant = merchant
                                )
                            } else {
                                setPayableMerchant(
                                    reqLatLng = reqLatLng,
                                    isMoveCamera = true,
                                    state = Op2MerchantStateManager.ScreenState.SEARCH_DETAIL,
                                    merchant = result.payableMcts?.firstOrNull()
                                )
                            }
                        } else {
                            // A result that no longer matches the saved entry is stale. The entry
                            // is dropped, and loading is turned off here because no detail screen
                            // will open.
                            getParentView().showLoadingDialog(false)
                            Op2MerchantUtil.removeSearchHistoryById(getCurrentContext(), searchHistory.id)
                            updateSearchHistoryView(true)
                            showToastMessage(getString(R.string.toast_208))
                        }
                    } else {
                        Op2MerchantUtil.removeSearchHistoryById(getCurrentContext(), searchHistory.id)
                        updateSearchHistoryView(true)
                        // toast_206 is shown when the request returned no merchants at all, and
                        // toast_208 when it returned merchants but none matched.
                        if (result.payableMcts.isNullOrEmpty()) {
                            showToastMessage(getString(R.string.toast_206))
                        } else {
                            showToastMessage(getString(R.string.toast_208))
                        }
                    }
                }
            } else {
                searchText = searchHistory.keyword
                val reqLatLng = getReqLatLng(true)
                requestPayableMerchant(reqLatLng, Op2MerchantStateManager.ScreenState.SEARCH) { result ->
                    setPayableMerchant(
                        reqLatLng = reqLatLng,
                        isMoveCamera = true,
                        state = Op2MerchantStateManager.ScreenState.SEARCH,
                        merchant = result.payableMcts?.firstOrNull()
                    )
                }
            }
            // Cleared once the request is issued, not when it completes, so each history entry is
            // handled only once.
            pendingCallback = null
        }
    }

    /** 유의미한 scrollY값 체크로직 */
    fun updateTopContentsVisibility(recyclerView: RecyclerView) {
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

        // The first row's top above the list's top means the list has been scrolled. Equal tops
        // mean it rests exactly at the top.
        if (itemY < containerY) {
            if(anchorView != null && anchorView?.visibility != View.VISIBLE) {
                getSheetHeightDefault()
            }
            // An exception while choosing visibility is caught here. It leaves the current
            // visibility untouched and nothing is reported.
            try {
                when(stateManager.getCurrentState()) {
                    Op2MerchantStateManager.ScreenState.MAP -> {

                        // The map header hides while a title or merchant row is at the top. Any
                        // other row brings back the header and the tags.
                        if((mapItems[firstVisiblePosition].listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE || mapItems[firstVisiblePosition].listType == MainOp2MerchantListData.ListType.MAP_MERCHANT)) {
                            binding.groupMapTopContents.hide()
                        } else {
                            binding.groupMapTopContents.show()
                            binding.hsTag.show()
                            saveFilterState(getBottomSheetState().first, true)
                        }
                        // Sort info is visible only when the current request is centred on the
                        // user's own location.
                        binding.tvMapSortInfo.visibility =
                            if (getPresenter().getReqData(stateManager.getCurrentState())?.latLngData?.latLngType == MainOp2MerchantLatLngData.LatLngType.MINE) View.VISIBLE else View.GONE
                    }
                    Op2MerchantStateManager.ScreenState.FILTERED -> {
                        // In the filtered list, the header also hides whenever the second sheet
                        // flag is false, whatever row is on top.
                        if((detailItems2[firstVisiblePosition].listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE || detailItems2[firstVisiblePosition].listType == MainOp2MerchantListData.ListType.FILTERED_MERCHANT) || !getBottomSheetState().second) {
                            binding.hsTag.hide()
                            binding.clFilteredTopContents.hide()
                            binding.vFilteredBorder.hide()
                        } else {
                            binding.hsTag.show()
                            saveFilterState(getBottomSheetState().first, true)
                            binding.clFilteredTopContents.show()
                            binding.vFilteredBorder.show()
                        }
                        binding.tvFilteredSortInfo.visibility =
                            if (getPresenter().getReqData(stateManager.getCurrentState())?.latLngData?.latLngType == MainOp2MerchantLatLngData.LatLngType.MINE) View.VISIBLE else View.GONE
                    }
                    else -> {}
                }
            } catch(e: Exception) {}
        } else if(itemY == containerY){
            if (stateManager.getCurrentState() == Op2MerchantStateManager.ScreenState.FILTERED && firstVisiblePosition == 0 && getSheetState() != 4){
                binding.clFilteredTopContents.show()
                binding.vFilteredBorder.show()
                binding.hsTag.show()
            }
        }
    }

    /** 리스트 하이라이트 */
    fun selectCluster(clickedItem: MerchantClusterItem?, isMove: Boolean) {
        // Selecting the same item again does nothing, so there is no re-render or camera move. A
        // null item also leaves the current selection as it is.
        if(selectedClusterItem == clickedItem) {
            return
        }
        val prevItem = selectedClusterItem
        if(clickedItem != null) {
            selectedMerchantId = clickedItem.id
            selectedClusterItem = clickedItem

            // The previous item is passed so its marker can be drawn unselected again.
            renderer.updateSelectedItem(prevItem, clickedItem)

            if(isMove) {
                moveCameraDefault(clickedItem.position)
            }

            // Re-clustering makes the renderer change visible on the map.
            clusterManager.cluster()
        }
    }

    /** 위치 약관 동의 여부 확인 후 위치 조회 */
    fun chkLocatorTerms(isInit: Boolean) {
        // Analytics are logged only for checks started by the user. States outside the listed ones
        // log nothing.
        if (!isInit) {
            val eventName = when (stateManager.getCurrentState()) {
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
        getLocationPermissionChecker().setInit(isInit)
        // A cached acceptance skips the terms request. A false or null value fetches the terms
        // again.
        if (isLocationTermsAccepted == true) {
            getLocationPermissionChecker().startLocationCheck()
        } else {
            getPresenter().getTermsList { termsList ->
                if (termsList.isNotEmpty() && termsList.any { !it.isAccepted }) {
                    // Only the unaccepted terms are shown. The callback re-runs this check with
                    // the same isInit so the terms are evaluated again.
                    PolicyListDialog.newInstance(true, termsList.filter { !it.isAccepted }) {
                        chkLocatorTerms(isInit)
                    }.show(childFragmentManager, CustomBottomSheetDialog.TAG)
                    return@getTermsList
                }
                // An empty terms list falls through and is treated as not accepted.
                if (termsList.isNotEmpty() && termsList.all { it.isAccepted }) {
                    isLocationTermsAccepted = true
                    chkLocatorPermission.startLocationCheck()
                    return@getTermsList
                }
                isLocationTermsAccepted = false
                getSelectItemListener()?.onInitData(isInit, false)
            }
        }
    }

    fun setScrollTop(top: Int?, state: Op2MerchantStateManager.ScreenState? = null) {
        // The state defaults to the current one. Only MAP and FILTERED keep a position, each in
        // its own field.
        when(state ?: stateManager.getCurrentState()){
            Op2MerchantStateManager.ScreenState.MAP -> {
                lastBottomSheetState = top
            }
            Op2MerchantStateManager.ScreenState.FILTERED -> {
                filteredScrollPosition = top
            }
            else -> {}
        }
    }

    /** 로딩 해제 및 대기 중인 작업 취소 */
    fun stopLoading() {
        setLoading(false)
        handler?.removeCallbacks(pendingRunnable!!)
    }

    /** 기존 필터기능 프로그래스 - 상태변화 오버랩 */
    fun updateTagProgress(progress: Float, isForceVisible: Boolean) {
        val tag = binding.hsTag
        // Skips the redraw when the offset has not changed. Forced calls always redraw but do not
        // store their progress, so a later unforced call is still compared with the last unforced
        // offset.
        if(getSavedSheetOffset() != progress || isForceVisible) {
            if (!isForceVisible) saveSheetOffset(progress)
            val totalDistance = tag.height
            // Fraction of the tag row hidden behind the sheet. With a height of 120 and progress
            // 0.25, 120 - (120 * 0.75 = 90) gives 30, so 30 px are hidden, the clip keeps rows 30
            // to 120, and the row moves up by 30. Progress 0 hides nothing and progress 1 hides it
            // all.
            val hiddenDistance = totalDistance - (totalDistance*(1f-progress)).toInt()
            tag.clipBounds = Rect(0, hiddenDistance, tag.width, totalDistance)

            tag.y = getSheetHeightDefault() - hiddenDistance
            if(isForceVisible) {
                tag.clipBounds = null
            }

            val hashTaglist = getPresenter().getAppTagRoot()?.tagInfos
            if (!hashTaglist.isNullOrEmpty()) {
                when{
                    // At progress exactly 1f the row is removed (GONE), not just clipped.
                    isForceVisible -> tag.visibility = if(progress != 1f) View.VISIBLE else View.GONE
                    // When the first sheet flag is false, the tags show only if the second flag is
                    // also false and none of the row is hidden.
                    !getBottomSheetState().first -> tag.visibility = if(!getBottomSheetState().second && hiddenDistance == 0) View.VISIBLE else View.GONE
                    else -> tag.visibility = if(progress != 1f) View.VISIBLE else View.GONE
                }
            } else {
                tag.gone()
            }
        }
    }

}
