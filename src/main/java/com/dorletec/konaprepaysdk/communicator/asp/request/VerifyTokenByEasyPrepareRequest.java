/*
 * Carries fourteen String fields for a token verification: the user, kyc type, kyc auth code and
 * verification token, contact data with a region code, and identity values. Because every field is
 * a String, values typed as enums in other requests, such as commId, are plain text here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class VerifyTokenByEasyPrepareRequest {
    private String userId;
    private String kycType;
    private String kycAuthCode;
    private String mobileNumber;
    /**
     * Set independently of mobileNumber, and nothing here ties the two together.
     */
    private String regionCode;
    private String email;
    private String kycVerificationToken;
    private String realName;
    private String socialNo;
    private String ci;
    private String gender;
    private String nationality;
    /**
     * Unlike UserRegistrationRequest, commId here is a String, so any text is accepted and no
     * NiceCommType constant is required.
     */
    private String commId;
    private String directAgency;

    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public void setDirectAgency(String directAgency) {
        this.directAgency = directAgency;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setKycAuthCode(String kycAuthCode) {
        this.kycAuthCode = kycAuthCode;
    }

    public void setKycType(String kycType) {
        this.kycType = kycType;
    }

    public void setKycVerificationToken(String kycVerificationToken) {
        this.kycVerificationToken = kycVerificationToken;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
