/*
 * Has a code field and conv but declares no constants, so values() is empty and conv returns null
 * for every code.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CamsPaymentType {
    ;

    private final String code;

    CamsPaymentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static CamsPaymentType conv(String code) {
        for (CamsPaymentType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
