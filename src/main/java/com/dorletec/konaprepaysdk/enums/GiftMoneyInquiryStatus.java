/*
 * Gift money inquiry states. getCode returns the string, which equals the constant's name, and
 * there is no reverse lookup.
 */
package com.dorletec.konaprepaysdk.enums;

public enum GiftMoneyInquiryStatus {
    BEING_RECEIVED("BEING_RECEIVED"),
    COMPLETE("COMPLETE"),
    TRANSFER("TRANSFER");

    private final String code;

    GiftMoneyInquiryStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
