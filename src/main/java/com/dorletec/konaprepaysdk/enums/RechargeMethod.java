package com.dorletec.konaprepaysdk.enums;

public enum RechargeMethod {
    BASIC_TO_OPTION("BASIC_TO_OPTION"),
    BC_CREDIT_ABROAD_VISA("BC_CREDIT_ABROAD_VISA"),
    KIBNET("KIBNET");

    private final String code;

    RechargeMethod(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
