/*
 * Maps the numeric string codes 1 to 3 to month, date and day cycle units.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum CycleUnitType {
    MONTH("1"),
    DATE("2"),
    DAY("3");

    private String mCode;

    CycleUnitType(String code) {
        this.mCode = code;
    }

    /**
     * "2" gives DATE; "02", null or empty give null, since the match uses exact string equality.
     */
    public static CycleUnitType getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(CycleUnitType item : CycleUnitType.values()){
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
