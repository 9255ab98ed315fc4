/*
 * Delivery type enum whose only constant is UNKNOWN, parsed by convType().
 */
package com.dorletec.konaprepaysdk.enums;

public enum ReissuanceDeliveryType {
    UNKNOWN("UNKNOWN");

    private final String code;

    ReissuanceDeliveryType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * UNKNOWN is the only constant and also the fallback, so this returns UNKNOWN for every input.
     */
    public static ReissuanceDeliveryType convType(String code) {
        for (ReissuanceDeliveryType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
