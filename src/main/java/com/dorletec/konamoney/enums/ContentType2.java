/*
 * Maps short content codes to constants through two lookups. They differ only on a miss: conv
 * falls back to UNKNOWN, while getType returns null.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum ContentType2 {
    CATEGORY("CA"), PRODUCT("PR"), PARTNER("PA"), URL("UR"), BI("BI"), HO("HO"), BENEFIT("BENEFIT"), CM("CM"),
    AM("AM"), VIDEO("VI"), APP_LINK("AL"), CD("CD"), IW("IW"), TB("TB"), SV("SV"), IA("IA"),
    UNKNOWN("UNKNOWN");

    String mCode;

    ContentType2(String mCode) {
        this.mCode = mCode;
    }

    /**
     * "PR" gives PRODUCT, while "pr", null or empty give UNKNOWN. Because UNKNOWN's own code is
     * "UNKNOWN", that string also maps to it.
     */
    public static ContentType2 conv(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(ContentType2 item : ContentType2.values()){
                if(item.getCode().equals(code))
                    return item;
            }
        }
        return ContentType2.UNKNOWN;
    }

    /**
     * Runs the same scan as conv, but a miss returns null, so callers need a null check.
     */
    public static ContentType2 getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(ContentType2 item : ContentType2.values()){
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
