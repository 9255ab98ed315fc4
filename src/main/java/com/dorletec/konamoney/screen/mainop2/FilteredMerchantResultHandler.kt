/*
 * Shows a filter-query result as a new FILTERED merchant list, located at the fragment's request
 * location read when the result arrives, not when the handler was built.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager

/** 필터 조회 결과를 처리하는 람다. */
internal class FilteredMerchantResultHandler(
    private val fragment: MainOp2MerchantFragment,
) : (Op2PayableMerchantRoot) -> Unit {
    override fun invoke(it: Op2PayableMerchantRoot) {
        fragment.setPayableMerchant(
            reqLatLng = fragment.getRequestLatLng(true, false),
            isNew = true,
            screenState = Op2MerchantStateManager.ScreenState.FILTERED,
            setData = it,
        )
    }
}
