/*
 * Single ACTIVE constant; getType returns its declared name, "ACTIVE".
 */
package com.dorletec.konaprepaysdk.enums;

public enum ActiveType {
    ACTIVE;

    public String getType() {
        return name();
    }
}
