/*
 * Identifies a micropay recharge to cancel by user, transaction id and nrNumber, plus ASP id and
 * txData. All five fields are strings that stay null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CancelMicropayRechargeRequest {
    private String userId;
    private String transactionId;
    private String nrNumber;
    private String aspId;
    private String txData;

    public CancelMicropayRechargeRequest() { }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setNrNumber(String nrNumber) {
        this.nrNumber = nrNumber;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }
}
