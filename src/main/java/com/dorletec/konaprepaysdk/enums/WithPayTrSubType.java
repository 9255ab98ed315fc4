/*
 * Six-digit sub-type codes mapped to constants. SerializedName lets Gson read and write those
 * codes, and conv does the same for plain strings.
 */
package com.dorletec.konaprepaysdk.enums;

import com.google.gson.annotations.SerializedName;

/**
 * 함께계산 거래 중목 세부타입
 */
public enum WithPayTrSubType {
    @SerializedName("020000")
    USED("020000"),
    @SerializedName("220000")
    REMITTANCE("220000"),
    @SerializedName("220001")
    TERMINATED("220001"),
    UNKNOWN("UNKNOWN");
    private String status;

    WithPayTrSubType(String status) {
        this.status = status;
    }

    /**
     * Matches on the code only: "220001" gives TERMINATED, but "TERMINATED" or null give UNKNOWN.
     */
    public static WithPayTrSubType conv(String status) {
        for (WithPayTrSubType type : values()) {
            if (type.getStatus().equals(status)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getStatus() {
        return status;
    }
}
