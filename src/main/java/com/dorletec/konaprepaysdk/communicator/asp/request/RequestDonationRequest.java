/*
 * Holds the values for one donation request: transaction data, asp id, policy id and type, amount,
 * means type, kaId, par, service id and receiptYn. Two of them are enums and the amount is a long;
 * the rest are strings. Each setter assigns one field without checks, so unset references stay
 * null and an unset amount stays 0.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.DonationMeansType;

import com.dorletec.konaprepaysdk.enums.PointPolicyType;

public class RequestDonationRequest {
    private String txData;
    private String aspId;
    private String policyId;
    /**
     * Defaults to 0 if setAmount is not called, and no sign or range check is made here.
     */
    private long amount;
    /**
     * Restricted to DonationMeansType constants or null by its type.
     */
    private DonationMeansType donationMeansType;
    private String kaId;
    private String par;
    private PointPolicyType policyType;
    private String serviceId;
    /**
     * A String rather than a boolean, so whatever text the caller passes is kept unchanged.
     */
    private String receiptYn;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setDonationMeansType(DonationMeansType donationMeansType) {
        this.donationMeansType = donationMeansType;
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

    public void setTxData(String txData) {
        this.txData = txData;
    }
}
