/*
 * Lists gift-card states, each carrying a status string equal to its constant name.
 */
package com.dorletec.konaprepaysdk.enums

enum class MobileGiftCardStatus(val status: String) {
    ACTIVE("ACTIVE"),
    GDELAYED("GDELAYED"),
    GCOMPLETED("GCOMPLETED"),
    GCANCELED("GCANCELED"),
    CANCELED("CANCELED"),
    NET_CANCELED("NET_CANCELED"),
    PCANCELED("PCANCELED"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Null or any unlisted status falls back to UNKNOWN, so callers never get null.
         */
        fun conv(status: String?): MobileGiftCardStatus {
            return entries.find { it.status == status } ?: UNKNOWN
        }
    }
}
