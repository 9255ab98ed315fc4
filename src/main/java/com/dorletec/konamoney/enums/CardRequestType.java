/*
 * Lists card request kinds as plain constants, and several base requests have a CNVG_-prefixed
 * counterpart beside them. The Kotlin EnumEntries list is cached for getEntries.
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardRequestType {
    APPLY,
    ADD_APPLY,
    REGISTER,                                               // 일반 등록
    REGISTER_ONBOARDING,                                    // 등록 온보딩
    REGISTER_ELSE_ARRIVED,                                  // 잔액체크로 조회후 본인카드가 아닐경우 (카드조회, 생년월일조회 됨.)
    CARD_POINT,
    CARD_USE_AMOUNT,
    CNVG_CARD_USE_AMOUNT,
    CARD_HISTORY,
    CNVG_CARD_HISTORY,
    CARD_DELETE,
    RECHARGE,
    CNVG_RECHARGE,
    REPORT_LOST,
    CNVG_REPORT_LOST,
    REPORT_LOST_CANCEL,
    CNVG_REPORT_LOST_CANCEL,
    CNVG_REPORT_LOST_NOTICE,
    REISSUE_REQUEST,
    REISSUE_ADDRESS_CHANGE,
    REISSUE_REGISTER,
    ISSUANCE_STATUS,
    PAYMENT_QR,                                             // 멤버십할인: QR
    PAYMENT_BAR,                                            // 멤버십할인: 바코드
    PAYMENT_REMOTE,                                         // 멤버십할인: 리모트
    SETTING,
    CNVG_SETTING,
    EXPIRED_EXTENSION,
    EXPIRED_BALANCE_TRANSFER,
    EXPIRED_BALANCE_TRANSFER_AND_REISSUE,
    REMITTANCE,
    SETTING_AND_EXPIRED_EXTENSION,
    CARD_EXTENSION,                                         // 코나머니온-카드연장
    CARD_REISSUE_EXPIRY_DATE,                               // 코나머니온-카드재발행 및 유효기간연장
    /**
     * CNVG_AML_REJECT has no unprefixed counterpart in this list.
     */
    CNVG_AML_REJECT;

    /**
     * Created once from values() when the class loads. getEntries hands back this same list in
     * declaration order, so code that reads positions depends on the order of the constants above.
     */
    private static final EnumEntries<CardRequestType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardRequestType> getEntries() {
        return ENTRIES;
    }
}
