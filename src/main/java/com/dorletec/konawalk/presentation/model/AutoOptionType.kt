package com.dorletec.konawalk.presentation.model

/** 챌린지 자동 옵션: 없음, 자동 카드, 자동 전체, 자동 카드 변경 */
enum class AutoOptionType {
    NONE,
    AUTO_CARD,
    AUTO_ALL,
    AUTO_CARD_CHANGE
}
