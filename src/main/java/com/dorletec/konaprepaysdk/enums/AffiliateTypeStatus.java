package com.dorletec.konaprepaysdk.enums;

/**
 * Affiliation of a card. The server sends the status code; corporation cards are "CO" and
 * private finance cards "PF".
 */
public enum AffiliateTypeStatus {
    AFFILIATE_WELFARE_CARD("AFFILIATE_WELFARE_CARD"),
    CORPORATION_CARD("CO"),
    PRIVATE_FINANCE_CARD("PF"),
    PUBLIC_WELFARE_CARD("PUBLIC_WELFARE_CARD"),
    WELFARE_CARD("WELFARE_CARD");

    private final String status;

    AffiliateTypeStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public static AffiliateTypeStatus conv(String status) {
        for (AffiliateTypeStatus item : values()) {
            if (item.status.equals(status)) {
                return item;
            }
        }
        return null;
    }
}
