/*
 * Shipping route, personal or postal, keyed by a type string. conv() falls back to UNKNOWN.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ShippingRouteType {
    PERSONAL("PERSONAL"),
    POSTAL("POSTAL"),
    UNKNOWN("UNKNOWN");

    private final String type;

    ShippingRouteType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Exact match only. "postal" or null becomes UNKNOWN, so the result is never null.
     */
    public static ShippingRouteType conv(String type) {
        for (ShippingRouteType item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
