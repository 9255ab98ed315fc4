/*
 * Holds aspId, userId and par strings for one request, each stored as given with no check.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PaymentAutoRechargeRequest {
    private String aspId;
    private String userId;
    private String par;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
