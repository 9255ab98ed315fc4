/*
 * Declares card list hand-off, lookup by position and refresh; both pager adapters here keep the
 * passed list itself.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konaprepaysdk.model.data.PrepaidCardData

interface CouponShopMoneyTransferAdapterContract {
    interface Model {
        fun addItems(list: MutableList<PrepaidCardData>)

        fun getItem(position: Int): PrepaidCardData
    }

    interface View {
        fun notifyDataAll()
    }
}
