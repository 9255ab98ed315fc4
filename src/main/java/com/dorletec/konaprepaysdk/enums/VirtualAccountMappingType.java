/*
 * Two-digit mapping codes "00" to "03" are bound to constants. SerializedName makes Gson read and
 * write the codes, conv turns a code string into a constant, and UNKNOWN, which has no
 * SerializedName, catches anything else.
 */
package com.dorletec.konaprepaysdk.enums;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/*****************************
 * 유저
 *"MAPPING_TYPE": 매핑구분
 *
 * 00: UNUSED - 미사용
 * 01: FIXED_AUTO - 고정(자동채번)
 * 02: ROTATION - 로테이션
 * 추가)
 * 03: FIXED_MANUAL - 고정(수동채번)
 ****************************/
public enum VirtualAccountMappingType {
    @SerializedName("00")
    UNUSED("00"),
    @SerializedName("01")
    FIXED_AUTO("01"),
    @SerializedName("02")
    ROTATION("02"),
    @SerializedName("03")
    FIXED_MANUAL("03"),
    UNKNOWN("UNKNOWN");

    private final String type;

    VirtualAccountMappingType(String type) {
        this.type = type;
    }

    /**
     * Matches on the code, so "02" yields ROTATION while "ROTATION" yields UNKNOWN. Empty or null
     * input returns UNKNOWN without scanning.
     */
    public static VirtualAccountMappingType conv(String type) {
        if (!TextUtils.isEmpty(type)) {
            for (VirtualAccountMappingType connectTypes : values()) {
                if (connectTypes.getType().equals(type)) {
                    return connectTypes;
                }
            }
        }
        return UNKNOWN;
    }

    public String getType() {
        return type;
    }
}
