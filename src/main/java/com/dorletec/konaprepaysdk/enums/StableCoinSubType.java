/*
 * Code-carrying stable coin subtype enum with a lookup but no constants declared.
 */
package com.dorletec.konaprepaysdk.enums;

public enum StableCoinSubType {
    ;

    private final String code;

    StableCoinSubType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * With values() empty, this returns null for every code, including null.
     */
    public static StableCoinSubType conv(String code) {
        for (StableCoinSubType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
