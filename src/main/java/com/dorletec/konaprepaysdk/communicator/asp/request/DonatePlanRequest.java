/*
 * Describes one donation plan: ASP, policy, campaign, card and service identifiers plus typed
 * status, transaction, means and policy types, each set by its own setter. Four fields use enums,
 * so they accept only those constants or null, while the day, value and receipt fields are free
 * strings. Nothing links the fields, so a plan may leave any combination null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.DonatePlanStatus;
import com.dorletec.konaprepaysdk.enums.DonateTrType;
import com.dorletec.konaprepaysdk.enums.DonationMeansType;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;

public class DonatePlanRequest {
    private String aspId;
    private String policyId;
    private DonatePlanStatus status;
    private String campaignId;
    /**
     * donateDay is a string with no date parsing.
     */
    private String donateDay;
    private String kaId;
    /**
     * The plan's value is a string, so no amount parsing or bounds check happens here.
     */
    private String value;
    private DonateTrType transactionType;
    private String receiptYn;
    private String par;
    private String serviceId;
    private String token;
    /**
     * Named donationPointType but typed DonationMeansType; the setter keeps that pairing.
     */
    private DonationMeansType donationPointType;
    private PointPolicyType policyType;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setDonateDay(String donateDay) {
        this.donateDay = donateDay;
    }

    public void setDonationPointType(DonationMeansType donationPointType) {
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

    public void setPolicyType(PointPolicyType policyType) {
        this.policyType = policyType;
    }

    public void setReceiptYn(String receiptYn) {
        this.receiptYn = receiptYn;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(DonatePlanStatus status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransactionType(DonateTrType transactionType) {
        this.transactionType = transactionType;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
