/*
 * Holds a String user id and an authType string for a certificate verification request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetVerifyCertificateRequest {
    private String userId;
    private String authType;

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
