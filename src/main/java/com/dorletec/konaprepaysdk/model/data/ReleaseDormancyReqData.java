/*
 * Mutable serializable request of eleven string fields: loginId, realName, mobileNumber, di, ci,
 * socialNo, gender, nationality, dormancyActiveToken, authCode and walletPin. Every field has a
 * plain getter and setter with no validation or trimming, so empty strings and null pass straight
 * through. Nothing ties fields together; whatever combination the caller sets is what the object
 * carries.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ReleaseDormancyReqData implements Serializable {

    private String loginId;
    private String realName;
    private String mobileNumber;
    private String di;
    private String ci;
    private String socialNo;
    /**
     * Gender and nationality are free strings, not enums, so any text is accepted.
     */
    private String gender;
    private String nationality;
    /**
     * The token, code and PIN fields are opaque strings; this class neither produces nor checks
     * them.
     */
    private String dormancyActiveToken;
    private String authCode;
    private String walletPin;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getDi() {
        return di;
    }

    public void setDi(String di) {
        this.di = di;
    }

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getSocialNo() {
        return socialNo;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getDormancyActiveToken() {
        return dormancyActiveToken;
    }

    public void setDormancyActiveToken(String dormancyActiveToken) {
        this.dormancyActiveToken = dormancyActiveToken;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getWalletPin() {
        return walletPin;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }
}
