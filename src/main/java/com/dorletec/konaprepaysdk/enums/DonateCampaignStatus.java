/*
 * Campaign state, active or closed; getStatus returns the same string as the constant's name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DonateCampaignStatus {
    ACTIVE("ACTIVE"),
    CLOSED("CLOSED");

    private final String status;

    DonateCampaignStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
