package com.dorletec.konawalk.presentation.model

/** 챌린지 카드 조회의 목적: 일반, 갱신, 카드 변경, 자동 옵션 카드 */
enum class CardRequestMode {
    NORMAL,
    UPDATE,
    CARD_CHANGE,
    CARD_AUTO_OPTION
}
