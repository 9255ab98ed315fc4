/*
 * Identifies a recharge to void by its transactionId, with the amount as a long, the user, and an
 * opaque txData string; no field is checked against another.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RechargeDoVoidWithKibnetRequest {
    private String txData;
    private String userId;
    private long amount;
    private String transactionId;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
