package com.dorletec.konamoney.screen.transfer

/** 송금 화면의 하위 탭: 없음, 카드 잔액, 포인트 캐시 */
enum class PageSubType {
    NONE,
    CARD_BALANE,
    USER_CASH
}
