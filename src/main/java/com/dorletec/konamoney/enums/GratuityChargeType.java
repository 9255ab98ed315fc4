/*
 * Maps two-digit codes to four constants. The first digit is 1 for INTERNAL and 2 for EXTERNAL;
 * the second is 1 for GRATUITY and 2 for CHARGE.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum GratuityChargeType {
    INTERNAL_GRATUITY("11"),
    INTERNAL_CHARGE("12"),
    EXTERNAL_GRATUITY("21"),
    EXTERNAL_CHARGE("22");

    private String mCode;

    GratuityChargeType(String code) {
        this.mCode = code;
    }

    /**
     * "21" gives EXTERNAL_GRATUITY; misses, null and empty give null.
     */
    public static GratuityChargeType getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(GratuityChargeType item : GratuityChargeType.values()){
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
