/*
 * Service profile kinds, KONA_PREPAY or UNKNOWN, each exposing a code equal to its name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ServiceProfileType {
    KONA_PREPAY("KONA_PREPAY"),
    UNKNOWN("UNKNOWN");

    private final String code;

    ServiceProfileType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
