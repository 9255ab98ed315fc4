/*
 * Status-carrying enum with no constants. Its static getStatus(String) lookup overloads the
 * instance getter of the same name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum TalvaRixDisconnectableStatus {
    ;

    private final String status;

    TalvaRixDisconnectableStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Static lookup sharing its name with the instance getStatus(). With no constants, it returns
     * null for any input.
     */
    public static TalvaRixDisconnectableStatus getStatus(String status) {
        for (TalvaRixDisconnectableStatus item : values()) {
            if (item.status.equals(status)) {
                return item;
            }
        }
        return null;
    }
}
