/*
 * Card states from issuing to deleted, plus ALL. conv maps a server code back by exact match and
 * returns null when nothing matches.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CardStatus {
    ACTIVE("ACTIVE"),
    ALL("ALL"),
    EXPIRED("EXPIRED"),
    IN_OPERATION("IN_OPERATION"),
    ISSUING("ISSUING"),
    MYKA_ACTIVE("MYKA_ACTIVE"),
    SUSPENDED("SUSPENDED"),
    DELETED("DELETED");

    private final String code;

    CardStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Callers must handle null, because unknown codes, codes in a different case and null all fall
     * through the loop.
     */
    public static CardStatus conv(String code) {
        for (CardStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
