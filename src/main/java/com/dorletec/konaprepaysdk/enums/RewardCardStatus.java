/*
 * Code-carrying reward card status enum with a lookup but no constants declared.
 */
package com.dorletec.konaprepaysdk.enums;

public enum RewardCardStatus {
    ;

    private final String code;

    RewardCardStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * values() is empty, so every input, null included, returns null.
     */
    public static RewardCardStatus conv(String code) {
        for (RewardCardStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
