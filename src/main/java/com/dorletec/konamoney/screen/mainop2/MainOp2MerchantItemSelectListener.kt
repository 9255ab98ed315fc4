/*
 * Turns user actions on the merchant map screen into analytics events and fragment or presenter
 * calls. These actions are marker taps, list item picks, filter tags, category chips, remote pay,
 * refresh and tag-bar scrolling. Most handlers first pick an event name from
 * fragment.stateManager.currentState and log it only when that name is non-empty. They then move
 * the camera, update shared tag state or start a presenter request. Presenter results come back
 * through handler objects built here: MerchantSelectAction, RemotePayableListHandler,
 * ChipsSearchResultHandler and FilterResultHandler. Tag selection is kept in two places, the
 * AppTagRoot passed in and presenter.appTagRoot, and onSelectFilter copies it from the first to
 * the second.
 */
package com.dorletec.konamoney.screen.mainop2

import app.binding.ItemMainOp2MerchantTitleBinding
import app.binding.MainOp2MerchantBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import kotlin.jvm.internal.Ref

class MainOp2MerchantItemSelectListener(private val fragment: MainOp2MerchantFragment) : MainOp2MerchantContract.OnSelectItemListener {
    override fun onClusterSelect(data: Op2PayableMerchant) {
        // States without a listed event name map to an empty string, so nothing is logged for
        // them.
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
        // Tapping the merchant that is already selected only logs the event; a different id
        // recenters the map and loads the detail.
        if(fragment.selectedMerchantId != data.getId()) {
            // A merchant with no coordinates falls back to 0.0, so the camera would move to
            // latitude 0, longitude 0.
            val latLngData = MainOp2MerchantLatLngData(MainOp2MerchantLatLngData.LatLngType.MERCHANT, LatLng(data.latitude ?: 0.0 , data.longitude ?: 0.0))
            val selectItem = fragment.gMap.cameraPosition
            // Passing the current zoom makes this a pan only, so the user's zoom level is kept.
            fragment.moveCameraTo(latLngData.latLng, selectItem.zoom)

            // 지도 화면일 때만 목록의 위치 정보를 함께 넘김
            val itemLatLngData = if (fragment.stateManager.currentState == MAP) {
                // Gives null when no list row has this merchant's id, and onMerchantSelect then
                // uses the fragment's request location instead.
                fragment.setMerchantList.find { it.listId == data.getId() }?.mainOp2MerchantLatLngData
            } else {
                null
            }
            // isRecommend is null, so onMerchantSelect logs no item event of its own; the marker
            // event above is the only one logged.
            onMerchantSelect(null, DETAIL, itemLatLngData, data, false)
        }
    }

    override fun onImgSelect(imgList: ArrayList<MerchantImageItem>, index: Int) {
        ActivityUtil.openPlacePhotoDetail(fragment.hostActivity, index, imgList)
    }

    override fun onInitData(isInit: Boolean, enablePermission: Boolean) {
        if (!enablePermission) {
            KonaLog.d("dev.log1", "권한 획득 실패!!!")
            if (isInit) {
                fragment.reloadMerchants()
            }
        } else {
            KonaLog.d("dev.log1", "권한 획득!!!")
        }
    }

    override fun onMerchantSelect(isRecommend: Boolean?, screenState: ScreenState, latLngData: MainOp2MerchantLatLngData?, data: Op2PayableMerchant, isMove: Boolean) {
        // In MAP the event depends on isRecommend: true gives the recommended-item event, false
        // the nearby-item event, and null gives nothing.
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
        // The null check also holds in FILTERED, where the name is never empty, so calls with a
        // null isRecommend never log here.
        if(isRecommend != null && eventName.isNotEmpty()) {
            FirebaseAnalyticsUtil.logEvent(eventName)
        }
        // A null latLngData falls back to getRequestLatLng(false, false); MerchantSelectAction
        // receives the screen state and isMove so it can act on the detail result.
        fragment.presenter.getMerchantDetail(fragment.kaId, data, MerchantSelectAction(data, fragment, latLngData ?: fragment.getRequestLatLng(false, false), screenState, isMove))
    }

    override fun onRefresh() {
        fragment.reloadMerchants(isShowRefreshToast = true)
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
        // A merchant with no konaMctId logs the pay event but never requests a card list.
        merchant.konaMctId?.let {
            fragment.presenter.getRemotePayableCardList(it, RemotePayableListHandler(fragment, merchant))
        }
    }

