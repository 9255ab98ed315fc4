/*
 * Declares no constants, so no instance ever carries a type.
 */
package com.dorletec.konaprepaysdk.enums;

public enum KrwAffiliateType {
    ;

    private final String type;

    KrwAffiliateType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
