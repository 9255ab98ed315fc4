/*
 * Purpose of a NICE verification request. getMode(String) overloads the getter and maps the string
 * back to a constant.
 */
package com.dorletec.konaprepaysdk.enums;

public enum NiceMode {
    DEFAULT("DEFAULT"),
    FIND_ID("FIND_ID"),
    FORGOT_PIN("FORGOT_PIN"),
    REAL_INFO_CHANGE("REAL_INFO_CHANGE"),
    REGISTRATION("REGISTRATION"),
    TAXI("TAXI"),
    USER_INFO_CHANGE("USER_INFO_CHANGE");

    private final String mode;

    NiceMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Unmatched or null input falls back to DEFAULT, so callers always receive a mode rather than
     * null.
     */
    public static NiceMode getMode(String mode) {
        for (NiceMode item : values()) {
            if (item.mode.equals(mode)) {
                return item;
            }
        }
        return DEFAULT;
    }
}
