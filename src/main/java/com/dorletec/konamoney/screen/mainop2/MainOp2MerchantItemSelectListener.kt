package com.dorletec.konamoney.screen.mainop2

import app.binding.ItemMainOp2MerchantTitleBinding
import app.binding.MainOp2MerchantBinding
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.data.tbos.AppTagData
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.APPLINK_DETAIL
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.DETAIL
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.FILTERED
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.MAP
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager.ScreenState.SEARCH_DETAIL
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantTitleViewHolder
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * Every handler reads the fragment's current screen state at event time, so the analytics names
 * reflect the state before any navigation the event triggers.
 */
class MainOp2MerchantItemSelectListener(private val fragment: MainOp2MerchantFragment) : MainOp2MerchantContract.OnSelectItemListener {
    override fun onClusterSelect(data: Op2PayableMerchant) {
        // States without an event name map to "", which skips logging below.
        val eventName = when(fragment.stateManager.currentState) {
            MAP -> "MCT_MAP_Marker_2"
            FILTERED -> "MCT_MAP_FLTR_Marker_2"
            DETAIL -> "MCT_Details_Marker_2"
            SEARCH_DETAIL -> "MCT_Details_Marker_2"
            APPLINK_DETAIL -> "MCT_Details_Marker_2"
            else -> ""
        }
        if(eventName.isNotEmpty()) {
            FirebaseAnalyticsUtil.logEvent(eventName)
        }
        // Tapping the merchant that is already selected does nothing: no camera move and no detail
        // request.
        if(getSelectedMerchantId(fragment) != data.id) {
            // A missing latitude or longitude becomes 0.0.
            val latLngData = MainOp2MerchantLatLngData(MainOp2MerchantLatLngData.LatLngType.MERCHANT, LatLng(data.latitude ?: 0.0 , data.longitude ?: 0.0))
            val selectItem = getGMap(fragment).cameraPosition
            // Keeps the current zoom so only the camera target changes.
            onCameraTarget(fragment, latLngData.latLng, selectItem.zoom)

            // 지도 화면일 때만 목록의 위치 정보를 함께 넘김
            val itemLatLngData = if (fragment.stateManager.currentState == MAP) {
                // No list item with a matching id gives null, the same as outside MAP.
                getAppTagItems(fragment).find { it.listId == data.id }?.mainOp2MerchantLatLngData
            } else {
                null
            }
            // Passing null for isRecommend makes onMerchantSelect log nothing, so a marker tap is
            // logged once here and not again as a list item.
            onMerchantSelect(null, DETAIL, itemLatLngData, data, false)
        }
    }

    override fun onImgSelect(imgList: ArrayList<MerchantImageItem>, index: Int) {
        ActivityUtil.startImageViewer(fragment.hostActivity, index, imgList)
    }

    /**
     * Only a denied permission during the initial load reloads the list. A granted permission is
     * only logged.
     */
    override fun onInitData(isInit: Boolean, enablePermission: Boolean) {
        if (!enablePermission) {
            KonaLog.d("dev.log1", "권한 획득 실패!!!")
            if (isInit) {
                reloadMerchantList(fragment)
            }
        } else {
            KonaLog.d("dev.log1", "권한 획득!!!")
        }
    }

    /**
     * The event name comes from the state before the detail request. screenState, latLngData and
     * isMove only reach the result callback.
     */
    override fun onMerchantSelect(isRecommend: Boolean?, screenState: ScreenState, latLngData: MainOp2MerchantLatLngData?, data: Op2PayableMerchant, isMove: Boolean) {
        val eventName = when(fragment.stateManager.currentState) {
            MAP -> {
                when(isRecommend) {
                    true -> "MCT_MAP_RecomItem_2"
                    false ->  "MCT_MAP_NearItem_2"
                    else -> ""
                }
            }
            FILTERED -> "MCT_MAP_FLTR_Item_2"
            else -> ""
        }
        // A null isRecommend, as from marker taps and search results, skips logging even in
        // FILTERED.
        if(isRecommend != null && eventName.isNotEmpty()) {
            FirebaseAnalyticsUtil.logEvent(eventName)
        }
        getPresenter(fragment).getMerchantDetail(getKaId3(fragment), data, OnMerchantSelectResult(data, fragment, this, latLngData, screenState, isMove))
    }

    override fun onRefresh() {
        reloadMerchantList(fragment, needToast = true)
    }

    override fun onRemotePayable(merchant: Op2PayableMerchant) {
        val eventName = when(fragment.stateManager.currentState) {
            MAP -> "MCT_MAP_Pay_2"
            FILTERED -> "MCT_MAP_FLTR_Pay_2"
            DETAIL -> "MCT_Details_Pay_2"
            SEARCH_DETAIL -> "MCT_Details_Pay_2"
            APPLINK_DETAIL -> "MCT_Details_Pay_2"
            else -> ""
        }
        if(eventName.isNotEmpty()) {
            FirebaseAnalyticsUtil.logEvent(eventName)
        }
        // A merchant without konaMctId is still logged, but no card list is requested.
        merchant.konaMctId?.let {
            getPresenter(fragment).getRemotePayableCardList(it, RemotePayableCardCallback(fragment, merchant))
        }
    }

