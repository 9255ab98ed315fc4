package com.dorletec.konaprepaysdk.communicator.asp.data;

import com.dorletec.konaprepaysdk.enums.DonateTrType;
import com.dorletec.konaprepaysdk.enums.DonateWayType;
import com.dorletec.konaprepaysdk.enums.DonationMeansType;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

/**
 * Describes one preset donation plan for a user: asp id, numeric user id, policy id, day, value
 * and a par string. It also holds four enum choices, for transaction, means, donation point and
 * policy type. Every field is set-only, and nothing in the class reads them back.
 */
public class DonatePresetPlanInfo implements Serializable {
    private String aspId;
    /**
     * This is a long, not a String as in most user-id fields here, so a caller holding a text id
     * must turn it into a number first.
     */
    private long userId;
    private String policyId;
    /**
     * The day is free text, and nothing here checks its format.
     */
    private String donateDay;
    /**
     * This int stays 0 if setValue is never called. The class ties it to no unit or range.
     */
    private int value;
    private DonateTrType transactionType;
    private String par;
    private DonateWayType meansType;
    private DonationMeansType donationPointType;
    private PointPolicyType policyType;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setDonateDay(String donateDay) {
        this.donateDay = donateDay;
    }

    public void setDonationPointType(DonationMeansType donationPointType) {
        this.donationPointType = donationPointType;
    }

    public void setMeansType(DonateWayType meansType) {
        this.meansType = meansType;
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

    public void setTransactionType(DonateTrType transactionType) {
        this.transactionType = transactionType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
