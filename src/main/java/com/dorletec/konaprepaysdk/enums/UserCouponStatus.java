/*
 * Coupon status values, each holding a code string identical to its name and read through getCode.
 * ALL sits beside the concrete states, and there is no string-to-constant lookup.
 */
package com.dorletec.konaprepaysdk.enums;

public enum UserCouponStatus {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    SENT("SENT"),
    ISSUE_CANCEL("ISSUE_CANCEL"),
    USED("USED"),
    EXPIRED("EXPIRED"),
    ELIMINATED("ELIMINATED"),
    REFUNDED("REFUNDED"),
    ALL("ALL");

    String code;

    UserCouponStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
