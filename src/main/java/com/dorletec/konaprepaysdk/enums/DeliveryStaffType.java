/*
 * Has a code field and conv but declares no constants, so values() is empty and conv returns null
 * for every code.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DeliveryStaffType {
    ;

    private final String code;

    DeliveryStaffType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static DeliveryStaffType conv(String code) {
        for (DeliveryStaffType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