    override fun onScrollFilter(scrollX: Int, isViewHolder: Boolean) {
        // Only the first MERCHANT_TITLE row carries the tag scroll offset.
        val index = getMerchantList(fragment).indexOfFirst { it.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE }
        if (index != -1) {
            // The offset is stored on the row data so a rebound view holder can restore it.
            getMerchantList(fragment)[index].appTagRoot?.apply {
                this.scrollX = scrollX
            }
        }
        if(!isViewHolder) {
            if (index != -1) {
                // A bound title holder is scrolled directly. Otherwise, for example a null holder
                // off screen, the row is rebound and picks the offset up from its data.
                getRvContents(fragment).findViewHolderForAdapterPosition(index).let {
                    if (it is MainOp2MerchantTitleViewHolder) {
                        (it.binding as ItemMainOp2MerchantTitleBinding).hsTag.scrollTo(scrollX, 0)
                    } else {
                        getRvContents(fragment).adapter?.notifyItemChanged(index)
                    }
                }
            }
        } else {
            (fragment.binding as MainOp2MerchantBinding).hsTag.scrollX = scrollX
        }
    }

    override fun onSearchForChips(chipsCode: String, benefitMctYn: YnStatus?) {

        var latLngData = buildLatLngData(fragment, true)

        if (chipsCode.isNotEmpty()) {
            applySearchKeyword(fragment, chipsCode)
        }
        if(benefitMctYn != null) {
            // With a benefit filter, the presenter's last recommend location is used when present,
            // else the freshly built one.
            latLngData = getPresenter(fragment).recommendReqData?.latLngData ?: latLngData
            setZoomLevel(fragment, 3)
            setYnStatus(fragment, benefitMctYn)

            val eventName = when(fragment.stateManager.currentState) {
                MAP -> "MCT_MAP_RecomAll_2"
                else -> ""
            }
            if(eventName.isNotEmpty()) {
                FirebaseAnalyticsUtil.logEvent(eventName)
            }
        }
        // Always searches into FILTERED, with or without a chips code or benefit filter.
        searchWithState(fragment, latLngData, ScreenState.FILTERED, callback = OnSearchForChipsCallback(fragment, latLngData))
    }


    override fun onSelectFilter(appTagRoot: AppTagRoot?, selectTag: AppTagData?, scrollX: Int, isViewHolder: Boolean) {
        val eventName = when(fragment.stateManager.currentState) {
            MAP -> "MCT_MAP_Filter_2"
            FILTERED -> "MCT_MAP_FLTR_Filter_2"
            else -> ""
        }
        if(eventName.isNotEmpty()) {
            FirebaseAnalyticsUtil.logEvent(eventName, "Click_Filter", selectTag?.tagText ?: "")
        }
        // 선택된 태그 상태를 presenter 의 태그 목록에 반영, 없으면 전체 해제
        if(selectTag != null) {
            // The tag is flipped in place. The loop below copies each tag's state from appTagRoot
            // into the presenter by tagId and ignores ids the presenter lacks.
            selectTag.isSelect = !selectTag.isSelect
            val tagInfos = appTagRoot?.tagInfos
            if(appTagRoot != null && tagInfos != null) {
                tagInfos.forEach { data ->
                    getPresenter(fragment).appTagRoot?.tagInfos.find { it.tagId == data.tagId }?.isSelect = data.isSelect
                }
            } else {
                getPresenter(fragment).appTagRoot?.tagInfos.forEach {
                    it.isSelect = false
                }
            }
        } else {
            getPresenter(fragment).appTagRoot?.tagInfos.forEach {
                it.isSelect = false
            }
        }

        refreshTagFilter(fragment, appTagRoot)
        // Selected ids are read from the argument root, not the presenter. A null root gives an
        // empty list.
        val selectTagIds =  appTagRoot?.tagInfos?.filter { it.isSelect }?.map { it.tagId } ?: arrayListOf()

        // Tag state and filter UI are already updated here, so this early return only skips the
        // request.
        if(!isViewHolder && getCameraHelper(fragment).second && getPageMode(fragment) != 4) {
            return
        }

        // No request data for the current state means no request.
        getPresenter(fragment).getReqData(fragment.stateManager.currentState)?.let { reqInfo ->
            getPresenter(fragment).getPayableMerchant(true, fragment.stateManager.currentState, reqInfo.apply { tagIds = selectTagIds }, OnSelectFilterCallback(fragment, reqInfo))
        }
    }

    override fun onShowFilter(isDummy: Boolean) {
        // Both camera flags set shows the filter fully transparent, only the first flag shows it
        // opaque, and neither calls showFilterLayout.
        if (isDummy) {
            if (getCameraHelper(fragment).first) {
                if (getCameraHelper(fragment).second) {
                    setFilterVisibility(fragment, true, false)
                    setFilterAlpha(fragment, 0f)
                } else {
                    setFilterVisibility(fragment, true, true)
                    setFilterAlpha(fragment, 1f)
                }
            } else {
                showFilterLayout(fragment)
            }
        } else if (getPageMode(fragment) == 6) {
            getFilterOpened(fragment)?.let {
                setFilterOpened(fragment, !it)
            }
            setShowFilter(fragment, false)
            updateBottomSheetState(fragment, isAnimate = false, isForce = true, screenState = fragment.stateManager.currentState)
        }
    }
}
