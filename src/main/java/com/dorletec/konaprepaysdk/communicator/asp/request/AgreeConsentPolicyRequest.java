/*
 * Records consent for a service: user id, service code, a view point and a userConsentMapping, all
 * set-only strings. The mapping is a single string, so any structure inside it is up to the
 * caller.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AgreeConsentPolicyRequest {
    private String userId;
    private String serviceCode;
    private String viewPoint;
    private String userConsentMapping;

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setUserConsentMapping(String userConsentMapping) {
        this.userConsentMapping = userConsentMapping;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewPoint(String viewPoint) {
        this.viewPoint = viewPoint;
    }
}
