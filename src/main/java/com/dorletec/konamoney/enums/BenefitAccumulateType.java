package com.dorletec.konamoney.enums;

import android.text.TextUtils;

/**
 * How a point benefit accumulates: a ratio of the amount, a fixed amount, or per use.
 */
public enum BenefitAccumulateType {
    PER_RATIO("PER_RATIO"),
    PER_AMOUNT("PER_AMOUNT"),
    PER_USE("PER_USE");

    private final String code;

    BenefitAccumulateType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The type with this code (any case), or null. */
    public static BenefitAccumulateType getType(String code) {
        if (!TextUtils.isEmpty(code)) {
            for (BenefitAccumulateType item : values()) {
                if (item.code.equalsIgnoreCase(code)) {
                    return item;
                }
            }
        }
        return null;
    }
}
