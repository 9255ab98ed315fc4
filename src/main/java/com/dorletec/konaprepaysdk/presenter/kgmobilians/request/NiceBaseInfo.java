/*
 * Mutable holder of eleven strings, each null until its setter runs. It has no constructor,
 * defaults or checks, so callers must fill every field a call needs. Compared with
 * NiceRegistrationInfo it carries hashCode and osType, but not event, includeAccount or userName.
 */
package com.dorletec.konaprepaysdk.presenter.kgmobilians.request;

/**
 * Request body of the NICE verification calls (authentication, retry, MVNO and check), sent as JSON.
 */
public class NiceBaseInfo {
    private String realName;
    private String phoneNumber;
    private String socialNo;
    private String sex;
    /**
     * sex and foreigner are free strings, not booleans or enums, so any value passes through
     * unchanged.
     */
    private String foreigner;
    private String commId;
    private String mobilId;
    private String aspId;
    /**
     * The field name only produces getHashCode and setHashCode; it does not override
     * Object.hashCode(), which still uses object identity.
     */
    private String hashCode;
    private String osType;
    private String authCode;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSocialNo() {
        return socialNo;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getForeigner() {
        return foreigner;
    }

    public void setForeigner(String foreigner) {
        this.foreigner = foreigner;
    }

    public String getCommId() {
        return commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public String getMobilId() {
        return mobilId;
    }

    public void setMobilId(String mobilId) {
        this.mobilId = mobilId;
    }

    public String getAspId() {
        return aspId;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
