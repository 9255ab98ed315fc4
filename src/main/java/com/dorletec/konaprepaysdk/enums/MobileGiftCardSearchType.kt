/*
 * Gift-card search scopes; conv maps an exact type string to its constant and anything else to
 * UNKNOWN.
 */
package com.dorletec.konaprepaysdk.enums

enum class MobileGiftCardSearchType(val type: String) {
    ALL("ALL"),
    SENT("SENT"),
    RECEIVED("RECEIVED"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun conv(type: String): MobileGiftCardSearchType {
            return entries.find { it.type == type } ?: UNKNOWN
        }
    }
}
