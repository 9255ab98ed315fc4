/*
 * Has a code field and conv but declares no constants, so values() is empty and conv returns null
 * for every code.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ActiveStatus {
    ;

    private final String code;

    ActiveStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static ActiveStatus conv(String code) {
        for (ActiveStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
