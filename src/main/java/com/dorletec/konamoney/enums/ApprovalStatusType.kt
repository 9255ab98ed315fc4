/*
 * Maps a server approval-status string to an enum value by exact match against the four TYPE_
 * constants.
 */
package com.dorletec.konamoney.enums

/**
 * 사업자 승인 조회 타입
 */
enum class ApprovalStatusType {
    NOT_APPLICABLE,
    REGISTERED,
    APPROVED,
    REJECTED,
    UNKNOWN;

    companion object {
        const val TYPE_REGISTERED = "REGISTERED"
        const val TYPE_REJECTED = "REJECTED"
        const val TYPE_NOT_APPLICABLE = "NOT_APPLICABLE"
        const val TYPE_APPROVED = "APPROVED"

        /**
         * The match is case-sensitive: "APPROVED" gives APPROVED, but "approved" or any unlisted
         * string gives UNKNOWN.
         */
        fun getType(type: String): ApprovalStatusType {
            return when (type) {
                TYPE_REGISTERED -> {
                    REGISTERED
                }
                TYPE_REJECTED -> {
                    REJECTED
                }
                TYPE_NOT_APPLICABLE -> {
                    NOT_APPLICABLE
                }
                TYPE_APPROVED -> {
                    APPROVED
                }
                else -> UNKNOWN
            }
        }
    }
}
