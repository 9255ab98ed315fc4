/*
 * Holds refund kinds; conv takes a nullable string, and null or any unmatched value yields
 * UNKNOWN.
 */
package com.dorletec.konaprepaysdk.enums

enum class MobileGiftCardRefundType(val type: String) {
    BALANCE("BALANCE"),
    EXPIRE("EXPIRE"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(type: String?): MobileGiftCardRefundType {
            return entries.find { it.type == type } ?: UNKNOWN
        }
    }
}
