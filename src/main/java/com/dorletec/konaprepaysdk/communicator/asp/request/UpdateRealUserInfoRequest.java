/*
 * Collects identity values under an aspId: login id, di and ci, real name, birth date, gender,
 * mobile number, a NiceCommType, social number, nationality and a verification token. Each setter
 * assigns directly, so the class keeps whatever format the caller supplies.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.NiceCommType;

public class UpdateRealUserInfoRequest {
    private String aspId;
    private String loginId;
    private String di;
    private String ci;
    private String realName;
    /**
     * Kept as text, and no date parsing or format check happens here.
     */
    private String dateOfBirth;
    private String gender;
    private String mobileNumber;
    /**
     * Typed as the NiceCommType enum, so only its constants or null can be stored.
     * VerifyTokenByEasyPrepareRequest keeps commId as a String instead.
     */
    private NiceCommType commId;
    private String socialNo;
    private String nationality;
    private String verificationToken;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setCommId(NiceCommType commId) {
        this.commId = commId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDi(String di) {
        this.di = di;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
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

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public void setVerificationToken(String verificationToken) {
        this.verificationToken = verificationToken;
    }
}
