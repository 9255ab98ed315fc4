/*
 * Single COMPLETE status; getStatus returns the string "COMPLETE".
 */
package com.dorletec.konaprepaysdk.enums;

public enum CamsIssueStatus {
    COMPLETE("COMPLETE");

    private final String status;

    CamsIssueStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
