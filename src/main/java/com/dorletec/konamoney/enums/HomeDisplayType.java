/*
 * Maps the two-digit codes "00", "01" and "02" to three display constants by exact string match.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum HomeDisplayType {

    BOTH("00"),
    ONLY_MAIN_HOME("01"),
    ONLY_SUB_HOME("02");

    private String mCode;

    HomeDisplayType(String mCode){
        this.mCode = mCode;
    }

    public String getCode(){
        return mCode;
    }

    /**
     * A null code, an empty code or an unknown code such as "03" returns null.
     */
    public static HomeDisplayType getType(String code){
        if (!TextUtils.isEmpty(code))
            for (final HomeDisplayType p : values())
                if (p.getCode().equals(code))
                    return p;
        return null;
    }
}
