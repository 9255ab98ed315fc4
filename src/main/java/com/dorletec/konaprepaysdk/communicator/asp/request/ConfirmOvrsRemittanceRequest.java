/*
 * Names the ASP, user and remittance ids for confirming the remittance with that id; each is a
 * string stored as given.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ConfirmOvrsRemittanceRequest {
    private String aspId;
    private String userId;
    private String remittanceId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setRemittanceId(String remittanceId) {
        this.remittanceId = remittanceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
