/*
 * Holds all twelve fields of UpdateRealUserInfoRequest plus address, detail address, zipcode, a
 * default TalvaRix service id, provider id and reissueCardCostYn. The two classes are separate
 * with no shared base, so a field added to one is not added to the other. Every setter is a direct
 * assignment with no trimming or validation.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.NiceCommType;

public class UpdateUserInfoByDiRequest {
    private String aspId;
    private String loginId;
    private String di;
    private String ci;
    private String realName;
    private String dateOfBirth;
    private String gender;
    private String mobileNumber;
    /**
     * Enum-typed, so it accepts only NiceCommType constants. It is null when setCommId is never
     * called.
     */
    private NiceCommType commId;
    private String socialNo;
    private String nationality;
    private String verificationToken;
    /**
     * The address is split across three strings (address, detailAddress and zipcode) that are set
     * independently. Setting one neither clears nor checks the others.
     */
    private String address;
    private String detailAddress;
    private String zipcode;
    private String defaultTalvaRixServiceId;
    private String providerId;
    /**
     * A String, not a boolean, so any text is accepted and null means it was never set.
     */
    private String reissueCardCostYn;

    public void setAddress(String address) {
        this.address = address;
    }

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

    public void setDefaultTalvaRixServiceId(String defaultTalvaRixServiceId) {
        this.defaultTalvaRixServiceId = defaultTalvaRixServiceId;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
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

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReissueCardCostYn(String reissueCardCostYn) {
        this.reissueCardCostYn = reissueCardCostYn;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public void setVerificationToken(String verificationToken) {
        this.verificationToken = verificationToken;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
