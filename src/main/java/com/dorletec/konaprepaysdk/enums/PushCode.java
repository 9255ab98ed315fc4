/*
 * Push result outcome, FAILED or SUCCESS, exposing a code equal to its name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PushCode {
    FAILED("FAILED"),
    SUCCESS("SUCCESS");

    private final String code;

    PushCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
