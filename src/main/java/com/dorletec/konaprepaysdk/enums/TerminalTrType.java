/*
 * Code-carrying terminal transaction type enum with a lookup but no constants declared.
 */
package com.dorletec.konaprepaysdk.enums;

public enum TerminalTrType {
    ;

    private final String code;

    TerminalTrType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * No constants exist, so this returns null for every code, including null.
     */
    public static TerminalTrType conv(String code) {
        for (TerminalTrType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
