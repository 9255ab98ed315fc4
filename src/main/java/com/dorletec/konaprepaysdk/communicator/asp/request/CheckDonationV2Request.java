/*
 * Builds a donation check request: aspId and userId come from their own setters, and the eight
 * remaining values are copied from a CheckDonationV2ReqData by set. Those eight are Object fields,
 * so they keep whatever types the source getters return.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ReqData;

public class CheckDonationV2Request {
    private String userId;
    private String aspId;
    private Object campaignId;
    private Object par;
    private Object serviceId;
    private Object donationMeansType;
    private Object autoDonationYn;
    private Object totalAmount;
    private Object donations;
    private Object autoDonationPolicyType;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Copies the simulation fields of data into this request, keeping the user and ASP ids.
     */
    public void set(CheckDonationV2ReqData data) {
        // Each call overwrites all eight fields, nulls included; a null data throws
        // NullPointerException here before any field is assigned.
        this.campaignId = data.getCampaignId();
        this.par = data.getPar();
        this.serviceId = data.getServiceId();
        this.donationMeansType = data.getDonationMeansType();
        this.autoDonationYn = data.getAutoDonationYn();
        this.totalAmount = data.getTotalAmount();
        this.donations = data.getDonations();
        this.autoDonationPolicyType = data.getAutoDonationPolicyType();
    }
}
