/*
 * Point usage scope with the single constant ALL, whose type string is "ALL".
 */
package com.dorletec.konaprepaysdk.enums;

public enum PointUseType {
    ALL("ALL");

    private final String type;

    PointUseType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
