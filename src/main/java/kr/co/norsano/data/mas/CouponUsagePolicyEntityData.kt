/*
 * Carries one coupon id, read by Gson from the couponId key.
 */
package kr.co.norsano.data.mas

import com.google.gson.annotations.SerializedName

class CouponUsagePolicyEntityData {

    // 쿠폰 아이디
    @SerializedName("couponId") val couponId : String = ""

}
