/*
 * User status codes paired with state constants; conv turns a raw code into its state.
 */
package com.dorletec.konaprepaysdk.enums;

public enum VosUserStatus {
    NONE("00"),
    APPLY("01"),
    REJECT("02"),
    REAPPLY("03"),
    ACTIVE("04"),
    PAUSE("05"), //STOP_TEMP
    STOP_FORCE("07"),
    EXISTING_USER_BEFORE_SERVICE("08"),
    EXPIRY_USER_BEFORE_SERVICE("09"),
    UNKNOWN("UNKNOWN");

    String status;

    VosUserStatus(String status) {
        this.status = status;
    }

    /**
     * Looks up codes, not names: "04" gives ACTIVE, while "ACTIVE", null or "06", which no
     * constant holds, give UNKNOWN.
     */
    public static VosUserStatus conv(String status) {
        for (VosUserStatus type : values()) {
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
