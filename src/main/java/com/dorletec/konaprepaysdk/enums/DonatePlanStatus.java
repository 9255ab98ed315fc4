/*
 * Donation plan states; getCode returns the constant's name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DonatePlanStatus {
    ACTIVE,
    DELETED,
    SUSPENDED;

    public String getCode() {
        return name();
    }
}
