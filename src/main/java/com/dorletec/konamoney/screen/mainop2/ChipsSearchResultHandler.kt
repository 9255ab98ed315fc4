/*
 * Feeds a chip-search result into the fragment's merchant display as a new FILTERED result, placed
 * at a location held in a shared reference.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import kotlin.jvm.internal.Ref

/** Chips 검색 결과를 처리하는 람다. */
internal class ChipsSearchResultHandler(
    private val fragment: MainOp2MerchantFragment,
    private val reqLatLng: Ref.ObjectRef<MainOp2MerchantLatLngData>,
) : (Op2PayableMerchantRoot) -> Unit {
    override fun invoke(it: Op2PayableMerchantRoot) {
        // Reads reqLatLng.element when invoked, not at construction, so whatever location was last
        // stored in the reference is the one used.
        fragment.setPayableMerchant(
            reqLatLng = reqLatLng.element,
            isNew = true,
            screenState = Op2MerchantStateManager.ScreenState.FILTERED,
            setData = it,
        )
    }
}
