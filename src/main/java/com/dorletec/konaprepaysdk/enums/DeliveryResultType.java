/*
 * Single MANUAL result. convType returns MANUAL only for the exact string "MANUAL" and null for
 * any other input, including null.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DeliveryResultType {
    MANUAL("MANUAL");

    private final String code;

    DeliveryResultType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static DeliveryResultType convType(String code) {
        for (DeliveryResultType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
