/*
 * Pairs a user id with a campaign id; both are stored unchanged and are null when unset.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetDonationCardListRequest {
    private String userId;
    private String campaignId;

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
