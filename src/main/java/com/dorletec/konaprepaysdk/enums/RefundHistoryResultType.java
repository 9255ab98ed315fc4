/*
 * Refund history result filter with the single value "ALL", read through getValue().
 */
package com.dorletec.konaprepaysdk.enums;

public enum RefundHistoryResultType {
    ALL("ALL");

    private final String value;

    RefundHistoryResultType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
