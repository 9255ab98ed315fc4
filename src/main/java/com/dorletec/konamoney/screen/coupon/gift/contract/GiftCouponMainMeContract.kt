/*
 * MVP contract for a gift coupon list tab. It lets the presenter load a list by
 * GiftCouponMainActivity.TYPE, accept received gifts or cancel sent ones, and report each success
 * back to the view.
 */
package com.dorletec.konamoney.screen.coupon.gift.contract

import com.dorletec.konamoney.data.CouponBoxData
import com.dorletec.konamoney.screen.coupon.gift.GiftCouponMainActivity

interface GiftCouponMainMeContract {
    interface View {
        fun setEmptyView(totalcount: Int)
        fun enableLoadMore(loadmore: Boolean)
        fun onRefresh()
        fun onLoadMore()
        fun successCancelSentGiftCoupon()
        fun successAcceptGiftCoupon()
    }

    interface Presenter {
        fun detachView()
        /**
         * The type passed here decides which kind of coupon list is loaded.
         */
        fun initCouponList(type: GiftCouponMainActivity.TYPE)
        fun acceptGiftCoupon(couponBoxData: CouponBoxData)
        fun cancelSentGiftCoupon(couponBoxData: CouponBoxData)
    }
}
