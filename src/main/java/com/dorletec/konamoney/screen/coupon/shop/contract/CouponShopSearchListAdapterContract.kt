/*
 * Splits a search list adapter into change notifications and item storage. Unlike the history
 * adapter, its Model accepts only AvailableCouponData, and it empties itself through
 * removeAllItems.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konaprepaysdk.model.data.AvailableCouponData

interface CouponShopSearchListAdapterContract {

    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface Model {
        fun addItems(list: List<AvailableCouponData>)
        fun removeAllItems()
        fun getListCount(): Int
        fun getItemSize(): Int
    }
}
