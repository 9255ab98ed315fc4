package com.dorletec.konamoney.enums

/**
 * 결제수단 혜택 카드 타입
 */
enum class BenefitCardType(private val type: String) {

    BENEFIT("BENEFIT"),                   // 플랜 혜택 카드
    USERCASH("USERCASH"),                 // 포인트 카드
    COUPON("COUPON"),                     // 쿠폰 카드
    STAMP("STAMP"),                       // 스탬프 카드
    /**
     * Also returned for the literal string "NULL".
     */
    NULL("NULL");                         // null

    companion object {
        /**
         * 결제수단 혜택 카드 타입 파라미터와 비교하여 동일한 타입이 있으면 해당 타입을 NULL 이면 NULL을 리턴한다.
         * @param type 서버에서 전달 받은 결제수단 타입
         * @return 해당 BenefitCardType 타입
         */
        fun getType(type: String?): BenefitCardType {
            // Null or empty gives NULL without scanning; otherwise the first constant whose string
            // equals the input exactly, else NULL.
            if (!type.isNullOrEmpty()) {
                for (info in values()) {
                    if (info.type == type) {
                        return info
                    }
                }
            }
            return NULL
        }
    }
}
