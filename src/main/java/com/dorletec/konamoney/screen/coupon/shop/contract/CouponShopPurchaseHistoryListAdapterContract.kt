/*
 * Splits a history list adapter into a View side that sends change notifications and a Model side
 * that holds items. Because addItems accepts List<Any>, elements of any type can be added.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konamoney.data.CouponShopItemTypeData

interface CouponShopPurchaseHistoryListAdapterContract {

    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface Model {
        fun addItems(list: List<Any>)
        fun clearItems()
        fun getItemSize(): Int
        fun getDateKey(): String
    }
}
