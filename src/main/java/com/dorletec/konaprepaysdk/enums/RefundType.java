/*
 * Refund targets (basic card, basic card for an expired card, or savings account), each exposing a
 * code equal to its name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum RefundType {
    BASIC_CARD("BASIC_CARD"),
    BASIC_CARD_FOR_EXPIRED("BASIC_CARD_FOR_EXPIRED"),
    SAVING_ACCOUNT("SAVING_ACCOUNT");

    private final String code;

    RefundType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
