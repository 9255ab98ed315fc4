/*
 * Turns an integer gate code into an OpenBankGateType.
 */
package com.dorletec.konamoney.enums

/**
 * 오픈뱅킹 진입 타입
 */
enum class OpenBankGateType {
    REGISTRATION_ACCOUNT,           // 계좌 등록
    OPEN_BANK,                      // 오픈뱅킹
    NONE;                           // null

    companion object {
        const val TYPE_REGISTRATION_ACCOUNT = 1
        const val TYPE_OPEN_BANK = 2

        /**
         * 1 gives REGISTRATION_ACCOUNT and 2 gives OPEN_BANK; every other value, such as 0 or 3,
         * falls through to NONE.
         */
        fun getType(type: Int): OpenBankGateType {
            return when (type) {
                TYPE_REGISTRATION_ACCOUNT -> {
                    REGISTRATION_ACCOUNT
                }
                TYPE_OPEN_BANK -> {
                    OPEN_BANK
                }
                else -> NONE
            }
        }
    }
}
