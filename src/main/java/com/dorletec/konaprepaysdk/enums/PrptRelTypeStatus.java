/*
 * Three PrptRelTypeStatus constants, each exposing a status string equal to its name through
 * getStatus().
 */
package com.dorletec.konaprepaysdk.enums;

public enum PrptRelTypeStatus {
    ASP("ASP"),
    TAGGING_BC("TAGGING_BC"),
    TAGGING_STAMP("TAGGING_STAMP");

    private final String status;

    PrptRelTypeStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
