/*
 * Reissuance delivery states from request through confirmation, cancel, failure and return. Each
 * code equals the constant's name, and conv() parses a code with UNKNOWN as the fallback.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ReissuanceDeliveryStatus {
    DELIVERY_CANCELED("DELIVERY_CANCELED"),
    DELIVERY_CONFIRM("DELIVERY_CONFIRM"),
    DELIVERY_DOING("DELIVERY_DOING"),
    DELIVERY_FAILED("DELIVERY_FAILED"),
    DELIVERY_READY("DELIVERY_READY"),
    DELIVERY_REQUEST("DELIVERY_REQUEST"),
    DELIVERY_RETURN("DELIVERY_RETURN"),
    UNKNOWN("UNKNOWN");

    private final String code;

    ReissuanceDeliveryStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Case-sensitive scan over the eight constants. "DELIVERY_DONE" or null becomes UNKNOWN, so
     * the result is never null.
     */
    public static ReissuanceDeliveryStatus conv(String code) {
        for (ReissuanceDeliveryStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
