/*
 * BASIC or OPTION prepaid service kinds, each with a code equal to its name and a conv() parser.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PrepaidServiceType {
    BASIC("BASIC"),
    OPTION("OPTION");

    private final String code;

    PrepaidServiceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Only "BASIC" and "OPTION" match exactly. Any other string, including "basic" or null,
     * returns null.
     */
    public static PrepaidServiceType conv(String code) {
        for (PrepaidServiceType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
