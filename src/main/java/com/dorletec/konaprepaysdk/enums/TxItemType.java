/*
 * Item-category codes TOTAL, CARD_BLC, CARD_PNT and USER_PNT, plus UNKNOWN, whose strings equal
 * their names; conv looks a string up.
 */
package com.dorletec.konaprepaysdk.enums;

import android.text.TextUtils;

/**
 * 항목구분타입
 */
public enum TxItemType {
    TOTAL("TOTAL"),
    CARD_BLC("CARD_BLC"),
    CARD_PNT("CARD_PNT"),
    USER_PNT("USER_PNT"),
    UNKNOWN("UNKNOWN");

    private String type;

    TxItemType(String type) {
        this.type = type;
    }

    /**
     * Empty or null input skips the scan and returns UNKNOWN. So does "card_blc", because matching
     * is case-sensitive.
     */
    public static TxItemType conv(String status) {
        if (!TextUtils.isEmpty(status)) {
            for (TxItemType type : values()) {
                if (type.getType().equals(status)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }

    public String getType() {
        return type;
    }
}
