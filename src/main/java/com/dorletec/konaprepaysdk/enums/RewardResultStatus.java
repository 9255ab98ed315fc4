/*
 * Outcomes of a reward draw, each with a code equal to its name and a null-returning conv()
 * parser.
 */
package com.dorletec.konaprepaysdk.enums;

public enum RewardResultStatus {
    DISCARD("DISCARD"),
    EMPTY("EMPTY"),
    REWARD("REWARD"),
    WITHDRAW("WITHDRAW");

    private final String code;

    RewardResultStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Only the four exact codes match. Anything else returns null instead of a fallback constant.
     */
    public static RewardResultStatus conv(String code) {
        for (RewardResultStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
