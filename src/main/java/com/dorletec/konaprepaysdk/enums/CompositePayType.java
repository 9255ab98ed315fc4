/*
 * Composite payment kind, formula or rate. conv maps the code string by exact match and falls back
 * to UNKNOWN, so it never returns null.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CompositePayType {
    FORMULAR("FORMULAR"),
    RATE("RATE"),
    UNKNOWN("UNKNOWN");

    private final String code;

    CompositePayType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static CompositePayType conv(String code) {
        for (CompositePayType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
