/*
 * Holds the aspId and transactionId for a money transfer request, each assigned directly.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GiftMoneyTransferRequest {
    private String aspId;
    private String transactionId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
