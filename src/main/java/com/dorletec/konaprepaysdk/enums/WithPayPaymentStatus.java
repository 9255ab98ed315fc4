/*
 * Payment status values from READY through FAIL, each with a string equal to its name; conv looks
 * them up.
 */
package com.dorletec.konaprepaysdk.enums;

/**
 * 함께결제 상태타입
 */
public enum WithPayPaymentStatus {
    READY("READY"),
    APPROVE("APPROVE"),
    CANCEL("CANCEL"),
    REJECT("REJECT"),
    FAIL("FAIL"),
    UNKNOWN("UNKNOWN");
    private String status;

    WithPayPaymentStatus(String status) {
        this.status = status;
    }

    /**
     * Unmatched or null input returns UNKNOWN, so callers can switch on the result without a null
     * check.
     */
    public static WithPayPaymentStatus conv(String status) {
        for (WithPayPaymentStatus type : values()) {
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
