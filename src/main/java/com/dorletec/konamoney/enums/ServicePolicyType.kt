/*
 * Maps a terms string to a ServicePolicyType by exact, case-sensitive match, and yields UNKNOWN
 * for anything unlisted.
 */
package com.dorletec.konamoney.enums

/**
 * 약관 타입
 */
enum class ServicePolicyType {
    OPTIONAL,          // 선택
    MANDATORY,         // 필수
    COMMON,            // 공통
    INFO_PROVISION,    // 정보제공
    UNKNOWN;           // 알 수 없음

    companion object {
        const val TYPE_OPTIONAL = "OPTIONAL"
        const val TYPE_MANDATORY = "MANDATORY"
        const val CATEGORY_COMMON = "COMMON"
        const val CATEGORY_INFO_PROVISION = "INFO_PROVISION"

        /**
         * One when covers both the TYPE_ constants (OPTIONAL, MANDATORY) and the CATEGORY_
         * constants (COMMON, INFO_PROVISION), so the same function parses either a policy type or
         * a category string.
         */
        fun getType(type: String): ServicePolicyType {
            return when (type) {
                TYPE_MANDATORY -> {
                    MANDATORY
                }
                TYPE_OPTIONAL -> {
                    OPTIONAL
                }
                CATEGORY_INFO_PROVISION -> {
                    INFO_PROVISION
                }
                CATEGORY_COMMON -> {
                    COMMON
                }
                else -> UNKNOWN
            }
        }
    }
}
