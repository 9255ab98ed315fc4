/*
 * User grade levels whose codes differ from their constant names. SerializedName makes Gson use
 * the codes, and conv maps a raw code string to a constant.
 */
package com.dorletec.konaprepaysdk.enums;

import com.google.gson.annotations.SerializedName;

/**
 * 사용자 레벨 베이스 타입
 */
public enum UserGradeType {
    @SerializedName("RGL")
    REGULAR("RGL"),
    @SerializedName("ACT")
    ASSOCIATE("ACT"),
    @SerializedName("SEMI-ACT")
    PROSPECTIVE("SEMI-ACT"),
    @SerializedName("SSEMI-ACT")
    ALLOWANCE("SSEMI-ACT"),
    UNKNOWN("UNKNOWN");

    private String type;

    UserGradeType(String type) {
        this.type = type;
    }

    /**
     * Null returns UNKNOWN up front. Matching is exact, so "SEMI-ACT" yields PROSPECTIVE and
     * "SSEMI-ACT" yields ALLOWANCE, with no overlap.
     */
    public static UserGradeType conv(String status) {
        if (status == null) {
            return UNKNOWN;
        }
        for (UserGradeType type : values()) {
            if (type.getStatus().equals(status)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getStatus() {
        return type;
    }
}
