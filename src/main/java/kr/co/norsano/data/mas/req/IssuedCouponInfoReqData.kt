/*
 * Gson-mapped filter for looking up issued coupons by coupon condition, by call ID and by user.
 */
package kr.co.norsano.data.mas.req

import com.google.gson.annotations.SerializedName

import kr.co.norsano.enums.mas.CouponConditionType

class IssuedCouponInfoReqData()
{
    /**
     * 쿠폰 상태
     */
    @SerializedName("conditionType") var conditionType: CouponConditionType = CouponConditionType.UNKNOWN

    /**
     * 예약 기반 쿠폰 발행,사용 검색
     */
    @SerializedName("callId") var callId: String = String.EMPTY

    /**
     * Unlike the other fields, userId is a val, so Kotlin code cannot reassign it after
     * construction.
     */
    @SerializedName("userId") val userId: String = String.EMPTY
}
