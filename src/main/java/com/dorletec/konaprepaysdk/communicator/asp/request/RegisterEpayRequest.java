/*
 * Holds userId, aspId and par as strings, each null until its setter assigns it.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RegisterEpayRequest {

    private String userId;
    private String aspId;
    private String par;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
