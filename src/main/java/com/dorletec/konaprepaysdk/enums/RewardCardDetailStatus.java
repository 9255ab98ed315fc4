/*
 * Reward card detail states, each with a code equal to its name. conv() parses a code and returns
 * null when none match.
 */
package com.dorletec.konaprepaysdk.enums;

public enum RewardCardDetailStatus {
    ACTIVE("ACTIVE"),
    DONE("DONE"),
    EMPTY("EMPTY"),
    EXPIRED("EXPIRED"),
    TERMINATED("TERMINATED"),
    UNCOMPENSATED("UNCOMPENSATED");

    private final String code;

    RewardCardDetailStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match over six constants. "active", an unlisted code or null returns
     * null, so callers must check.
     */
    public static RewardCardDetailStatus conv(String code) {
        for (RewardCardDetailStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
