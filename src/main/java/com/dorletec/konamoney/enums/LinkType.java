package com.dorletec.konamoney.enums;

import android.text.TextUtils;

/**
 * How a push or banner link opens: W web page, D deep link, I image, R rich content.
 */
public enum LinkType {
    WEB("W"),
    DEEP_LINK("D"),
    IMAGE("I"),
    RICH("R"),
    UNKNOWN("UNKNOWN");

    private final String code;

    LinkType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The type with this code, or UNKNOWN. */
    public static LinkType conv(String code) {
        LinkType type = getType(code);
        return type == null ? UNKNOWN : type;
    }

    /** The type with this code, or null. */
    public static LinkType getType(String code) {
        if (!TextUtils.isEmpty(code)) {
            for (LinkType item : values()) {
                if (item.code.equals(code)) {
                    return item;
                }
            }
        }
        return null;
    }
}
