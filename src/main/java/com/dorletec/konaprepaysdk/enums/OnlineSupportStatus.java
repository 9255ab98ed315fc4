/*
 * Four online-support states, each carrying a code string identical to its name. getCode() reads
 * that code, and conv() turns a received code back into the constant.
 */
package com.dorletec.konaprepaysdk.enums;

public enum OnlineSupportStatus {
    ONLINE_IMPOSSIBLE("ONLINE_IMPOSSIBLE"),
    ONLINE_ONLY_BCISP("ONLINE_ONLY_BCISP"),
    ONLINE_ONLY_KONA("ONLINE_ONLY_KONA"),
    ONLINE_POSSIBLE("ONLINE_POSSIBLE");

    private final String code;

    OnlineSupportStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Compares codes case-sensitively in declaration order. An unmatched or null code returns
     * null, so conv("online_possible") gives null and the caller must check for it.
     */
    public static OnlineSupportStatus conv(String code) {
        for (OnlineSupportStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
