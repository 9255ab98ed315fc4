/*
 * Maps codes 0100 and 0200 to payment limit constants.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum PaymentLimitType {
    OVER_PAYMENT("0100"),
    PER_USE_ONCE("0200");

    private String mCode;

    PaymentLimitType(String code) {
        this.mCode = code;
    }

    /**
     * An exact match: "0200" gives PER_USE_ONCE, while null, empty or any other code gives null.
     */
    public static PaymentLimitType getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(PaymentLimitType item : PaymentLimitType.values()){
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
