/*
 * Predicate that drops list rows of type HEADER, FOOTER and TAB. Rows of every other type pass,
 * including any type added later.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData

private object MenuListTypeFilter : (DeliveryDetailData) -> Boolean {
    override fun invoke(it: DeliveryDetailData): Boolean {
        return when (it.type) {
            DeliveryDetailData.MenuListType.HEADER, DeliveryDetailData.MenuListType.FOOTER, DeliveryDetailData.MenuListType.TAB -> false
            else -> true
        }
    }
}
