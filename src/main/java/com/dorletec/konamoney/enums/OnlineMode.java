/*
 * Maps codes 01 to 03 to offline, online or combined modes.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum OnlineMode {
    OFFLINE("01"),
    ONLINE("02"),
    ON_OFFLINE("03");

    private String mCode;

    OnlineMode(String code) {
        this.mCode = code;
    }

    /**
     * "03" gives ON_OFFLINE; "3", null or empty give null, because matching is exact.
     */
    public static OnlineMode getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(OnlineMode item : OnlineMode.values()){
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
