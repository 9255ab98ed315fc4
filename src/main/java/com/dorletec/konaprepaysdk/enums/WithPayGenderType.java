/*
 * Gender values whose strings equal their names; conv turns text into a constant.
 */
package com.dorletec.konaprepaysdk.enums;

import android.text.TextUtils;

/**
 * 함께계산 성별타입
 */
public enum WithPayGenderType {
    MALE("MALE"),
    FEMALE("FEMALE"),
    UNKNOWN("UNKNOWN");

    String type;

    WithPayGenderType(String type) {
        this.type = type;
    }

    /**
     * The early isEmpty return and the loop's fallback both give UNKNOWN. So empty, null or
     * lower-case values such as "male" all end the same way.
     */
    public static WithPayGenderType conv(String status) {
        if (TextUtils.isEmpty(status)) {
            return UNKNOWN;
        }
        for (WithPayGenderType type : values()) {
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
