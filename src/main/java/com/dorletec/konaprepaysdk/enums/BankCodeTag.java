/*
 * Single tag value, KIBNET, read through getTag.
 */
package com.dorletec.konaprepaysdk.enums;

public enum BankCodeTag {
    KIBNET("KIBNET");

    private final String tag;

    BankCodeTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
