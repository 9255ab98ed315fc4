/*
 * Card inquiry scope; getType returns the constant's name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum InquiryCardType {
    ALL,
    BUSINESS;

    public String getType() {
        return name();
    }
}
