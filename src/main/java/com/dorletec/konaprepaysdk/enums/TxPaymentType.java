/*
 * Payment-type values, including TOTAL and UNKNOWN, whose strings equal their names; conv maps
 * text back to a constant.
 */
package com.dorletec.konaprepaysdk.enums;

import android.text.TextUtils;

public enum TxPaymentType {
    TOTAL("TOTAL"),
    PAYMENT("PAYMENT"),
    RECHARGE("RECHARGE"),
    GIVE("GIVE"),
    SAVE("SAVE"),
    RECALL("RECALL"),
    TRANSFER("TRANSFER"),
    ETC("ETC"),
    UNKNOWN("UNKNOWN");

    private String type;

    TxPaymentType(String type) {
        this.type = type;
    }

    /**
     * The fallback here is TOTAL, not UNKNOWN: null, "" and "REFUND" all return TOTAL, and only
     * the exact string "UNKNOWN" yields UNKNOWN.
     */
    public static TxPaymentType conv(String status) {
        if (!TextUtils.isEmpty(status)) {
            for (TxPaymentType type : values()) {
                if (type.getType().equals(status)) {
                    return type;
                }
            }
        }
        return TOTAL;
    }

    public String getType() {
        return type;
    }
}
