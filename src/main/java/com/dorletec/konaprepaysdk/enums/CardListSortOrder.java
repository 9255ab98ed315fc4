/*
 * Only one sort order, DESC, whose code is "DESC".
 */
package com.dorletec.konaprepaysdk.enums;

public enum CardListSortOrder {
    DESC("DESC");

    private final String code;

    CardListSortOrder(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
