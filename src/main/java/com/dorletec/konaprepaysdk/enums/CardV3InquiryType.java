/*
 * Declares no constants, so no instance exists on which getType could be called.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CardV3InquiryType {
    ;

    private final String type;

    CardV3InquiryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
