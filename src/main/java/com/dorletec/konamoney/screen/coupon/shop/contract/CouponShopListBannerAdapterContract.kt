/*
 * Declares the banner adapter's list edits and refresh, and a listener that receives either a
 * search string or a clicked Content.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konamoney.data.jackson.item.Content

interface CouponShopListBannerAdapterContract {
    interface Model {
        fun addItems(list: List<Any>)

        fun removeAllItems()
    }

    interface View {
        fun notifyDataAll()
    }

    interface OnCouponShopBannerListener {
        fun onSearchClick(search:String)

        fun onObjectClick(data:Content)
    }
}
