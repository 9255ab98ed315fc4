/*
 * Secure element type with the single constant HCE, whose code is "HCE".
 */
package com.dorletec.konaprepaysdk.enums;

public enum SeType {
    HCE("HCE");

    private final String code;

    SeType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
