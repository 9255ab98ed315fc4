/*
 * Two-digit codes "00" to "06" map to payment kinds. SerializedName lets Gson translate those
 * codes directly, conv does the same for plain strings, and UNKNOWN covers everything else.
 */
package com.dorletec.konaprepaysdk.enums;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public enum TxPaymentCode {
    @SerializedName("00")
    PAYMENT("00"),
    @SerializedName("01")
    RECHARGE("01"),
    @SerializedName("02")
    GIVE("02"),
    @SerializedName("03")
    SAVE("03"),
    @SerializedName("04")
    RECALL("04"),
    @SerializedName("05")
    TRANSFER("05"),
    @SerializedName("06")
    ETC("06"),
    UNKNOWN("UNKNOWN");

    String code;

    TxPaymentCode(String code) {
        this.code = code;
    }

    /**
     * Matches codes, not names: "01" gives RECHARGE but "RECHARGE" gives UNKNOWN. Null or empty
     * input returns UNKNOWN before the scan.
     */
    public static TxPaymentCode conv(String status) {
        if (!TextUtils.isEmpty(status)) {
            for (TxPaymentCode code : values()) {
                if (code.getCode().equals(status)) {
                    return code;
                }
            }
        }
        return UNKNOWN;
    }

    public String getCode() {
        return code;
    }
}
