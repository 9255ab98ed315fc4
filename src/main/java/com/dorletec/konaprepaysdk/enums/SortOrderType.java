/*
 * Sort direction whose type string is the constant's name, either "ASC" or "DESC".
 */
package com.dorletec.konaprepaysdk.enums;

public enum SortOrderType {
    ASC,
    DESC;

    public String getType() {
        return name();
    }
}
