/*
 * Pairs a user id with a service code; both are plain strings stored as given, null included.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ConsentServiceAndPolicyRequest {
    private String userId;
    private String serviceCode;

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
