/*
 * Income deduction states. conv maps the server code back by exact, case-sensitive match and
 * returns null for anything unmatched, so NAMED_V2 must arrive as that exact string.
 */
package com.dorletec.konaprepaysdk.enums;

public enum IncomeDeductionStatus {
    DEDUCTABLE("DEDUCTABLE"),
    NAMED("NAMED"),
    NAMED_V2("NAMED_V2");

    private final String code;

    IncomeDeductionStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static IncomeDeductionStatus conv(String code) {
        for (IncomeDeductionStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
