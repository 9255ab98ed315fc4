/*
 * Carries one issued coupon's ids, number and condition type. Each field is bound by
 * SerializedName to a JSON key of the same name.
 */
package kr.co.norsano.data.mas

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class IssuedCouponInfoData : Serializable {
    /**
     * userId, callId, couponNo and couponPolicyId are val, so Kotlin code cannot reassign them;
     * the other three fields are var.
     */
    @SerializedName("userId")
    val userId: String = ""

    @SerializedName("callId")
    val callId: String = ""

    @SerializedName("couponIssuedId")
    var couponIssuedId: String = ""

    @SerializedName("couponId")
    var couponId: String = ""

    @SerializedName("couponNo")
    val couponNo: String = ""

    @SerializedName("couponPolicyId")
    val couponPolicyId: String = ""

    @SerializedName("conditionType")
    var conditionType: String = ""
}
