/*
 * Maps the transaction codes "02", "31", "34" and "92" to transaction kinds, for Gson through
 * @SerializedName and for callers through conv.
 */
package com.dorletec.konaprepaysdk.enums

import com.google.gson.annotations.SerializedName

enum class MobileGiftCardTransactionType(val type: String) {
    @SerializedName("02")
    USAGE("02"),

    @SerializedName("31")
    DISCARDED("31"),

    @SerializedName("34")
    REFUND("34"),

    @SerializedName("92")
    NETWORK_CANCEL("92"),

    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * A null or unlisted code returns UNKNOWN.
         */
        fun conv(type: String?): MobileGiftCardTransactionType =
            entries.find { it.type == type } ?: UNKNOWN
    }
}
