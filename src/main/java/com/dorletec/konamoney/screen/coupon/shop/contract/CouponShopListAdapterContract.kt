/*
 * Declares the coupon list adapter's model and view sides, a row click listener with separate open
 * and buy callbacks, and a footer listener with one callback for each of six policy links.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData

interface CouponShopListAdapterContract {
    interface Model {
        /**
         * Accepts List<Any>, so rows of mixed types can share one list; addBannerItems takes the
         * same shape.
         */
        fun addItems(list: List<Any>)

        fun getItemSize(): Int

        fun getListCount(): Int

        fun removeAllItems()

        fun showEmptyView(show:Boolean,searchText:String)

        fun addBannerItems(list: List<Any>)
    }

    interface View {
        fun notifyDataAll()

        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)

        fun setBannerHeight(height:Int)
    }

    interface OnCouponShopListClickListener {
        fun onClickCouponShopItem(data: AvailableCouponData)

        fun onClickBuyProcessCouponShopItem(data: AvailableCouponData)
    }

    interface OnCouponShopFooterListener {
        fun onPolicy01Click()

        fun onPolicy02Click()

        fun onPolicy03Click()

        fun onPolicy04Click()

        fun onPolicy05Click()

        fun onPolicy06Click()
    }
}
