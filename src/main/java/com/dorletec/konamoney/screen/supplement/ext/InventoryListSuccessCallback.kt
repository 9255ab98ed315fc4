package com.dorletec.konamoney.screen.supplement.ext

import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData

class InventoryListSuccessCallback(
    private val func: (DaCreativeItemData) -> Unit
) : (DaCreativeItemData) -> Unit {
    /**
     * Passes each item unchanged to the wrapped function.
     */
    override fun invoke(p1: DaCreativeItemData) = func(p1)
}
