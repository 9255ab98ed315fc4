/*
 * Maps a server string to STAMP or MILEAGE by exact, case-sensitive match; any other value, such
 * as "Stamp", returns NONE.
 */
package com.dorletec.konamoney.enums

/**
 * 스템프 마일리지 타입
 */
enum class StampMileageType {
    STAMP,      // 스템프
    MILEAGE,    // 마일리지
    NONE;       // NULL

    companion object {
        const val TYPE_STAMP = "STAMP"
        const val TYPE_MILEAGE = "MILEAGE"

        fun getType(type: String): StampMileageType {
            return when (type) {
                TYPE_STAMP -> {
                    STAMP
                }
                TYPE_MILEAGE -> {
                    MILEAGE
                }
                else -> NONE
            }
        }
    }
}
