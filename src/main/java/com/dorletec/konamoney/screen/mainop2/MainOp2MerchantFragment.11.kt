package com.dorletec.konamoney.screen.mainop2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MainOp2MerchantBinding
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2MerchantListAdapter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData.ListType
import com.dorletec.konamoney.screen.mainop2.util.ChkLocationPermission
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GoogleLocationFinder

class MainOp2MerchantFragment : BaseFragment<MainOp2MerchantBinding>()
    , MainOp2MerchantContract.View
    , GoogleLocationFinder.OnLocationFinderEvent
    , OnMapReadyCallback {

    val stateManager = Op2MerchantStateManager()

    lateinit var mainView : MainOp2Contract.View
    lateinit var kaList            : KaListRoot

    var isFirstLoad = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainOp2MerchantBinding {
        return MainOp2MerchantBinding.inflate(layoutInflater)
    }

    val bottomSheetStates = mutableMapOf<ScreenState, Pair<Boolean, Boolean>>()

    val chipsByCode = mutableMapOf<ScreenState, Int?>()

    var mapScrollPosition : Int? = null

    var filteredScrollPosition : Int? = null

    /**
     * 바텀시트 상태 추적 및 관리
     */
    val bottomSheetState : Pair<Boolean, Boolean> get() = bottomSheetStates[stateManager.currentState] ?: Pair(false, true)

    var filterHidden2 : Boolean? = null
    var isFilterShown= false

    var selectedMerchantId: String? = null
    lateinit var detailBehavior: BottomSheetBehavior<*>

    var bottomSheetLayout: ConstraintLayout? = null
    var bottomLayout: ConstraintLayout? = null

    private var kaId = FavoriteCardHelper.getFavoriteCardId()

    val mapItems = mutableListOf<MainOp2MerchantListData>()
    private val detailItems = mutableListOf<MainOp2MerchantListData>()
    private val detailItems2 = mutableListOf<MainOp2MerchantListData>()

    private val filteredListAdapter = lazy { MainOp2MerchantListAdapter(this) }

    val listAdapter get() = filteredListAdapter.value

    private val detailListAdapter = lazy { MainOp2MerchantListAdapter(this) }

    val mapAdapter get() = detailListAdapter.value
    private val chkLocationPermission = lazy { ChkLocationPermission(this) }

    val locationPermissionChecker get() = chkLocationPermission.value

    fun setShowFilterTag(isShowFilterTag: Boolean?) {
        filterHidden2 = isShowFilterTag
    }

    // Only FILTERED and MAP keep a scroll position. Every other state yields null.
    val scrollPosition: Int?
        get() = when (stateManager.currentState) {
            ScreenState.FILTERED -> filteredScrollPosition
            ScreenState.MAP -> mapScrollPosition
            else -> null
        }

    fun setLoading(isLoading: Boolean) {
        hasError = isLoading
    }

    private var hasError = false

    fun setLastBottomSheet(lastBottomSheet: Int) {
        // The value is stored under the current state, so each state keeps its own entry.
        chipsByCode[stateManager.currentState] = lastBottomSheet
    }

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

        if (isForceResearch) {
            binding.tvRefresh.invisible()
        }

        // The flag is reset on every call, before any list is built.
        hasError = false

        val reqData = presenter.getReqData(screenState)

        // Despite its name, this holds the kaName of the entry matching kaId. It falls back to an
        // empty string when no entry matches or the list is null.
        val searchKaId = kaList.data.kaList?.find { it?.kaId == kaId }?.kaName ?: ""

        // The toast shows only when the search view already holds a kaNm that differs. An empty
        // kaNm shows nothing. The check runs before the list is rebound below.
        if (binding.searchView.kaNm.isNotEmpty() && binding.searchView.kaNm != searchKaId ) {
            showToast(getString(R.string.toast_205, EnvAccess.formatBody(
                searchKaId,
                getStringRes(R.string.euro),
                getStringRes(R.string.ro), )))
        }

        binding.searchView.bindKaList(kaList.data.kaList, kaId)

        // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 1. With 3 entries
        // the favorite entry is picked; with 1 entry, or a null list, selectedKaList is null and
        // the EMPTY rows get no kaList.
        val selectedKaList = if (kaList.data.kaList?.size ?: 0 > 1) kaList.data.kaList?.find {
            it?.kaId == kaId
        } else null

        when (screenState) {

            ScreenState.DETAIL, ScreenState.SEARCH_DETAIL, ScreenState.APPLINK_DETAIL -> {
                // setData is either a merchant root or a single merchant
                val data = if (setData is Op2PayableMerchantRoot) setData.payableMcts?.lastOrNull() else setData
                // A null value, an empty payableMcts or any other type falls to the EMPTY branch.
                if (data is Op2PayableMerchant) {
                    // The search text is set to the merchant name only when there is no filtered
                    // screen and searchKey, searchKeyFakeData and bizType are all empty. Otherwise
                    // the text is left as is, except for APPLINK_DETAIL, which always shows the
                    // name.
                    if (!stateManager.hasFilteredScreen() &&
                        presenter.getReqData(screenState)?.searchKey.isNullOrEmpty() &&
                        presenter.getReqData(screenState)?.searchKeyFakeData.isNullOrEmpty() &&
                        presenter.getReqData(screenState)?.bizType.isNullOrEmpty()
                    ) {
                        binding.searchView.setText(data.merchantNm)
                    } else if (screenState == ScreenState.APPLINK_DETAIL) {
                        binding.searchView.setText(data.merchantNm)
                    }

                    selectedMerchantId = data.id

                    binding.ivDetailMore.visible()

                    // Without isNew the entry is appended, so the detail list can hold several
                    // merchants.
                    detailItems.run {
                        if (isNew) {
                            clear()
                        }

                        // bizHeight is read from current view heights. For example, 2000 - 60 - 40
                        // = 1900. Before layout these heights are 0.
                        add(
                            MainOp2MerchantListData(
                                listType = MainOp2MerchantListData.ListType.DETAIL_MERCHANT,
                                stringValue = data.id,
                                anyType = data,
                                appTagRoot = presenter.appTagRoot,
                                bizHeight = binding.root.height - binding.clDetailHandleBar.height - binding.clDetailBottomContents.paddingTop,
                                reqLatLng = reqLatLng
                            )
                        )
                    }
                } else {
                    // Only the no-merchant branch changes draggability here. The merchant branch
                    // leaves it as it is.
                    detailBehavior.setDraggable(false)

                    binding.ivDetailMore.gone()

                    detailItems.run {
                        if (isNew) {
                            clear()
                        }

                        // isDistance is true only for a non-zero distance. Both null and 0.0 give
                        // false.
                        add(
                            MainOp2MerchantListData(
                                listType = MainOp2MerchantListData.ListType.EMPTY,
                                stringValue = "EMPTY",
                                anyType = MainOp2MerchantListData.ListType.EMPTY,
                                kaList = selectedKaList,
                                appTagRoot = presenter.appTagRoot,
                                reqLatLng = reqLatLng,
                                isDistance = reqData?.distance != null && reqData.distance != 0.0)
                        )
                    }
                }
            }

            ScreenState.MAP -> {
                mapItems.run {
                    if (isNew) {
                        clear()
                    }

                    // The BENEFIT row is added only for a non-empty list when neither bizType nor
                    // searchKey is set.
                    val isBizTypeExist = !reqData?.bizType.isNullOrEmpty() || !reqData?.searchKey.isNullOrEmpty()

                    if (setData2 is Op2PayableMerchantRoot) {
                        if ( setData2.payableMcts.isNullOrEmpty().not() && isBizTypeExist.not()
                        ) {
                            add(
                                MainOp2MerchantListData(
                                    listType = MainOp2MerchantListData.ListType.BENEFIT,
                                    stringValue = "BENEFIT",
                                    anyType = setData2.payableMcts!!,
                                    bizNm = setData2.bizNm,
                                    bizCd = setData2.bizCd,
                                    reqLatLng = reqLatLng)
                            )
                        }
                    } else if (isNew && setData2 is MainOp2MerchantListData) {
                        add(setData2)
                    }

                    val listData = (setData as? Op2PayableMerchantRoot)

                    if (listData != null) {
                        // true when any merchant is within 1 km
                        val isDistance = listData.payableMcts?.any {
                            // Merchants with a null distance never count. For example, 850 gives
                            // 0.85 and counts, while 1200 gives 1.2 and does not.
                            it.distance != null && ((it.distance ?: 0.0) / 1000.0) <= 1.0
                        }

                        // The title row is added once per list. A call with isNew clears the list,
                        // so the title comes back. Appending calls find the existing title and
                        // skip both it and updateTagLayout.
                        if (mapItems.find { it.listType == ListType.MERCHANT_TITLE } == null) {
                            add(
                                MainOp2MerchantListData(
                                    listType = ListType.MERCHANT_TITLE,
                                    stringValue = ListType.MERCHANT_TITLE.name,
                                    anyType = ListType.MAP_MERCHANT,
                                    appTagRoot = presenter.appTagRoot,
                                    isMore = isChangeBottomSheet.not() && getLastBottomSheet() == BottomSheetBehavior.STATE_EXPANDED,
                                    reqLatLng = reqLatLng,
                                    isAround = isDistance == true)
                            )
                            updateTagLayout(presenter.appTagRoot, ScreenState.MAP )
                        }

                        if (listData.payableMcts.isNullOrEmpty()) {
                            add(
                                MainOp2MerchantListData(
                                    listType = MainOp2MerchantListData.ListType.EMPTY,
                                    stringValue = "EMPTY",
                                    anyType = ListType.MAP_MERCHANT,
                                    kaList = selectedKaList,
                                    appTagRoot = presenter.appTagRoot,
                                    reqLatLng = reqLatLng,
                                    isDistance = reqData?.distance != null && reqData.distance != 0.0)
                            )
                        } else {
                            // The title wording is set only on a new load. Appended pages keep the
                            // wording chosen from the first page, even if their own distances
                            // differ.
                            if (isNew) {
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
                                        stringValue = it.id,
                                        anyType = it,
                                        appTagRoot = presenter.appTagRoot,
                                        reqLatLng = reqLatLng,
                                        isAround = isDistance == true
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
                    // A null payableMcts is treated as empty and yields the EMPTY row.
                    val list =  data.payableMcts ?: mutableListOf()

                    detailItems2.run {
                        if (isNew) {
                            clear()
                        }
                        // isMore is true for every bottom sheet state except collapsed.
                        if (detailItems2.find { it.listType == ListType.MERCHANT_TITLE } == null) {
                            add(
                                MainOp2MerchantListData(
                                    listType = ListType.MERCHANT_TITLE,
                                    stringValue = ListType.MERCHANT_TITLE.name,
                                    anyType = ListType.FILTERED_MERCHANT,
                                    appTagRoot = presenter.appTagRoot,
                                    isMore = getLastBottomSheet() != BottomSheetBehavior.STATE_COLLAPSED,
                                    reqLatLng = reqLatLng,
                                )
                            )
                            updateTagLayout(presenter.appTagRoot, ScreenState.FILTERED)
                        }

                        val contents = mutableListOf<MainOp2MerchantListData>()
                        if (list.isEmpty()) {
                            contents.add(
                                MainOp2MerchantListData(
                                    listType = MainOp2MerchantListData.ListType.EMPTY,
                                    stringValue = "EMPTY",
                                    anyType = ListType.FILTERED_MERCHANT,
                                    kaList = selectedKaList,
                                    reqLatLng = reqLatLng,
                                    isDistance = reqData?.distance != null && reqData.distance != 0.0
                                )
                            )
                        } else {
                            list.forEach {
                                contents.add(
                                    MainOp2MerchantListData(
                                        listType = ListType.FILTERED_MERCHANT,
                                        stringValue = it.id,
                                        anyType = it,
                                        appTagRoot = presenter.appTagRoot,
                                        reqLatLng = reqLatLng,
                                    )
                                )
                            }
                        }
                        // The rows go after the title row, or after the existing rows when
                        // appending.
                        addAll(contents)
                    }
                }
            }

            else -> {}
        }

        // The state switches only when the filter was shown or the state differs. isFilterShown is
        // cleared right after, so a shown filter forces one switch only.
        if (isFilterShown || stateManager.currentState != screenState) {
            stateManager.goTo2(screenState)
        }
        isFilterShown = false

        // This is called only after the lists and the state above are updated.
        refreshScreen(isForceResearch, isChangeBottomSheet, isNew, false, screenState )

        applyMerchantData(
            reqLatLng = reqLatLng,
            isNew = isNew,
            state = screenState,
            isForceResearch = isForceResearch
        )
    }

}
