package com.dorletec.konamoney.enums;

/**
 * The merchant type code of a brand or address entry.
 */
public enum AdController {
    UNKNOWN(-1);

    private final int code;

    AdController(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The type with this code, or UNKNOWN. */
    public static AdController getType(int code) {
        for (AdController item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
