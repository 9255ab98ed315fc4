/*
 * Maps codes 01 and 02 to two transaction constants.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum TransactionType3 {
    PAYMENT("01"),
    PERCHASE("02");

    private String mCode;

    TransactionType3(String code) {
        this.mCode = code;
    }

    /**
     * "01" gives PAYMENT; "1", null or empty give null, because matching is exact.
     */
    public static TransactionType3 getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(TransactionType3 item : TransactionType3.values()){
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
