/*
 * Request data for recharging micropay by an amount for a user and ASP, with par and txData; the
 * long amount holds 0 if its setter is never called.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RequestMicropayRechargeRequest {
    private long amount;
    private String userId;
    private String aspId;
    private String par;
    private String txData;

    public RequestMicropayRechargeRequest() { }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }
}
