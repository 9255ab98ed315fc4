/*
 * Verification contexts, each giving a final code string equal to its name through getCode. There
 * is no reverse lookup, so callers only send these codes and never parse them back.
 */
package com.dorletec.konaprepaysdk.enums;

public enum VerifyAuthType {
    REGISTRATION("REGISTRATION"),
    DEVICE_CHANGE("DEVICE_CHANGE"),
    FORGET_PIN("FORGET_PIN"),
    MOBILE_NO_CHANGE("MOBILE_NO_CHANGE"),
    UPDATE_EMAIL("UPDATE_EMAIL"),
    FORGET_USERNAME("FORGET_USERNAME"),
    REGISTRATION_CARD("REGISTRATION_CARD"),
    EASY_REGISTRATION("EASY_REGISTRATION"),
    KYC("KYC"),
    OVRS_ATM_WTHDW_RAISE("OVRS_ATM_WTHDW_RAISE");

    private final String code;

    VerifyAuthType(String code) {
        this.code = code;
    }


    public String getCode() {
        return code;
    }
}
