/*
 * Pairs an auth code with a transaction id and carries no user id.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class VerifyKrwAuthCodeRequest {
    private String authCode;
    private String transactionId;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
