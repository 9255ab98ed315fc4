package com.dorletec.konamoney.enums.tbos

/**
 * 하단 메뉴 탭 타입 Enum 코드
 */
enum class DisplayTabCodeType (var value: String) {
    NONE(""),
    HOME("HOME"),                       // 모니스퀘어
    SHOP("SHOP"),                       // 면세 상품권
    LIFE("LIFE"),                       // 나의 생활금융
    FUND("FUND"),                       // 펀드
    TALK("TALK");                       // 톡

    companion object {

        /**
         * Exact, case-sensitive match; any value matching no entry falls back to NONE instead of
         * throwing.
         */
        fun from(value:String): DisplayTabCodeType = entries.firstOrNull { it.value == value } ?: NONE

    }
}
