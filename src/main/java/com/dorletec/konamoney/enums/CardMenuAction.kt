package com.dorletec.konamoney.enums

/**
 * action is a var, and each enum entry is a single shared instance, so reassigning it changes the
 * value for every user of that constant.
 */
enum class CardMenuAction(var action: String) {
    /**
     * Each action string equals its constant name, so action and name agree only while both are
     * left unchanged.
     */
    EXPIRE_EXTENSION("EXPIRE_EXTENSION"),               // 유효기간 연장
    EXPIRE_UPDATE("EXPIRE_UPDATE"),                     // 선결제 유효기간 만기 갱신
    LOST_CARD("LOST_CARD"),                             // 분실 신고
    RESET_CVC("RESET_CVC"),                             // CVC 비밀번호 재설정
    CARD_DELETE("CARD_DELETE"),                         // 카드 삭제
    SHOW_CARD_NUMBER("SHOW_CARD_NUMBER"),               // 카드번호 보기
    EDIT_CARD_NAME("EDIT_CARD_NAME"),                   // 별칭 변경
    WALLET_EDIT("WALLET_EDIT"),                         // 편집
    BEFORE_CARD_HISTORY("BEFORE_CARD_HISTORY"),         // 기존카드 사용내역
    NATIONAL_GUIDE("NATIONAL_GUIDE"),                   // 이용처안내
    BENEFIT("BENEFIT"),                                 // 혜택보기
    MOVE_MONEY("MOVE_MONEY"),                           // 머니전환
    BREAKDOWN("BREAKDOWN"),                             // 내역보기
    DEDUCTION("DEDUCTION"),                             // 자동납부
    REFUND("REFUND"),                                   // 환급받기
    CHANGE_PAYMENT("CHANGE_PAYMENT"),                   // 기본 결제수단 변경
    UNKNOWN("UNKNOWN")                                  // Unknown
}
