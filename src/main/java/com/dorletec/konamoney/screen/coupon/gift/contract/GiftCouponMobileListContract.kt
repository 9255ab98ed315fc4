/*
 * Splits the coupon list adapter into a Model for list contents and a View for telling the
 * RecyclerView to redraw.
 */
package com.dorletec.konamoney.screen.coupon.gift.contract

import com.dorletec.konamoney.data.CouponBoxData

interface GiftCouponMobileListContract {
    interface Model {
        fun addItem(item: CouponBoxData)
        fun addItems(list: List<CouponBoxData>)
        fun getItemSize(): Int
        fun removeAllItems()
    }

    interface View {
        fun notifyDataAll()
    }
}
