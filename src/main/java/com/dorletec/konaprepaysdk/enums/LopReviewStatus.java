/*
 * Single WAIT review status; getStatus returns "WAIT", and there is no reverse lookup.
 */
package com.dorletec.konaprepaysdk.enums;

public enum LopReviewStatus {
    WAIT("WAIT");

    private final String status;

    LopReviewStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
