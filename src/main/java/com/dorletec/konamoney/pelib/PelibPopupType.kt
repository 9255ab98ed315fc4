/*
 * Names the library popup modes; getType matches strings exactly, so "PE" gives PE while "pe",
 * null or empty give NONE.
 */
package com.dorletec.konamoney.pelib

enum class PelibPopupType(val type: String) {
    NONE("NONE"),
    PE("PE"),
    CUSTOM("CUSTOM");

    companion object {
        fun getType(type: String?): PelibPopupType {
            if (type.isNullOrEmpty()) {
                return NONE
            }

            return entries.firstOrNull { it.type == type } ?: NONE
        }
    }
}
