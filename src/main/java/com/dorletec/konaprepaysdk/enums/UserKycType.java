/*
 * Identity-verification methods, each with a string equal to its name; conv turns text into a
 * constant.
 */
package com.dorletec.konaprepaysdk.enums;

public enum UserKycType {
    OCCUP_SMS("OCCUP_SMS"),
    OCCUP_EMAIL("OCCUP_EMAIL"),
    INTEGRATED("INTEGRATED"),
    MOBILE_CARRIER("MOBILE_CARRIER"),
    KAKAO_BANK("KAKAO_BANK"),
    UNKNOWN("UNKNOWN");

    String type;

    UserKycType(String type) {
        this.type = type;
    }

    /**
     * Case-sensitive scan: null or an unlisted method falls back to UNKNOWN.
     */
    public static UserKycType conv(String status) {
        for (UserKycType type : values()) {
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
