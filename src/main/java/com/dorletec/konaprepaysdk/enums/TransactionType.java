/*
 * Transaction kinds, each tied to a code string equal to its name; conv turns an incoming code
 * into a constant.
 */
package com.dorletec.konaprepaysdk.enums;

public enum TransactionType {
    /**
     * 승인거래
     */
    AUTHORIZATION("AUTHORIZATION"),
    /**
     * 망취소 거래
     */
    REVERSAL("REVERSAL"),
    /**
     * 망취소 거래 안내
     */
    REVERSAL_ADVICE("REVERSAL_ADVICE"),
    /**
     * Unknown
     */
    UNKNOWN("UNKNOWN");

    private String code;

    TransactionType(String code) {
        this.code = code;
    }

    /**
     * Null or unmatched codes yield UNKNOWN, since equals(null) is false for every stored code.
     */
    public static TransactionType conv(String code) {
        for (TransactionType type : values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getCode() {
        return code;
    }
}
