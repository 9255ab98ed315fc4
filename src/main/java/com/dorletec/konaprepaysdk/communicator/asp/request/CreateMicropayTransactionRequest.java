/*
 * Request data for creating a micropay transaction of a given amount for a project, user and ASP,
 * together with par and txData.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CreateMicropayTransactionRequest {
    /**
     * Primitive long, so an amount that is never set holds 0 rather than null.
     */
    private long amount;
    private String projectId;
    private String userId;
    private String aspId;
    private String par;
    private String txData;

    public CreateMicropayTransactionRequest() { }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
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
