/*
 * Declares the paired interfaces for reserving coupons. The presenter side takes the user's
 * actions, such as reserving, cancelling and checking times, and the view side receives a success,
 * an error code and message, or time values as Long.
 */
package com.dorletec.konamoney.custom.contract

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

object CustomReserveCouponContract {
    interface View {
        fun onSuccess(couponTime: Long)
        fun showErrorAlert(errorCode: String, errorMsg: String)
        fun checkCouponTime(redeemTime: Long)
        fun checkRemainRedeemTime(redeemTime: Long)
        fun checkRemainCouponTime(couponTime: Long)
        fun setRemainRedeemTime(redeemTime : Long)
    }

    interface Presenter {
        fun detachView()
        fun reserveCoupon(couponBoxItemData: CouponBoxItemData)
        /**
         * Cancelling takes a list position, while reserving and the other coupon actions take the
         * CouponBoxItemData itself.
         */
        fun cancelReserveCoupon(position: Int)
        fun cancelCouponAndUseCoupon(couponBoxItemData: CouponBoxItemData)
        fun checkCouponTime()
        fun getRemainRedeemTime()

        fun getCouponRemainReservationTime()
        fun setRedeemUserPoint(currency: Int)
        fun start(position: Int)
        fun cancelRedeemTime(it: CouponBoxItemData)
    }
}
