/*
 * Single RESERVE type; getType returns "RESERVE", and there is no reverse lookup.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CouponReserveType {
    RESERVE("RESERVE");

    private final String type;

    CouponReserveType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
