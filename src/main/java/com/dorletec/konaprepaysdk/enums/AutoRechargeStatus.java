/*
 * Auto-recharge status with its server string. getStatus() and getCode() both return that string,
 * and the static getStatus(String) maps a string back, defaulting to NONE.
 */
package com.dorletec.konaprepaysdk.enums;

public enum AutoRechargeStatus {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    NONE("NONE");

    private final String status;

    AutoRechargeStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return status;
    }

    /**
     * Overloads the instance getStatus(). Unmatched or null input gives NONE, never null.
     */
    public static AutoRechargeStatus getStatus(String status) {
        for (AutoRechargeStatus item : values()) {
            if (item.status.equals(status)) {
                return item;
            }
        }
        return NONE;
    }
}
