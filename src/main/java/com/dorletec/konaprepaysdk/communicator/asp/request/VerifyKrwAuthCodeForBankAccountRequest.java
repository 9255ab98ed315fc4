/*
 * Links an auth code to a user and a bank account registration number, each stored exactly as
 * given by its setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class VerifyKrwAuthCodeForBankAccountRequest {
    private String userId;
    private String bankAccRegNo;
    private String authCode;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBankAccRegNo(String bankAccRegNo) {
        this.bankAccRegNo = bankAccRegNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
