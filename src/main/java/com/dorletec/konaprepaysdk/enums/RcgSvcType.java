/*
 * Automatic recharge service kinds (monthly, pre-recharge, threshold) keyed by a type string equal
 * to each name. conv() parses that string.
 */
package com.dorletec.konaprepaysdk.enums;

public enum RcgSvcType {
    AUTO_RCG_MONTHLY("AUTO_RCG_MONTHLY"),
    AUTO_RCG_PRE_RCG("AUTO_RCG_PRE_RCG"),
    AUTO_RCG_THRESHOLD("AUTO_RCG_THRESHOLD"),
    UNKNOWN("UNKNOWN");

    private final String type;

    RcgSvcType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * An unmatched or null type, such as "AUTO_RCG_WEEKLY", falls back to UNKNOWN instead of null.
     */
    public static RcgSvcType conv(String type) {
        for (RcgSvcType item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
