/*
 * Holds the user id, CVC, tx data and transaction id for cancelling a basic card recharge; the CVC
 * is kept as a plain string field.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CancelRechargeForBasicCardRequest {
    private String userId;
    private String cvc;
    private String txData;
    private String transactionId;

    public void setCvc(String cvc) {
        this.cvc = cvc;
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
