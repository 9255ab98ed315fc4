/*
 * Delivery stages of an issued card, from requested to arrived, returned or canceled. conv maps
 * the server code by exact, case-sensitive match and returns UNKNOWN for anything else.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CamsIssueDeliveryStatus {
    CANCELED("CANCELED"),
    ELSE_ARRIVED("ELSE_ARRIVED"),
    LAUNCHED("LAUNCHED"),
    OWNER_ARRIVED("OWNER_ARRIVED"),
    PREPARED("PREPARED"),
    REQUESTED("REQUESTED"),
    RETURNED("RETURNED"),
    UNKNOWN("UNKNOWN");

    private final String code;

    CamsIssueDeliveryStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * UNKNOWN also covers null, since equals(null) is false for every constant.
     */
    public static CamsIssueDeliveryStatus conv(String code) {
        for (CamsIssueDeliveryStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
