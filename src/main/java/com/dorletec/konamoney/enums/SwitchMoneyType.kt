package com.dorletec.konamoney.enums

/**
 * 머니전환 타입
 */
enum class SwitchMoneyType(private val type: String) {

    MENU("MENU"),                                     // 메뉴
    WALLET("WALLET"),                                 // 지갑
    BASIC("BASIC"),                                   // 기본
    CARDTOBASIC("CARDTOBASIC"),                       // 카드전월채권잔액 -> 기본
    CARDTOCARD("CARDTOCARD"),                         // 선결제 재전환
    UNKNOWN("UNKNOWN");                               // Unknown

    companion object {
        /**
         * 머니전환 타입 파라미터와 비교하여 동일한 타입이 있으면 해당 타입을 없으면 UNKNOWN을 리턴한다.
         * @param type 인입 유형
         * @return 해당 SwitchMoneyType 타입
         */
        fun getType(type: String?): SwitchMoneyType {
            // Null, empty and unmatched input all give UNKNOWN; the string "UNKNOWN" matches its
            // own entry, so the result is the same.
            if (!type.isNullOrEmpty()) {
                // The first entry whose string equals the input exactly is returned, so strings
                // must stay unique.
                for (info in values()) {
                    if (info.type == type) {
                        return info
                    }
                }
            }
            return UNKNOWN
        }
    }
}
