/*
 * Forwards each DaCreativeItemData unchanged to func, as an object usable wherever that function
 * type is expected.
 */
package com.dorletec.konamoney.screen.supplement.ext

import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData

class InventoryListSuccessCallback(
    private val func: (DaCreativeItemData) -> Unit
) : (DaCreativeItemData) -> Unit {
    override fun invoke(item: DaCreativeItemData) = func(item)
}
