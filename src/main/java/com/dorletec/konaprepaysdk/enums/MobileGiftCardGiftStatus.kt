/*
 * Lists gift transfer outcomes whose type strings equal their constant names; conv matches
 * case-sensitively and returns UNKNOWN for anything else.
 */
package com.dorletec.konaprepaysdk.enums

enum class MobileGiftCardGiftStatus(val type: String) {
    TRANSFER("TRANSFER"),
    ACCEPT("ACCEPT"),
    REJECT("REJECT"),
    CANCEL("CANCEL"),
    RECOVERY("RECOVERY"),
    IN_PROGRESS("IN_PROGRESS"),
    FAIL("FAIL"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(type: String): MobileGiftCardGiftStatus {
            return entries.find { it.type == type } ?: UNKNOWN
        }
    }
}
