/*
 * Groups the values of one registration record: server time, social number, login id, auth code,
 * user id, msisdn, real name, di and ci, gender, nationality, dormancy details, a NiceCommType, a
 * direct agency, a UserGradeType, a cnvgAspId, a validation token and a few flags. Most fields
 * have a matching getter and setter that store and return the value unchanged.
 * needsLoginInfoUpdate, email and account have setters only, so nothing reads them back through
 * this class. duplicateUser is read through duplicateUser() rather than through an is or get
 * method.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.NiceCommType;

import com.dorletec.konaprepaysdk.enums.UserGradeType;

import java.io.Serializable;

public class NiceRegistrationData implements Serializable {

    /**
     * Kept as the raw string it was set with; no date parsing or format check happens here.
     */
    private String serverCurrentDateTime;
    /**
     * The social number is held as one string, unlike NiceIdentityReqData, which splits it into
     * front and back parts.
     */
    private String socialNo;
    private String loginId;
    private String authCode;
    private String userId;
    private String msisdn;
    private String realName;
    private String di;
    private String ci;
    private String gender;
    private String nationality;
    /**
     * The getter returns this same object, so changes made through it are seen by every holder of
     * this record.
     */
    private DormancyUserInfoData dormancyUserInfo;
    /**
     * Stored as a NiceCommType enum even though it is named commId; NiceRequestData uses the same
     * type for its own commId.
     */
    private NiceCommType commId;
    private String directAgency;
    private UserGradeType gradeType;
    private String cnvgAspId;
    private String validationToken;
    /**
     * Primitive field, so it stays false until setNeedsLoginInfoUpdate is called.
     */
    private boolean needsLoginInfoUpdate;
    private String email;
    /**
     * Set by reference, and no getter here hands it back.
     */
    private BankAccountData account;

    public String getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }

    public void setServerCurrentDateTime(String serverCurrentDateTime) {
        this.serverCurrentDateTime = serverCurrentDateTime;
    }

    public String getSocialNo() {
        return socialNo;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public DormancyUserInfoData getDormancyUserInfo() {
        return dormancyUserInfo;
    }

    public void setDormancyUserInfo(DormancyUserInfoData dormancyUserInfo) {
        this.dormancyUserInfo = dormancyUserInfo;
    }

    public NiceCommType getCommId() {
        return commId;
    }

    public void setCommId(NiceCommType commId) {
        this.commId = commId;
    }

    public String getDirectAgency() {
        return directAgency;
    }

    public void setDirectAgency(String directAgency) {
        this.directAgency = directAgency;
    }

    public UserGradeType getGradeType() {
        return gradeType;
    }

    public void setGradeType(UserGradeType gradeType) {
        this.gradeType = gradeType;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public String getValidationToken() {
        return validationToken;
    }

    public void setValidationToken(String validationToken) {
        this.validationToken = validationToken;
    }

    public void setNeedsLoginInfoUpdate(boolean needsLoginInfoUpdate) {
        this.needsLoginInfoUpdate = needsLoginInfoUpdate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAccount(BankAccountData account) {
        this.account = account;
    }

    /**
     * Declared after the accessors; like the other primitive flag, it starts as false.
     */
    private boolean duplicateUser;

    public boolean duplicateUser() {
        return duplicateUser;
    }

    public void setDuplicateUser(boolean duplicateUser) {
        this.duplicateUser = duplicateUser;
    }
}
