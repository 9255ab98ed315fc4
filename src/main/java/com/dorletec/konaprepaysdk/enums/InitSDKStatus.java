/*
 * Outcome of SDK initialisation: success, login or sign-up needed, existing user, or UNKNOWN. Only
 * the forward getter exists.
 */
package com.dorletec.konaprepaysdk.enums;

public enum InitSDKStatus {
    ALREADY_USER("ALREADY_USER"),
    NEED_LOGIN("NEED_LOGIN"),
    NEED_SIGN_UP("NEED_SIGN_UP"),
    SUCCESS("SUCCESS"),
    UNKNOWN("UNKNOWN");

    private final String code;

    InitSDKStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
