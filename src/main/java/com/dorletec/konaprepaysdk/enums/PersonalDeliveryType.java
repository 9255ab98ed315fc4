/*
 * Delivery kinds whose code strings equal their names. conv() maps a code back to the constant and
 * uses UNKNOWN as the fallback.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PersonalDeliveryType {
    PERSONAL("PERSONAL"),
    REGISTERED("REGISTERED"),
    REG_POST("REG_POST"),
    UNKNOWN("UNKNOWN");

    private final String code;

    PersonalDeliveryType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Unlike the null-returning lookups, an unmatched or null code yields UNKNOWN here, so
     * conv("post") returns UNKNOWN and never null.
     */
    public static PersonalDeliveryType conv(String code) {
        for (PersonalDeliveryType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
