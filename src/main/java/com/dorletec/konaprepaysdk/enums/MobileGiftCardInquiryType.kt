/*
 * Names gift-card inquiry categories; conv returns the constant whose type equals the string
 * exactly, else UNKNOWN.
 */
package com.dorletec.konaprepaysdk.enums

enum class MobileGiftCardInquiryType(val type: String) {
    PURCHASED("PURCHASED"),
    GIFT_RECEIVED("GIFT_RECEIVED"),
    GIFT_SEND("GIFT_SEND"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(type: String): MobileGiftCardInquiryType {
            return entries.find { it.type == type } ?: UNKNOWN
        }
    }
}
