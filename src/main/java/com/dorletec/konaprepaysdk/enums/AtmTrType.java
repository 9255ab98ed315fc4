/*
 * Has a code field and conv but declares no constants, so values() is empty and conv returns null
 * for every code.
 */
package com.dorletec.konaprepaysdk.enums;

public enum AtmTrType {
    ;

    private final String code;

    AtmTrType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static AtmTrType conv(String code) {
        for (AtmTrType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