    override fun onScrollFilter(scrollX: Int, isViewHolder: Boolean) {
        // The tag bar lives in a list row of type MERCHANT_TITLE; -1 means no such row is present.
        val index = fragment.setMerchantList.indexOfFirst { it.listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE }
        if (index != -1) {
            // Stores the offset on the row's data, so a later bind of that row has the current
            // position.
            fragment.setMerchantList[index].appTagRoot?.apply {
                this.scrollX = scrollX
            }
        }
        // The two tag bars mirror each other: a scroll from the fragment's bar moves the list row,
        // and a scroll from the row's view holder moves the fragment's bar.
        if(!isViewHolder) {
            if (index != -1) {
                // The view holder is null when the row is not laid out, which fails the type check
                // and falls back to notifyItemChanged.
                fragment.rvContents.findViewHolderForAdapterPosition(index).let {
                    if (it is MainOp2MerchantTitleViewHolder) {
                        (it.binding as ItemMainOp2MerchantTitleBinding).hsTag.scrollTo(scrollX, 0)
                    } else {
                        fragment.rvContents.adapter?.notifyItemChanged(index)
                    }
                }
            }
        } else {
            (fragment.binding as MainOp2MerchantBinding).hsTag.scrollX = scrollX
        }
    }

    override fun onSearchForChips(chipsCode: String, benefitMctYn: YnStatus?) {

        var latLngData = fragment.getRequestLatLng(true, false)

        // An empty chipsCode keeps the previous categoryText.
        if (chipsCode.isNotEmpty()) {
            fragment.categoryText = chipsCode
        }
        if(benefitMctYn != null) {
            // For a benefit search the recommend request's location takes priority, and the
            // default location is used only when it is null.
            latLngData = fragment.presenter.recommendReqData.latLngData ?: latLngData
            fragment.level = 3
            fragment.ynStatus = benefitMctYn

            val eventName = when(fragment.stateManager.currentState) {
                MAP -> "MCT_MAP_RecomAll_2"
                else -> ""
            }
            if(eventName.isNotEmpty()) {
                FirebaseAnalyticsUtil.logEvent(eventName)
            }
        }
        // Wraps the chosen location in a reference holder for ChipsSearchResultHandler.
        val reqLatLng = Ref.ObjectRef<MainOp2MerchantLatLngData>().apply { element = latLngData }
        // Only the second part of a non-null result reaches the handler; a null result does
        // nothing.
        fragment.requestPayableMerchants(latLngData, ScreenState.FILTERED, "") { root ->
            root?.let { ChipsSearchResultHandler(fragment, reqLatLng).invoke(it.second) }
        }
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
            // The tapped tag's flag is flipped in place before the presenter's list is synced from
            // appTagRoot.
            selectTag.isSelect = !selectTag.isSelect
            val tagInfos = appTagRoot?.tagInfos
            if(appTagRoot != null && tagInfos != null) {
                // Flags are matched by tagId; tags with no match in the presenter's list are
                // skipped.
                tagInfos.forEach { data ->
                    fragment.presenter.appTagRoot.tagInfos.find { it.tagId == data.tagId }?.isSelect = data.isSelect
                }
            } else {
                fragment.presenter.appTagRoot.tagInfos.forEach {
                    it.isSelect = false
                }
            }
        } else {
            fragment.presenter.appTagRoot.tagInfos.forEach {
                it.isSelect = false
            }
        }

        fragment.updateTagLayout(appTagRoot, null)
        // Selected ids come from the passed appTagRoot, not the presenter's copy, and a null root
        // gives an empty list.
        val selectTagIds =  appTagRoot?.tagInfos?.filter { it.isSelect }?.map { it.tagId } ?: arrayListOf()

        // Example: with bottomSheetState.second true, the sheet half expanded and a tap from the
        // fragment's bar, the tag layout updates but no merchants are requested.
        if(!isViewHolder && fragment.bottomSheetState.second && fragment.getSheetState() != BottomSheetBehavior.STATE_COLLAPSED) {
            return
        }

        // A null request for the current state skips the search; otherwise reqInfo's tagIds are
        // overwritten before it is sent and reused by FilterResultHandler.
        fragment.presenter.getReqData(fragment.stateManager.currentState)?.let { reqInfo ->
            fragment.presenter.getPayableMerchant(true, fragment.stateManager.currentState, reqInfo.apply { tagIds = selectTagIds.toMutableList() }) { root ->
                root?.let { FilterResultHandler(fragment, reqInfo).invoke(it.second) }
            }
        }
    }

    override fun onShowFilter(isDummy: Boolean) {
        if (isDummy) {
            // bottomSheetState.first picks between saving the filter state and resetting the tag
            // progress, and second decides whether the fragment's tag bar is hidden (alpha 0) or
            // shown (alpha 1).
            if (fragment.bottomSheetState.first) {
                if (fragment.bottomSheetState.second) {
                    fragment.saveFilterState(true, false)
                    fragment.binding.hsTag.alpha = 0f
                } else {
                    fragment.saveFilterState(true, true)
                    fragment.binding.hsTag.alpha = 1f
                }
            } else {
                fragment.updateTagProgress(0f, true)
            }
        } else if (fragment.getSheetState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            fragment.filterHidden?.let {
                fragment.filterHidden = !it
            }
            fragment.setShowFilterTag(false)
            fragment.setCurrentBottomSheet(fragment.stateManager.currentState)
        }

    }
}
