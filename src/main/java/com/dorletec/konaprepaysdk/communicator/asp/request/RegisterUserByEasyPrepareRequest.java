/*
 * Collects a user sign-up: aspId, login, email, nationality, mobile number, user id, region,
 * country, language, a terms list and a wallet pin. Unlike its neighbours it also has getters, but
 * only for email, loginId, mobileNumber and nationality, so those four are the only fields that
 * can be read back without reflection.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RegisterUserByEasyPrepareRequest {
    private String aspId;
    private String loginId;
    private String email;
    private String nationality;
    private String mobileNumber;
    /**
     * userId is a String here, whereas RegisterUserExRequest keeps it as a long.
     */
    private String userId;
    private String regionCode;
    private String country;
    private String language;
    /**
     * tcIdList is a single string rather than a list, so several ids have to be packed into one
     * text value by the caller.
     */
    private String tcIdList;
    private String walletPin;

    public String getEmail() {
        return email;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNationality() {
        return nationality;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setTcIdList(String tcIdList) {
        this.tcIdList = tcIdList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }
}
