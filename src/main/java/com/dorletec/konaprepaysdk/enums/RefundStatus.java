/*
 * Refund status with only INPROGRESS defined, plus a conv() lookup by status string.
 */
package com.dorletec.konaprepaysdk.enums;

public enum RefundStatus {
    INPROGRESS("INPROGRESS");

    private final String status;

    RefundStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Only the exact string "INPROGRESS" matches. Every other status, and null, returns null.
     */
    public static RefundStatus conv(String status) {
        for (RefundStatus item : values()) {
            if (item.status.equals(status)) {
                return item;
            }
        }
        return null;
    }
}
