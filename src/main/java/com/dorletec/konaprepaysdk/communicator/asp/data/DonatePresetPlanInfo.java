package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class DonatePresetPlanInfo implements Serializable {
    private String aspId;
    private long userId;
    private String policyId;
    private String donateDay;
    private String value;
    private String transactionType;
    private String par;
    private String meansType;
    private String donationPointType;
    private String policyType;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setDonateDay(String donateDay) {
        this.donateDay = donateDay;
    }

    public void setDonationPointType(String donationPointType) {
        this.donationPointType = donationPointType;
    }

    public void setMeansType(String meansType) {
        this.meansType = meansType;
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

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
