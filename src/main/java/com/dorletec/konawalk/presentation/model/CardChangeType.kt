package com.dorletec.konawalk.presentation.model

/** 카드 변경 화면의 진입 구분: 카드 변경, 자동 옵션 카드, 기타 */
enum class CardChangeType {
    CARD_CHANGE,
    CARD_AUTO_OPTION,
    ETC
}
