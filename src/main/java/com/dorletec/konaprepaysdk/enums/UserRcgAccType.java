/*
 * Two types, ORG_AMT_TYPE and TR_AMT_TYPE, plus UNKNOWN. conv returns the constant whose string
 * equals the input, or UNKNOWN for null or no match.
 */
package com.dorletec.konaprepaysdk.enums;

public enum UserRcgAccType {
    ORG_AMT_TYPE("ORG_AMT_TYPE"),
    TR_AMT_TYPE("TR_AMT_TYPE"),
    UNKNOWN("UNKNOWN");

    String type;

    UserRcgAccType(String type) {
        this.type = type;
    }

    public static UserRcgAccType conv(String status) {
        for (UserRcgAccType type : values()) {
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
