/*
 * Maps three-digit codes from "000" to "008" to gift states; each status repeats its
 * @SerializedName code, so Gson and conv agree.
 */
package com.dorletec.konaprepaysdk.enums

import com.google.gson.annotations.SerializedName

enum class MobileGiftStatus(val status: String) {
    @SerializedName("000")
    AVAILABLE("000"),

    @SerializedName("001")
    PURCHASE_CANCELLED("001"),

    @SerializedName("002")
    USED("002"),

    @SerializedName("003")
    WAITING("003"),

    @SerializedName("004")
    REFUNDED("004"),

    @SerializedName("005")
    REFUND_PENDING_AFTER_EXPIRATION("005"),

    @SerializedName("006")
    REFUNDED_AFTER_EXPIRATION("006"),

    @SerializedName("007")
    DISCARDED_AFTER_EXPIRATION("007"),

    @SerializedName("008")
    SUSPENDED("008"),

    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Takes only a non-null string; any code outside the listed set returns UNKNOWN.
         */
        fun conv(status: String): MobileGiftStatus =
            entries.find { it.status == status } ?: UNKNOWN
    }
}
