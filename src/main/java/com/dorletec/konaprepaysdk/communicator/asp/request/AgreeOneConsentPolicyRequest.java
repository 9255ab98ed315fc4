/*
 * Records one terms answer for a service: a user id, a service code and a tcAgreed flag that
 * defaults to false if never set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AgreeOneConsentPolicyRequest {
    private String userId;
    private String serviceCode;
    private boolean tcAgreed;

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setTcAgreed(boolean tcAgreed) {
        this.tcAgreed = tcAgreed;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
