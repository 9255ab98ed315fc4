/*
 * Query subtype enum with the single constant RECHARGER, whose type string is "RECHARGER".
 */
package com.dorletec.konaprepaysdk.enums;

public enum QuerySubType {
    RECHARGER("RECHARGER");

    private final String type;

    QuerySubType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
