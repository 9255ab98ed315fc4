/*
 * Code-carrying enum with a lookup but no constants declared, so no value can ever be produced.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PocketMoneyAutoSendStatus {
    ;

    private final String code;

    PocketMoneyAutoSendStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * With no constants, values() is empty, the loop never runs, and this returns null for every
     * input.
     */
    public static PocketMoneyAutoSendStatus conv(String code) {
        for (PocketMoneyAutoSendStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
