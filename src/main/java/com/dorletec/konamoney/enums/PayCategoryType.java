/*
 * Maps the codes CD and UP to constants, falling back to UNKNOWN.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum PayCategoryType {
    CD("CD"), UP("UP"), UNKNOWN("UNKNOWN");

    String mCode;

    PayCategoryType(String code) {
        this.mCode = code;
    }

    /**
     * "UP" gives UP; null, empty or "up" give UNKNOWN. The literal "UNKNOWN" also matches UNKNOWN.
     */
    public static PayCategoryType conv(final String code) {

        if(!TextUtils.isEmpty(code)) {
            for(PayCategoryType item : PayCategoryType.values()){
                if(item.getCode().equals(code))
                    return item;
            }
        }
        return PayCategoryType.UNKNOWN;
    }

    public String getCode() {
        return mCode;
    }
}
