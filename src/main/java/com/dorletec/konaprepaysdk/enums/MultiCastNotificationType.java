/*
 * Broadcast notification category, event or system. The static lookup maps a code by exact match
 * and returns null when nothing matches.
 */
package com.dorletec.konaprepaysdk.enums;

public enum MultiCastNotificationType {
    EVENT("EVENT"),
    SYSTEM("SYSTEM");

    private final String code;

    MultiCastNotificationType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * A null or lowercase code also yields null.
     */
    public static MultiCastNotificationType getMultiCastNotificationType(String code) {
        for (MultiCastNotificationType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
