/*
 * Terminal payment type whose type string is name(), so NONE yields "NONE".
 */
package com.dorletec.konaprepaysdk.enums;

public enum TerminalTrPaymentType {
    NONE;

    public String getType() {
        return name();
    }
}
