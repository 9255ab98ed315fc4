package com.dorletec.konaprepaysdk.enums;

public enum DonateCampaignShowType {
    UNKNOWN;
}
