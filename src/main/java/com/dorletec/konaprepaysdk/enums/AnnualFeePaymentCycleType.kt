/*
 * Maps the codes "00", "01" and "02" to annual fee payment cycles, for Gson through
 * @SerializedName and for callers through conv.
 */
package com.dorletec.konaprepaysdk.enums

import com.google.gson.annotations.SerializedName

enum class AnnualFeePaymentCycleType(val type: String) {
    @SerializedName("00")
    NONE("00"),

    @SerializedName("01")
    MONTH("01"),

    @SerializedName("02")
    YEAR("02"),

    UNKNOWN("UNKNOWN");

    companion object {
        @JvmStatic
        fun conv(type: String): AnnualFeePaymentCycleType {
            // Any unmatched string yields UNKNOWN instead of throwing, as valueOf would.
            return entries.find { it.type == type } ?: UNKNOWN
        }
    }
}
