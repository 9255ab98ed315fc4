/*
 * Requester kinds for reissuing. ALL is declared last, so its ordinal is 4, after UNKNOWN and VCC.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ReissuableRequesterType {
    APP("APP"),
    CALL("CALL"),
    UNKNOWN("UNKNOWN"),
    VCC("VCC"),
    ALL("ALL");

    private final String type;

    ReissuableRequesterType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
