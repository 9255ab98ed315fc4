/*
 * Lists card actions as plain constants with no stored codes, and caches their Kotlin EnumEntries
 * list so that getEntries returns the same instance on every call.
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardActionType {
    APPLY,
    ADD_APPLY,
    REGISTER,
    REGISTER_DIRECT,
    CARD_POINT,
    CARD_HISTORY,
    CARD_DELETE,
    RECHARGE,
    REPORT_LOST,
    REPORT_LOST_CANCEL,
    REPORT_LOST_CANCEL_NOTICE,
    REISSUE_REQUEST,
    REISSUE_ADDRESS_CHANGE,
    REISSUE_REGISTER,           // 고객정보 카드 재등록
    ISSUANCE_STATUS,
    PAYMENT,
    PAYMENT_QR,                 // 멤버십 할인: qr시작
    PAYMENT_BAR,                // 멤버십 할인: 바코드 시작
    SETTING,
    EXPIRED_EXTENSION,
    EXPIRED_BALANCE_TRANSFER,
    EXPIRED_BALANCE_TRANSFER_AND_REISSUE,
    REMITTANCE,
    SETTING_AND_EXPIRED_EXTENSION,
    CARD_EXTENSION,                             // 코나머니온-카드연장
    CARD_REISSUE_EXPIRY_DATE,                   // 코나머니온-카드재발행 및 유효기간연장


    ;

    /**
     * Built once from values() when the class initializes and kept in declaration order, so adding
     * a constant in the middle shifts the ordinal of every constant after it.
     */
    private static final EnumEntries<CardActionType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardActionType> getEntries() {
        return ENTRIES;
    }
}
