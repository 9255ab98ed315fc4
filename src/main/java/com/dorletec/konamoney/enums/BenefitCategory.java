package com.dorletec.konamoney.enums;

import android.text.TextUtils;

/**
 * The business category of a benefit; ETC for anything not listed.
 */
public enum BenefitCategory {
    CAFE,
    FOOD,
    FASTFOOD,
    CONVI,
    FASHION,
    BEAUTY,
    HOBBY,
    SPORTS,
    CULTURE,
    TRAVEL,
    ETC;

    /** The category with this name (any case), or ETC. */
    public static BenefitCategory getType(String category) {
        if (!TextUtils.isEmpty(category)) {
            for (BenefitCategory item : values()) {
                if (item.name().equalsIgnoreCase(category)) {
                    return item;
                }
            }
        }
        return ETC;
    }
}
