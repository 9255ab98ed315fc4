/*
 * Connection state of a card. The static getType(String) overloads the instance getter and maps a
 * string back, returning UNKNOWN for any non-matching or null input.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ConnectionType {
    NOT_CONNECTED("NOT_CONNECTED"),
    TALVARIX_TO_HCE("TALVARIX_TO_HCE"),
    UNKNOWN("UNKNOWN");

    private final String type;

    ConnectionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static ConnectionType getType(String type) {
        for (ConnectionType item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
