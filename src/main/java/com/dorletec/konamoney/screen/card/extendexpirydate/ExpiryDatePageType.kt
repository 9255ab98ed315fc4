package com.dorletec.konamoney.screen.card.extendexpirydate

/** 유효기간 연장 화면의 진입 구분: 일반, 포인트, 기본, 딥링크 */
enum class ExpiryDatePageType {
    NORMAL,
    POINT,
    DEFAULT,
    DEEPLINK
}
