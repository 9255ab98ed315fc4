/*
 * Converts the integer chosen at first money sign-up into a RegistrationInitType: 1, 2 and 3 map
 * to CARD_APPLY, CARD_UPLOAD and RECHARGE, and any other number, such as 0, maps to NONE.
 */
package com.dorletec.konamoney.enums

/**
 * 머니가입시 최초입력 타입
 */
enum class RegistrationInitType {

    CARD_APPLY,     // 실물카드 발급
    CARD_UPLOAD,    // 실물카드 등록
    RECHARGE,       // 선결제
    NONE;           // null

    companion object {
        const val TYPE_CARD_APPLY = 1
        const val TYPE_CARD_UPLOAD = 2
        const val TYPE_RECHARGE = 3

        fun getType(type: Int): RegistrationInitType {
            return when(type) {
                TYPE_CARD_APPLY -> { CARD_APPLY }
                TYPE_CARD_UPLOAD -> { CARD_UPLOAD }
                TYPE_RECHARGE -> { RECHARGE }
                else -> { NONE }
            }
        }
    }
}
