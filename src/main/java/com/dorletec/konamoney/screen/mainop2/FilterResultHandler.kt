/*
 * Applies a filter response to the merchant fragment, forcing a new search while keeping the
 * current screen state and leaving the bottom sheet unchanged.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.data.tbos.Op2PayableMerchantReqData
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager

/** 가맹점 필터 적용 시 결과를 처리하는 람다. */
internal class FilterResultHandler(
    private val fragment: MainOp2MerchantFragment,
    private val reqData: Op2PayableMerchantReqData,
) : (Op2PayableMerchantRoot) -> Unit {
    override fun invoke(it: Op2PayableMerchantRoot) {
        // Only on the MAP screen is the first BENEFIT item of the current list passed on as
        // setData2 with the new data; on any other screen that argument is null.
        val bannerInfo = if (fragment.stateManager.currentState == Op2MerchantStateManager.ScreenState.MAP) {
            fragment.setMerchantList.firstOrNull { item -> item.listType == MainOp2MerchantListData.ListType.BENEFIT }
        } else null
        // Uses the request's own location when it has one, otherwise asks the fragment for a
        // request location.
        fragment.setPayableMerchant(
            isForceResearch = true,
            isChangeBottomSheet = false,
            reqLatLng = reqData.latLngData ?: fragment.getRequestLatLng(true, false),
            isNew = true,
            screenState = fragment.stateManager.currentState,
            setData = it,
            setData2 = bannerInfo
        )
    }
}
