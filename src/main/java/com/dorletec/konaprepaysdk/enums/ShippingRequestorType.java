/*
 * Who requested a shipment (app, call, map or VCC), each exposing a type string equal to its name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ShippingRequestorType {
    APP("APP"),
    CALL("CALL"),
    MAP("MAP"),
    VCC("VCC");

    private final String type;

    ShippingRequestorType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
