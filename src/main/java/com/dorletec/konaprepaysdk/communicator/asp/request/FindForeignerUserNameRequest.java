/*
 * Carries an ASP id, an email and a mobile number; nothing here requires either contact value, so
 * both may stay null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class FindForeignerUserNameRequest {
    private String aspId;
    private String email;
    private String mobileNumber;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
