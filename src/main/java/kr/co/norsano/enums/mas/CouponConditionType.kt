/*
 * Resolves coupon condition strings for Gson through the SerializedName tags, and for code through
 * conv.
 */
package kr.co.norsano.enums.mas

import com.google.gson.annotations.SerializedName

import java.util.Locale

enum class CouponConditionType(var type:String) {
    @SerializedName("REGISTER") REGISTER("REGISTER"),
    @SerializedName("D_CANCELED") D_CANCELED("D_CANCELED"),
    @SerializedName("DISPATCH_FAIL") DISPATCH_FAIL("DISPATCH_FAIL"),
    @SerializedName("PAID") PAID("PAID"),
    @SerializedName("ANNIVERSARY_REGISTER") ANNIVERSARY_REGISTER("ANNIVERSARY_REGISTER"),
    @SerializedName("USED_ZERO") USED_ZERO("USED_ZERO"),
    @SerializedName("LAST_USED_DAY") LAST_USED_DAY("LAST_USED_DAY"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(type:String):CouponConditionType {
            val conv:CouponConditionType
            try {
                // Matches by constant name after uppercasing, so "paid" becomes PAID; valueOf
                // throws on an unknown name, and the catch turns that into UNKNOWN.
                conv = valueOf(type.uppercase(Locale.ROOT).uppercase(Locale.ROOT))
            } catch(e:Exception) {
                return UNKNOWN
            }
            return conv
        }
    }
}
