/*
 * ALL or SUCCESS filter; getStatus returns the constant's name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum EmConvertStatus {
    ALL,
    SUCCESS;

    public String getStatus() {
        return name();
    }
}
