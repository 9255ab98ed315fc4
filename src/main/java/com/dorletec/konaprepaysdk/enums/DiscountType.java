/*
 * Fixed or rate discount. conv maps the code string by exact match and returns null when it
 * matches neither constant, including for null.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DiscountType {
    FIXED("FIXED"),
    RATE("RATE");

    private final String code;

    DiscountType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static DiscountType conv(String code) {
        for (DiscountType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
