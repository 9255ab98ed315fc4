/*
 * Donation transaction kinds whose type strings equal their names, plus UNKNOWN; only a forward
 * getter exists.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DonateTrType {
    ONETIME("ONETIME"),
    PERIODIC("PERIODIC"),
    REALTIME("REALTIME"),
    SVC_GROUP("SVC_GROUP"),
    UNKNOWN("UNKNOWN");

    private final String type;

    DonateTrType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
