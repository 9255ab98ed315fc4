/*
 * Payment policy types keyed by a type string equal to each name. conv() parses that string with
 * UNKNOWN as the fallback.
 */
package com.dorletec.konaprepaysdk.enums;

public enum TrPaymentPolicyType {
    PREPAID_BY_CHECKBIN_WITH_BANK("PREPAID_BY_CHECKBIN_WITH_BANK"),
    PREPAID_BY_CHECKBIN_WITH_CREDIT("PREPAID_BY_CHECKBIN_WITH_CREDIT"),
    UNKNOWN("UNKNOWN");

    private final String type;

    TrPaymentPolicyType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Case-sensitive match over the three constants. A misspelled policy or null returns UNKNOWN
     * rather than null.
     */
    public static TrPaymentPolicyType conv(String type) {
        for (TrPaymentPolicyType item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
