/*
 * Turns any Throwable into a call of func with an empty DaCreativeItemData, dropping the error.
 */
package com.dorletec.konamoney.screen.supplement.ext

import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData

class InventoryListErrorCallback(
    private val func: (DaCreativeItemData) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = func(DaCreativeItemData())
}
