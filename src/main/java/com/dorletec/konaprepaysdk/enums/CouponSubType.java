/*
 * Coupon sub-types with their server strings. The enum offers only the forward getter, with no
 * string-to-constant lookup.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CouponSubType {
    CHARGEABLE("CHARGEABLE"),
    DISCOUNT("DISCOUNT"),
    SHOW_AND_SAVE("SHOW_AND_SAVE");

    private final String type;

    CouponSubType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
