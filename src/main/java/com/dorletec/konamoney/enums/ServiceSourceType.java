/*
 * Maps source codes to constants named exactly like their codes, defaulting to None.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum ServiceSourceType {
    Purchase("Purchase"),
    PaymentServer("PaymentServer"),
    PaymentPos("PaymentPos"),
    None("None");

    private String mCode;

    ServiceSourceType(String code) {
        this.mCode = code;
    }

    /**
     * "PaymentPos" gives PaymentPos. Null, empty or unknown codes give None rather than null, the
     * same result as the code "None".
     */
    public static ServiceSourceType getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(ServiceSourceType item : ServiceSourceType.values()){
                if(item.getCode().equals(code))
                    return item;
            }
        }

        return None;
    }

    public String getCode() {
        return mCode;
    }
}
