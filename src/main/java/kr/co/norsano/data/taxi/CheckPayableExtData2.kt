/*
 * Adds an optional coupon to CheckPayableExtData and stays open for subclassing.
 */
package kr.co.norsano.data.taxi

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

import kr.co.norsano.data.mas.req.CheckPayableExtData

open class CheckPayableExtData2 : CheckPayableExtData() {
    /**
     * Null until a coupon is assigned.
     */
    var couponData: CouponBoxItemData? = null
}
