/*
 * Pairs a user id with a mobile number and an auth code, each stored unchanged by its setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UpdateMobileNumberRequest {
    private String userId;
    private String mobileNumber;
    private String authCode;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
