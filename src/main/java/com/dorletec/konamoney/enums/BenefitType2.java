package com.dorletec.konamoney.enums;

/**
 * Constants carry no code, so name() and ordinal() are the only values they expose.
 */
public enum BenefitType2 {
    COUPON,
    USER_POINT, // 유저 모바일 페이 포인트(제휴 사업자 적립 포인트)
    CARD_POINT, // 코나머니온 충전,전환시 적립되는 카드 포인트
    NONE
    ;
}
