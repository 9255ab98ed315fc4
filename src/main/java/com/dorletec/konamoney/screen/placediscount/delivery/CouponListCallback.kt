/*
 * Adapts a coupon-list response handler so the wrapped function receives only the response's
 * coupon list, not the whole response object.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.model.data.LopCouponData
import com.dorletec.konaprepaysdk.model.data.LopCouponListData

class CouponListCallback(private val func:(List<LopCouponData>)->Unit): (LopCouponListData) -> Unit {
    override fun invoke(data: LopCouponListData) {
        func.invoke(data.couponList)
    }
}
