/*
 * Names date range choices, each with a code equal to its name.
 */
package com.dorletec.konamoney.enums;

public enum PeriodRangeType {
    WEEK("WEEK"),
    MONTH("MONTH"),
    THREE_MONTH("THREE_MONTH"),
    SIX_MONTH("SIX_MONTH"),
    CUSTOM("CUSTOM")
    ;

    String mCode;

    PeriodRangeType(String code) {
        this.mCode = code;
    }

    public String getCode() {
        return mCode;
    }

    /**
     * Returns false for null. Since the codes are unique, it is true only when type is this same
     * constant.
     */
    public boolean isEqual(final PeriodRangeType type) {
        if(type != null && mCode.equals(type.getCode())) {
            return true;
        }
        return false;
    }
}
