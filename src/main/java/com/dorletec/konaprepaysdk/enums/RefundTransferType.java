/*
 * Refund transfer destinations, a bank account or a corporate bank account, each exposing a value
 * equal to its name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum RefundTransferType {
    BANK_ACC("BANK_ACC"),
    BANK_ACC_CORP("BANK_ACC_CORP");

    private final String value;

    RefundTransferType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
