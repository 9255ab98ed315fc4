/*
 * Refund history ordering with the single value "REGISTERED", read through getValue().
 */
package com.dorletec.konaprepaysdk.enums;

public enum RefundHistoryOrderBy {
    REGISTERED("REGISTERED");

    private final String value;

    RefundHistoryOrderBy(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
