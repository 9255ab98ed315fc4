/*
 * Single WALK constant; getType returns the name "WALK".
 */
package com.dorletec.konaprepaysdk.enums;

public enum EcoMileageType {
    WALK;

    public String getType() {
        return name();
    }
}
