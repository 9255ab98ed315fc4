/*
 * Maps entry-mode codes to constants: each constant stores its code string, SerializedName lets
 * Gson read and write that same code, and conv does the reverse lookup for plain strings.
 */
package com.dorletec.konaprepaysdk.enums;

import com.google.gson.annotations.SerializedName;

public enum TrPosEntryMode {
    @SerializedName("01")
    MANUAL("01"),
    @SerializedName("03")
    BARCODE("03"),
    @SerializedName("05")
    IC_PAYMENT("05"),
    @SerializedName("09")
    AGENCY_ONLINE("09"),
    @SerializedName("81")
    KONA_ONLINE("81"),
    @SerializedName("82")
    SERVER_PAY("82"),
    @SerializedName("83")
    EMV_QR("83"),
    @SerializedName("9999")
    UNKNOWN("9999");

    private String mode;

    TrPosEntryMode(String mode) {
        this.mode = mode;
    }

    /**
     * Matches ignoring case, but the codes are digits, so case makes no difference. Null or an
     * unlisted code such as "02" falls through to UNKNOWN.
     */
    public static TrPosEntryMode conv(String mode) {
        for (TrPosEntryMode type : values()) {
            if (type.getMode().equalsIgnoreCase(mode)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getMode() {
        return mode;
    }
}
