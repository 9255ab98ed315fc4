/*
 * Holds the inputs for a one-time affiliate point transfer. They sit in private fields that are
 * filled only through setters, and the class has no getters and does no validation.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class TransferAffiliatePointOnceRequest {
    private String userId;
    private String allianceType;
    /**
     * A long, so amounts beyond the int range fit. If setPointAmount is never called it stays 0.
     */
    private long pointAmount;
    private String par;
    private String affiliateTranId;

    public void setAffiliateTranId(String affiliateTranId) {
        this.affiliateTranId = affiliateTranId;
    }

    public void setAllianceType(String allianceType) {
        this.allianceType = allianceType;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPointAmount(long pointAmount) {
        this.pointAmount = pointAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
