/*
 * Order fulfilment type: delivery, pickup or ANY. conv maps the string by exact match and falls
 * back to UNKNOWN, so it never returns null.
 */
package com.dorletec.konaprepaysdk.enums;

public enum LopDeliveryType {
    ANY("ANY"),
    DELIVERY("DELIVERY"),
    PICKUP("PICKUP"),
    UNKNOWN("UNKNOWN");

    private final String type;

    LopDeliveryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static LopDeliveryType conv(String type) {
        for (LopDeliveryType item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
