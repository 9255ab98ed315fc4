/*
 * Converts an affiliate alliance type string into a constant. conv returns the exact,
 * case-sensitive match and otherwise falls back to UNKNOWN, so callers never get null.
 */
package com.dorletec.konaprepaysdk.enums;

public enum AffiliateAllianceType {
    NH_MEMBERS("NH_MEMBERS"),
    UNKNOWN("UNKNOWN"),
    ZENROVEL("ZENROVEL");

    private final String type;

    AffiliateAllianceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * A null type also yields UNKNOWN.
     */
    public static AffiliateAllianceType conv(String type) {
        for (AffiliateAllianceType item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
