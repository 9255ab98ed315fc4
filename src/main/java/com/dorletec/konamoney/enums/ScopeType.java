/*
 * Maps capitalised scope codes to constants through getType.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

/**
 * 쿠폰 적용 가맹점 범위
 */
public enum ScopeType {
    DEFAULT("Default"),
    SPECIAL("Special"),
    CUSTOM("Custom"),
    AREA("Area");

    private String mCode;

    ScopeType(String code) {
        this.mCode = code;
    }

    /**
     * "Area" gives AREA; "AREA", null, empty or unknown codes give null, so callers must handle a
     * missing scope.
     */
    public static ScopeType getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(ScopeType item : ScopeType.values()){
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
