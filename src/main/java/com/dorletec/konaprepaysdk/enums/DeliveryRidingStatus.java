/*
 * Rider progress states, from registration through allocation, pickup and drop, plus cancellation.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DeliveryRidingStatus {
    ALLOCATED("ALLOCATED"),
    ALLOCATION_CHANGED("ALLOCATION_CHANGED"),
    CANCELED("CANCELED"),
    DIRECT("DIRECT"),
    DROP_FINISHED("DROP_FINISHED"),
    NONE("NONE"),
    PICKUP_FINISHED("PICKUP_FINISHED"),
    REGISTERED("REGISTERED"),
    UNKNOWN("UNKNOWN");

    private final String code;

    DeliveryRidingStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match on code; anything else, including null, becomes UNKNOWN rather
     * than null.
     */
    public static DeliveryRidingStatus convType(String code) {
        for (DeliveryRidingStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return UNKNOWN;
    }

    /**
     * Returns name(), which equals code for every constant declared here, so it gives the same
     * result as getCode.
     */
    public String getStatus() {
        return name();
    }
}
