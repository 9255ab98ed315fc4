/*
 * Terminal transaction policy enum with a type field and getter but no constants.
 */
package com.dorletec.konaprepaysdk.enums;

public enum TerminalTrPolicyType {
    ;

    private final String type;

    TerminalTrPolicyType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
