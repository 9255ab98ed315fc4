/*
 * Tag names DISCOUNT, INCENTIVE and CASHBACK, whose strings equal their names; conv maps a string
 * back to a constant.
 */
package com.dorletec.konaprepaysdk.enums;

import android.text.TextUtils;

public enum TxLogTagName {
    DISCOUNT("DISCOUNT"),
    INCENTIVE("INCENTIVE"),
    CASHBACK("CASHBACK"),
    UNKNOWN("UNKNOWN");

    private String name;

    TxLogTagName(String name) {
        this.name = name;
    }

    /**
     * Returns UNKNOWN for null, empty or unrecognised tags, so callers never receive null.
     */
    public static TxLogTagName conv(String status) {
        if (!TextUtils.isEmpty(status)) {
            for (TxLogTagName name : values()) {
                if (name.getName().equals(status)) {
                    return name;
                }
            }
        }
        return UNKNOWN;
    }

    public String getName() {
        return name;
    }
}
