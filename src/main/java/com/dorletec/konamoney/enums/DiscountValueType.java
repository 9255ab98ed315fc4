/*
 * Maps mixed-case value-type codes to constants. Every enum is already Serializable, so the
 * implements clause adds nothing.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

import java.io.Serializable;

// 할인값 유형
public enum DiscountValueType implements Serializable {
    AMOUNT("Amount"),
    RATE("Rate"),
    FIXED("FIXED")
    ;

    private String mCode;

    DiscountValueType(String code) {
        this.mCode = code;
    }

    /**
     * Exact match: "Rate" gives RATE, but "RATE" gives null because the case differs. FIXED is the
     * only code written in upper case.
     */
    public static DiscountValueType getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(DiscountValueType item : DiscountValueType.values()){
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
