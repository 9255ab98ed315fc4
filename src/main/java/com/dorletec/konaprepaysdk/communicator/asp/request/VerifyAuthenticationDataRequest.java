/*
 * Pairs an auth code with the user, mobile number and event it applies to.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class VerifyAuthenticationDataRequest {
    private String userId;
    /**
     * A free String, so any event value is stored as given.
     */
    private String event;
    private String authCode;
    private String mobileNumber;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
