/*
 * Two-level status, CALM or DANGER. conv maps the string by exact match and treats anything
 * unrecognized, including null, as CALM.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DbStatus {
    CALM("CALM"),
    DANGER("DANGER");

    private final String status;

    DbStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public static DbStatus conv(String status) {
        for (DbStatus item : values()) {
            if (item.status.equals(status)) {
                return item;
            }
        }
        return CALM;
    }
}
