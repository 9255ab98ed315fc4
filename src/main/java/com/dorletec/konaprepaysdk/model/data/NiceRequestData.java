/*
 * Gathers request values: authCode, realName, msisdn, socialNo, a NiceCommType commId, gender,
 * nationality, sex, foreigner, mobilId, mvnoCpName and an include-account flag. Accessors differ
 * from field to field. gender, nationality and mvnoCpName can only be set, while sex and foreigner
 * can only be read. isIncludeAccount has a getter but no setter, so it reads false unless it is
 * assigned outside these accessors.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.NiceCommType;

import java.io.Serializable;

public class NiceRequestData implements Serializable {

    private String authCode;
    private String realName;
    private String msisdn;
    private String socialNo;
    private NiceCommType commId;
    /**
     * gender and sex are separate fields: setGender never changes what getSex returns, so code
     * that reads sex must not expect the value passed to setGender.
     */
    private String gender;
    private String nationality;
    private String sex;
    private String foreigner;
    private String mobilId;
    private String mvnoCpName;
    private boolean isIncludeAccount;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getSocialNo() {
        return socialNo;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public NiceCommType getCommId() {
        return commId;
    }

    public void setCommId(NiceCommType commId) {
        this.commId = commId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getSex() {
        return sex;
    }

    public String getForeigner() {
        return foreigner;
    }

    public String getMobilId() {
        return mobilId;
    }

    public void setMobilId(String mobilId) {
        this.mobilId = mobilId;
    }

    public void setMvnoCpName(String mvnoCpName) {
        this.mvnoCpName = mvnoCpName;
    }

    public boolean isIncludeAccount() {
        return isIncludeAccount;
    }
}
