/*
 * Pairs a mobile number with an ASP id; both are unchecked strings, null when unset.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GenerateGetForgotUserInfoAuthCodeRequest {
    private String mobileNumber;
    private String aspId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
