package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DonatePlanRequest {
    private String aspId;
    private String policyId;
    private String status;
    private String campaignId;
    private String donateDay;
    private String kaId;
    private String value;
    private String transactionType;
    private String receiptYn;
    private String par;
    private String serviceId;
    private String token;
    private String donationPointType;
    private String policyType;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setDonateDay(String donateDay) {
        this.donateDay = donateDay;
    }

    public void setDonationPointType(String donationPointType) {
        this.donationPointType = donationPointType;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public void setReceiptYn(String receiptYn) {
        this.receiptYn = receiptYn;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
