/*
 * Point owner, card or user. convType maps the string by exact match and returns null for any
 * other input, including lowercase text or null.
 */
package com.dorletec.konaprepaysdk.enums;

public enum KonaPointType {
    CARD("CARD"),
    USER("USER");

    private final String type;

    KonaPointType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static KonaPointType convType(String type) {
        for (KonaPointType item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return null;
    }
}
