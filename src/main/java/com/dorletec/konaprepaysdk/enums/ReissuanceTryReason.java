/*
 * Reissuance attempt reasons FAIL, NORMAL and RETRY, each with a code equal to its name and a
 * null-returning conv().
 */
package com.dorletec.konaprepaysdk.enums;

public enum ReissuanceTryReason {
    FAIL("FAIL"),
    NORMAL("NORMAL"),
    RETRY("RETRY");

    private final String code;

    ReissuanceTryReason(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matches exactly. "retry" or null yields null rather than a default constant.
     */
    public static ReissuanceTryReason conv(String code) {
        for (ReissuanceTryReason item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
