/*
 * Maps the single-letter grade codes N, Y and L to card grades.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum CardGradeType {
    BASIC("N"), SPECIAL("Y"), LOCAL("L");

    private String mCode;

    CardGradeType(String code) {
        this.mCode = code;
    }

    /**
     * The match is exact and case-sensitive: "Y" gives SPECIAL, while "y", null or empty give
     * null.
     */
    public static CardGradeType getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(CardGradeType item : CardGradeType.values()){
                if(item.getCode().equals(code))
                    return item;
            }
        }

        return null;
    }

    public String getCode() {
        return mCode;
    }
}
