/*
 * Declares the detail adapter's data side (list edits and coupon data) and its view side (full
 * refresh), plus a callback that reports whether an accordion opened.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot
import com.dorletec.konamoney.data.jackson.item.ViewCard
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData

interface CouponShopDetailAdapterContract {
    interface Model {
        fun addItems(list: List<Any>)

        fun removeAllItems()

        fun removeItem(position: Int)

        /**
         * Takes the listing coupon and the detail root together in one call.
         */
        fun setCouponData(listCouponDetailData: AvailableCouponData, couponDetailCoupon: CouponShopDetailDataRoot.CouponShopDetailRoot)
    }

    interface View {
        fun notifyDataAll()
    }

    interface OnCouponShopDetailListener {
        fun onAccordionOpen(open: Boolean)
    }
}
