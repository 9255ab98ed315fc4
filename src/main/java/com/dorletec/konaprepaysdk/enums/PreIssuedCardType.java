/*
 * Code-carrying enum with a conv() lookup but no constants declared.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PreIssuedCardType {
    ;

    private final String code;

    PreIssuedCardType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * values() is empty, so this returns null for every code, including null.
     */
    public static PreIssuedCardType conv(String code) {
        for (PreIssuedCardType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
