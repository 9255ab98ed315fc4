package com.dorletec.konamoney.screen.mainop2

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainOp2MerchantBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.PayableChip
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.data.tbos.Op2PayableMerchantReqData
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2MerchantListAdapter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData.LatLngType
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData.ListType
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantClusterRenderer
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konaprepaysdk.enums.YnStatus
import app.merchant.map.MerchantClusterItem
import app.merchant.map.FenviRixHistory

class MainOp2MerchantFragment : BaseFragment<MainOp2MerchantBinding>(R.layout.main_op2_merchant),
    MainOp2MerchantContract.View, GoogleLocationFinder.OnLocationFinderEvent, OnMapReadyCallback {

    private lateinit var mainView: MainOp2Contract.View

    val mapListAdapter: MainOp2MerchantListAdapter by lazy { MainOp2MerchantListAdapter() }

    private lateinit var payableChips: List<PayableChip>

    private lateinit var kaListRoot: KaListRoot

    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    private lateinit var googleMap: GoogleMap

    /** 선택된 마커의 merchantId */
    private var selectedMerchantId: String? = null

    /** 선택된 클러스터링 아이템 */
    private var selectedClusterItem: MerchantClusterItem? = null


    private var mapBounds: LatLngBounds? = null

    private var pendingRunnable: Runnable? = null

    private var isFirstLoad = true
    private var currentZoom = 0f

    private var isDetailOpen = false

    private lateinit var markerMap: MutableMap<String, Marker>
    private lateinit var merchantList: List<MainOp2MerchantListData>
    private val chipsByCode: MutableMap<String, PayableChip> = mutableMapOf()

    private val defaultLatLng: LatLng = LatLng(38.706741, 129.64704)

    private var currentLatLng: LatLng? = null

    /**
     * Read once when the fragment is created. A later change of the favourite card is not picked
     * up here.
     */
    var kaId: String = FavoriteCardHelper.getFavoriteCardId()

    // request 수신 값
    private var searchText: String = ""
    var ynStatus: YnStatus? = null
    private var bizType2: String = ""
    private var categoryText: String = ""
    var selectedMerchant: Op2PayableMerchant? = null

    private var clickedMerchant: Op2PayableMerchant? = null

    private var isFilterShown: Boolean = false
    private var filterHidden2: Boolean? = null

    private lateinit var rvContents: RecyclerView
    private lateinit var clusterRenderer: Op2MerchantClusterRenderer
    private lateinit var bottomContents: ConstraintLayout
    private lateinit var handleBar: ConstraintLayout
    private lateinit var bottomLayout: ConstraintLayout
    private lateinit var bottomSheetLayout : ConstraintLayout
    private lateinit var imageView: ImageView

    private val stateManager: Op2MerchantStateManager = Op2MerchantStateManager()

    private var hasError: Boolean = false


    private lateinit var itemSelectListener: MainOp2MerchantContract.OnSelectItemListener


    companion object {
        fun newInstance(): MainOp2MerchantFragment {
            return MainOp2MerchantFragment()
        }
    }


    fun getMainView(): MainOp2Contract.View {
        return mainView
    }


    private fun refreshScreen(isSelectFilter: Boolean, isChangeBottomSheet: Boolean, isNew: Boolean, isRefresh: Boolean, screenState: ScreenState) {
        applyScreenState(screenState)

        // On refresh the adapters are left alone and only the sheet height below is recomputed.
        if (!isRefresh) {
            when (screenState) {
                ScreenState.DETAIL, ScreenState.SEARCH_DETAIL, ScreenState.APPLINK_DETAIL -> {
                    binding.rvDetailContents.adapter = mapAdapter
                    mapAdapter.updateItems(isNew, merchantList)

                    // Only the first entry is recorded in search history, and only when it holds
                    // an Op2PayableMerchant.
                    val data = merchantList.firstOrNull()
                    if (data?.merchantData is Op2PayableMerchant) {
                        val history = Op2MerchantUtil.getHistoryId(data.merchantData)

                        Op2MerchantUtil.addSearchHistory(hostActivity, FenviRixHistory(
                            history, kaId, merchant = data.merchantData))
                    }

                }

                ScreenState.MAP -> {
                    // The adapter is attached only for a new list. Later calls update the items it
                    // already holds.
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


            // The toast_207 message shows when the list contains an EMPTY entry, but not when the
            // change came from selecting a filter.
            if (!isSelectFilter && merchantList.isNotEmpty() && merchantList.any { it.listType == ListType.EMPTY }) {
                val msg = getString(R.string.toast_207)
                O2(msg)
            }
        }



        if (isNew || isRefresh) {
            Op2MerchantUtil.setPeekHeightToHandlePlusFirstItem(
                hostActivity,    // Activity 또는 Context
                screenState,
                isRefresh,
                binding.root.height,
                if (screenState == ScreenState.MAP) binding.searchView.height else (binding.searchView.height - binding.hsView.height),
                merchantList.toMutableList(),
                sheetBehavior,
                handleBar,
                bottomLayout,
                bottomContents,
                rvContents,
                imageView,
                hasAppTags()
            )

            if(isNew) {
                // For a new list, markers keyed by MAP_MERCHANT list ids are removed from the map
                // and dropped from markerMap. Ids with no marker are skipped.
                merchantList
                    .filter { it.listType == ListType.MAP_MERCHANT }
                    .map { it.listId }
                    .forEach {
                        markerMap[it]?.let { it.remove() }
                        markerMap.remove(it)
                    }
                bottomLayout.show()
                // Posted so the reset runs after rvContents has been laid out with the new items.
                rvContents.post {
                    onBottomSheetReset(isChangeBottomSheet, this)
                }
            }
        }
    }


    private fun requestPayableMerchants(
        reqLatLng: MainOp2MerchantLatLngData,
        state: ScreenState,
        extraData: String,
        func: (Any?) -> Unit
    ) {
        // Benefit mode wins over the category. A category code is turned into its chip name, and
        // with neither set the previous bizType2 is kept, which is empty after the reset below.
        bizType2 = when {
            ynStatus == YnStatus.Y -> context?.getString(R.string.op2_payable_benefit_search_benefit_merchant) ?: ""
            categoryText.length > 0 -> payableChips
                .firstOrNull { it.chipsCode == categoryText }
                ?.chipsNm
                ?: bizType2
            else -> bizType2
        }

        // A search text equal to the name of a chip with realBizYn "Y" is also sent as that chip's
        // code as the category. This runs after bizType2 is chosen, so it does not change bizType2
        // for this request.
        if (searchText.length > 0) {
            payableChips.firstOrNull { it.realBizYn == "Y" && it.chipsNm == searchText }?.let { chip ->
                categoryText = chip.chipsCode
            }
        }

        // If kaList is null or holds no entry for kaId, no request is made and func is never
        // called.
        kaListRoot.data.kaList?.firstOrNull { it.kaId == kaId }?.let { kaItem ->
            presenter.getPayableMerchant(state = state, reqData = Op2PayableMerchantReqData(
                kaItem,
                searchText = searchText, category = categoryText, reqLatLng = reqLatLng,
                benefitYn = ynStatus?.name ?: "",
                referMerchantId = selectedMerchant?.playerId ?: "",
                tagIdList = mutableListOf<String?>().apply {
                    // Tag ids are sent only in FILTERED state, and only for selected tags. With no
                    // tag root the list is empty.
                    if (state == ScreenState.FILTERED) {
                        presenter.getAppTagRoot()?.tagInfos?.filter { it.isSelect }?.map {
                            add(it.tagId)
                        }
                    }
                },
                bizType2 = bizType2, extraData = extraData), func = func)
        }

        // The request inputs are one-shot. They are cleared even when no matching card was found
        // and no request was sent, so the next call starts with an empty search, category and
        // benefit flag unless the caller sets them again.
        searchText = ""
        bizType2 = ""
        categoryText = ""
        ynStatus = null
        selectedMerchant = null
    }


    fun updateTagLayout(appTagRoot: AppTagRoot?, setState: ScreenState?) {
        Op2MerchantUtil.setTagLayout(
            hostContext,
            true,
            false,
            binding.hsTag,
            binding.llTag,
            when (setState ?: stateManager.getCurrentState()) {
                // Filter views exist only for MAP and FILTERED, so other states pass null. A
                // non-null setState overrides the current state.
                ScreenState.MAP -> binding.clMapFilter
                ScreenState.FILTERED -> binding.clFilteredFilter
                else -> null
            },
            when (setState ?: stateManager.getCurrentState()) {
                ScreenState.MAP -> binding.tvMapFilter
                ScreenState.FILTERED -> binding.tvFilteredFilter
                else -> null
            },
            appTagRoot,
            itemSelectListener
        )
    }


    /**
     * Priority: map centre when isMap, then the card's position when isKa finds a match, then the
     * user's own location, then the card's position, and lastly the map centre. A missing latitude
     * or longitude becomes 0.0. googleMap must already be set, or reading it throws.
     */
    fun getRequestLatLng(isMap: Boolean, isKa: Boolean): MainOp2MerchantLatLngData {
        if (isMap) {
            return MainOp2MerchantLatLngData(LatLngType.MAP, googleMap.cameraPosition.target)
        }

        if (isKa && this::kaListRoot.isInitialized) {
            kaListRoot.data.kaList?.firstOrNull { it.kaId == kaId }?.let {
                return MainOp2MerchantLatLngData(LatLngType.KA, LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0))
            }
        }

        var data = MainOp2MerchantLatLngData(LatLngType.MAP, googleMap.cameraPosition.target)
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

        if (binding.clListLayout.visibility == View.VISIBLE) {
            binding.clListLayout.hide()
        }

        // Entering MAP reloads the map merchant data before the bottom views are switched.
        if (state == ScreenState.MAP) {
            applyMerchantData(null, true, ScreenState.MAP, true)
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
            // Posted so onSheetReady runs after clDetailBottom has been laid out.
            binding.clDetailBottom.post {
                onSheetReady(this)
            }
        } else if (state == ScreenState.MAP || state == ScreenState.FILTERED) {
            // Leaving for MAP or FILTERED drops the selected marker both here and in the renderer,
            // so no stale highlight remains.
            selectedMerchantId = null
            selectedClusterItem = null
            clusterRenderer.clearSelection()
        }

        binding.clFilteredBottom.visibility = if (state == ScreenState.FILTERED) View.VISIBLE else View.GONE
        binding.hsView.visibility = if (state == ScreenState.MAP) View.VISIBLE else View.GONE

        if (state == ScreenState.MAP) {
            binding.searchView.text = ""
        }

        val refreshText = when (state) {
            ScreenState.MAP -> context?.getString(R.string.op2_payable_benefit_map_refresh)
            ScreenState.FILTERED -> context?.getString(R.string.op2_payable_benefit_filtered_refresh)
            else -> ""
        }
        // Detail states produce an empty text, so they keep the previous refresh label.
        if (!refreshText.isNullOrEmpty()) {
            binding.tvRefresh.text = refreshText
        }
    }
}
