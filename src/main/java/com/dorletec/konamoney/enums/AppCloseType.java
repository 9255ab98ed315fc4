/*
 * Maps two-digit string codes to app-close choices, looked up by exact match in getType.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum AppCloseType {
    ENTER_APP("01"),
    CLOSE_APP_AND_LINK("02"),
    CLOSE_APP("03");

    private String mCode;

    AppCloseType(String code) {
        this.mCode = code;
    }

    /**
     * "02" gives CLOSE_APP_AND_LINK; null, empty or unmatched codes such as "2" give null, so
     * callers must check the result.
     */
    public static AppCloseType getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(AppCloseType item : AppCloseType.values()){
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
