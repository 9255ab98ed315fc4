/*
 * Single ONLINE query type; getType returns the string "ONLINE".
 */
package com.dorletec.konaprepaysdk.enums;

public enum MerchantQueryType {
    ONLINE("ONLINE");

    private final String type;

    MerchantQueryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
