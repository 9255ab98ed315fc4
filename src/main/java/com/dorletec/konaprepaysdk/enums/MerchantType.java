/*
 * Merchant network codes plus UNKNOWN, each type string equal to its constant's name; only a
 * forward getter exists.
 */
package com.dorletec.konaprepaysdk.enums;

public enum MerchantType {
    BC("BC"),
    HN("HN"),
    KB("KB"),
    KONA_ONLINE("KONA_ONLINE"),
    MC("MC"),
    NH("NH"),
    PAYCO("PAYCO"),
    SH("SH"),
    SS("SS"),
    UNKNOWN("UNKNOWN");

    private final String type;

    MerchantType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
