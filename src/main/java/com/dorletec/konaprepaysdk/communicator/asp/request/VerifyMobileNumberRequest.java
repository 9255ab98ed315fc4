/*
 * Holds a user id and the mobile number to verify, both as plain strings.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class VerifyMobileNumberRequest {
    private String userId;
    private String mobileNumber;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
