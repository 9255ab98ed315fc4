/*
 * Bank category filter. conv returns the constant whose type equals the string exactly, or UNKNOWN
 * when none does, including for null.
 */
package com.dorletec.konaprepaysdk.enums;

public enum BankType {
    ALL("ALL"),
    BANK("BANK"),
    SECURITIES("SECURITIES"),
    UNKNOWN("UNKNOWN");

    private final String type;

    BankType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static BankType conv(String type) {
        for (BankType item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
