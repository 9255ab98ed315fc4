/*
 * Reissue status with codes equal to the names and a conv() that defaults to UNKNOWN.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ReissueStatus {
    EXPIRED("EXPIRED"),
    LOST("LOST"),
    UNKNOWN("UNKNOWN");

    private final String code;

    ReissueStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * An unmatched code such as "STOLEN", or null, returns UNKNOWN.
     */
    public static ReissueStatus conv(String code) {
        for (ReissueStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
