/*
 * Who started a user deletion, client or system, given as a code string equal to each constant's
 * name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum UserDeleteInitiator {
    CLIENT("CLIENT"),
    SYSTEM("SYSTEM");

    private String code;

    UserDeleteInitiator(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
