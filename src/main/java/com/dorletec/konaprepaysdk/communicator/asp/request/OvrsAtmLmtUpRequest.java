/*
 * Holds a userId, a regionType and an authCode for one request, all stored unchanged by their
 * setters.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class OvrsAtmLmtUpRequest {
    private String userId;
    private String regionType;
    private String authCode;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
