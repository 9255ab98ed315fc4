/*
 * Auto-recharge kind, fixed or infinite. conv maps the code string back to a constant by exact
 * match and returns null when nothing matches.
 */
package com.dorletec.konaprepaysdk.enums;

public enum AutoRechargeType {
    FIXED("FIXED"),
    INFINITE("INFINITE");

    private final String code;

    AutoRechargeType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static AutoRechargeType conv(String code) {
        for (AutoRechargeType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
