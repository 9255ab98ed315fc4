/*
 * Single WALK service type; getType returns "WALK", the same as its name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum EcoMileageServiceType {
    WALK("WALK");

    private final String type;

    EcoMileageServiceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
