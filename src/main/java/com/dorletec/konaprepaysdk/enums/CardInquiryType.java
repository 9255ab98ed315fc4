/*
 * Card inquiry context; getType returns the constant's name unchanged.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CardInquiryType {
    HOME,
    OPENPLATFORM,
    TRANSACTION_LOGS;

    public String getType() {
        return name();
    }
}
