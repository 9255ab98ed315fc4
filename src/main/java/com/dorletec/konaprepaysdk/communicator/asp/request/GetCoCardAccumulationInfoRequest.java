/*
 * Carries a user id, par and requestDate; the date is a plain string, not parsed or validated
 * here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetCoCardAccumulationInfoRequest {
    private String userId;
    private String par;
    private String requestDate;

    public void setPar(String par) {
        this.par = par;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
