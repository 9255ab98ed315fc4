/*
 * Stamp card status enum with a status field and getter but no constants.
 */
package com.dorletec.konaprepaysdk.enums;

public enum StampCardStatus {
    ;

    private final String status;

    StampCardStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
