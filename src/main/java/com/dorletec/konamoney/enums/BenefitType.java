package com.dorletec.konamoney.enums;

import android.text.TextUtils;

/**
 * The kind of benefit a merchant product gives.
 */
public enum BenefitType {
    POINT("POINT");

    private final String code;

    BenefitType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The type with this code (any case), or null. */
    public static BenefitType getType(String code) {
        if (!TextUtils.isEmpty(code)) {
            for (BenefitType item : values()) {
                if (item.code.equalsIgnoreCase(code)) {
                    return item;
                }
            }
        }
        return null;
    }
}
