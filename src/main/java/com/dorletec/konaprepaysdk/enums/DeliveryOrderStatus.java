/*
 * Delivery order states whose strings equal their names; only a forward getter exists.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DeliveryOrderStatus {
    CANCEL("CANCEL"),
    OK("OK"),
    UNKNOWN("UNKNOWN"),
    WAIT("WAIT");

    private final String status;

    DeliveryOrderStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
