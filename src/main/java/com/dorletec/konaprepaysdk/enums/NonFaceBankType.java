/*
 * Holds one constant, FACE, and getType() returns the same text as its name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum NonFaceBankType {
    FACE("FACE");

    private final String type;

    NonFaceBankType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
