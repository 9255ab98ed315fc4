/*
 * SPLIT_BILL and SET_AMOUNT plus UNKNOWN, with strings equal to their names; conv maps text to one
 * of them.
 */
package com.dorletec.konaprepaysdk.enums;

/**
 * 함께계산 타입
 */
public enum WithPayType {
    SPLIT_BILL("SPLIT_BILL"),
    SET_AMOUNT("SET_AMOUNT"),
    UNKNOWN("UNKNOWN");

    private String type;

    WithPayType(String type) {
        this.type = type;
    }

    /**
     * Null or unlisted text returns UNKNOWN.
     */
    public static WithPayType conv(String status) {
        for (WithPayType type : values()) {
            if (type.getType().equals(status)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getType() {
        return type;
    }
}
