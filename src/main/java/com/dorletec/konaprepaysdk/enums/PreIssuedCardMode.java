/*
 * Issue or reissue mode for pre-issued cards; each constant's mode string equals its name and is
 * read through getMode().
 */
package com.dorletec.konaprepaysdk.enums;

public enum PreIssuedCardMode {
    ISSUE("ISSUE"),
    REISSUE("REISSUE");

    private final String mode;

    PreIssuedCardMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
