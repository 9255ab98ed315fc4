/*
 * Component identifiers whose code strings equal their names; conv turns a string into a constant.
 */
package com.dorletec.konaprepaysdk.enums;

import android.text.TextUtils;

public enum TxComponentType {
    IAS("IAS"),
    KPS("KPS"),
    UNKNOWN("UNKNOWN");

    private String type;

    TxComponentType(String type) {
        this.type = type;
    }

    /**
     * TextUtils.isEmpty screens out null and "" before the loop. Both, like any unmatched text,
     * end at UNKNOWN.
     */
    public static TxComponentType conv(String status) {
        if (!TextUtils.isEmpty(status)) {
            for (TxComponentType type : values()) {
                if (type.getType().equals(status)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }

    public String getType() {
        return type;
    }
}
