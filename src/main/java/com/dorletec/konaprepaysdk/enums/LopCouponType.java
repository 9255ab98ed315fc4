/*
 * Single BRAND type. conv returns BRAND only for the exact string "BRAND" and null otherwise, null
 * input included.
 */
package com.dorletec.konaprepaysdk.enums;

public enum LopCouponType {
    BRAND("BRAND");

    private final String type;

    LopCouponType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static LopCouponType conv(String type) {
        for (LopCouponType item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return null;
    }
}
