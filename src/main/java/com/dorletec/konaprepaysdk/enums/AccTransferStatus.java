/*
 * Maps the server's account-transfer status string to a constant. conv scans values() and returns
 * the constant whose status matches exactly, or null if none does.
 */
package com.dorletec.konaprepaysdk.enums;

public enum AccTransferStatus {
    INPROGRESS("INPROGRESS");

    private final String status;

    AccTransferStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The match is case-sensitive, and a null argument matches nothing, so it yields null.
     */
    public static AccTransferStatus conv(String status) {
        for (AccTransferStatus item : values()) {
            if (item.status.equals(status)) {
                return item;
            }
        }
        return null;
    }
}
