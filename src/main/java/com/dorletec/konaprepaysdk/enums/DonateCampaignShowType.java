/*
 * Only UNKNOWN is declared; getType returns "UNKNOWN".
 */
package com.dorletec.konaprepaysdk.enums;

public enum DonateCampaignShowType {
    UNKNOWN;

    public String getType() {
        return name();
    }
}
