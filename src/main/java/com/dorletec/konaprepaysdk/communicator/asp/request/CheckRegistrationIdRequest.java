/*
 * Carries an ASP id, MSISDN and login id for a registration id check; all three are strings stored
 * as given.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CheckRegistrationIdRequest {
    private String aspId;
    private String msisdn;
    private String loginId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
