/*
 * Carries an ASP id with three user identifiers (login id, mobile number and email); the class
 * does not require any particular one.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GenerateSetPassTokenRequest {
    private String aspId;
    private String loginId;
    private String mobileNumber;
    private String email;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
