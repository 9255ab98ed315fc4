/*
 * Carries the kycType, authCode, mobileNumber, regionCode and email strings that
 * AccountProvider.verifyTokenByEasyPrepare takes. It has getters only, and kycType is a plain
 * String here rather than the UserKycType enum used elsewhere.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class VerifyTokenByEasyReqData implements Serializable {

    private String kycType;
    private String authCode;
    private String mobileNumber;
    private String regionCode;
    private String email;

    public String getKycType() {
        return kycType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getEmail() {
        return email;
    }
}
