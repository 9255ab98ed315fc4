/*
 * Point policy categories keyed by a type string equal to each constant's name. conv() parses that
 * string back into a constant.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PointPolicyType {
    AFFILIATE("AFFILIATE"),
    ALLOWANCE("ALLOWANCE"),
    CARD_BALANCE("CARD_BALANCE"),
    CORPORATION_CASH("CORPORATION_CASH"),
    GOV("GOV"),
    INCENTIVE("INCENTIVE"),
    UNKNOWN("UNKNOWN"),
    USER("USER");

    private final String type;

    PointPolicyType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Case-sensitive match over all eight constants. An unrecognised or null string such as "gov"
     * becomes UNKNOWN, the same result as an explicit "UNKNOWN".
     */
    public static PointPolicyType conv(String type) {
        for (PointPolicyType item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
