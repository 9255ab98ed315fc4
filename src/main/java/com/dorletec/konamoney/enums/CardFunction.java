/*
 * Enumerates card function identifiers, with CNVG_-prefixed variants beside many of the base
 * actions. The constants carry no data, so they differ only by name and ordinal. getEntries
 * returns a Kotlin EnumEntries list cached once when the class initialises.
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Card Function
 */
public enum CardFunction {
    APPLY,
    ADD_APPLY,
    REGISTER,
    REGISTER_ONBOARDING,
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
    PAYMENT,
    PAYMENT_QR,
    PAYMENT_BAR,
    SETTING,
    CNVG_SETTING,
    EXPIRED_EXTENSION,
    EXPIRED_BALANCE_TRANSFER,
    EXPIRED_BALANCE_TRANSFER_AND_REISSUE,
    REMITTANCE,
    SETTING_AND_EXPIRED_EXTENSION,
    CARD_EXTENSION,             /** 카드 유효기간 연장만 **/
    CARD_REISSUE_EXPIRY_DATE,   /** 유효기간 12개월 연장(휴면기간 +6개월) **/
    CNVG_AML_REJECT;

    /**
     * Reordering or inserting constants changes every later ordinal() and the order of this list.
     */
    private static final EnumEntries<CardFunction> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardFunction> getEntries() {
        return ENTRIES;
    }
}
