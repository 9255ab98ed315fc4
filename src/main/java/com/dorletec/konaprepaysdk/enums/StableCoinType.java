/*
 * Type-carrying stable coin enum with a lookup but no constants declared.
 */
package com.dorletec.konaprepaysdk.enums;

public enum StableCoinType {
    ;

    private final String type;

    StableCoinType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * The loop never runs over an empty values(), so every input yields null.
     */
    public static StableCoinType conv(String type) {
        for (StableCoinType item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return null;
    }
}
