/*
 * Contract for a coupon box list adapter. View refreshes all items or a range. Model adds, clears
 * and counts CouponBoxItemData. OnLocalListener passes a resource id with the coupon for item and
 * use clicks.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

interface DeliveryDiscountBenefitDetailAdapterContract {

    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface Model {
        fun addItem(data: CouponBoxItemData)
        fun addItems(list: List<CouponBoxItemData>)
        fun clearItems()
        fun getItemSize(): Int
    }

    interface OnLocalListener {
        fun onItemClick(resId: Int, coupon: CouponBoxItemData)
        fun onItemUseClick(resId: Int, coupon: CouponBoxItemData)
    }
}
