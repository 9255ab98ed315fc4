/*
 * Names the push action types. Each constant holds a string identical to its name, and conv turns
 * a received action string back into a constant.
 */
package com.dorletec.konaprepaysdk.enums;

/**
 * tr 이력 푸쉬 액션타입
 */
public enum TrPushAction {
    NONE("NONE"),
    VOID("VOID"),
    TRANSACTION_HISTORY("TRANSACTION_HISTORY"),
    TRANSACTION_DETAIL("TRANSACTION_DETAIL"),
    ATM_OTP_REQUEST("ATM_OTP_REQUEST"),
    ATM_LOCK_CLEAR("ATM_LOCK_CLEAR"),
    TRANSACTION_WITHPAY_FAIL("TRANSACTION_WITHPAY_FAIL"),
    TRANSACTION_WITHPAY_MAIN("TRANSACTION_WITHPAY_MAIN"),
    MY_WALLET("MY_WALLET"),
    TRANSACTION_WITHDRWAL_FAIL("TRANSACTION_WITHDRWAL_FAIL"),
    TRANSACTION_LIST("TRANSACTION_LIST"),
    UNKNOWN("UNKNOWN");
    private String action;

    TrPushAction(String action) {
        this.action = action;
    }

    /**
     * Matches exactly and with case, so "void" or null returns UNKNOWN rather than VOID;
     * equals(null) is false for every stored string.
     */
    public static TrPushAction conv(String action) {
        for (TrPushAction type : values()) {
            if (type.getAction().equals(action)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getAction() {
        return action;
    }

}
