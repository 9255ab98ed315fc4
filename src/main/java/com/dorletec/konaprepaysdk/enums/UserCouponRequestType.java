/*
 * Coupon request categories, each carrying a string equal to its name and read through getType;
 * there is no reverse lookup.
 */
package com.dorletec.konaprepaysdk.enums;

public enum UserCouponRequestType {
    SHOP("SHOP"), REAL_TIME("REAL_TIME"), ADMIN("ADMIN"), REWARD("REWARD"), ALL("ALL");
    String type;

    UserCouponRequestType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
