/*
 * Combines caller-set identity fields (user, ASP, txData, par and service id) with donation fields
 * copied in bulk from a DonationV2ReqData by set. The two groups do not overlap, so setters and
 * set may be called in any order without overwriting each other.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.DonationV2ReqData;

public class DonationV2Request {
    private String userId;
    private String aspId;
    private String txData;
    private String par;
    private String serviceId;
    /**
     * These six fields are Object-typed, so they hold whatever the DonationV2ReqData getters
     * return, with no conversion.
     */
    private Object kaId;
    private Object donationMeansType;
    private Object totalAmount;
    private Object autoDonationYn;
    private Object receiptYn;
    private Object donations;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Copies the donation fields of data into this request, keeping the user, ASP and card fields.
     */
    public void set(DonationV2ReqData data) {
        // A null data throws NullPointerException here, before any field is changed.
        this.kaId = data.getKaId();
        this.donationMeansType = data.getDonationMeansType();
        this.totalAmount = data.getTotalAmount();
        this.autoDonationYn = data.getAutoDonationYn();
        this.receiptYn = data.getReceiptYn();
        this.donations = data.getDonations();
    }
}
