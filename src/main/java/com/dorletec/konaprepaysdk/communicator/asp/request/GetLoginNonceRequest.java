/*
 * Holds the aspId and loginId strings for a login nonce request, each stored exactly as passed.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetLoginNonceRequest {
    private String aspId;
    private String loginId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }
}
