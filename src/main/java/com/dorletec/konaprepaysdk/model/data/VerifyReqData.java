/*
 * Holds the inputs for an auth-code check (user id, verification type, code and mobile number) in
 * a serializable object with getters and setters. AccountProvider.verifyAuthCode takes it in one
 * overload, while its other overloads pass the type, code and number as separate arguments, so
 * this object bundles the same values for callers that build a request field by field.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.VerifyAuthType;

import java.io.Serializable;

public class VerifyReqData implements Serializable {

    private String userId;
    private VerifyAuthType verifyAuthType;
    private String authCode;
    private String mobileNumber;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public VerifyAuthType getVerifyAuthType() {
        return verifyAuthType;
    }

    public void setVerifyAuthType(VerifyAuthType verifyAuthType) {
        this.verifyAuthType = verifyAuthType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
