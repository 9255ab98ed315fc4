/*
 * Maps camel-case method codes to constants, falling back to NONE. It uses the same four code
 * strings as ServiceSourceType.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

import java.io.Serializable;

public enum PaymentMethodType implements Serializable {
    PURCHASE("Purchase"),
    PAYMENT_POS("PaymentPos"),
    PAYMNET_SERVER("PaymentServer"),
    NONE("None");

    private String mCode;

    PaymentMethodType(String code) {
        this.mCode = code;
    }

    /**
     * "PaymentPos" gives PAYMENT_POS; "paymentpos", null or empty give NONE, the same result as
     * the code "None".
     */
    public static PaymentMethodType getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(PaymentMethodType item : PaymentMethodType.values()){
                if(item.getCode().equals(code))
                    return item;
            }
        }

        return PaymentMethodType.NONE;
    }

    public String getCode() {
        return mCode;
    }
}
