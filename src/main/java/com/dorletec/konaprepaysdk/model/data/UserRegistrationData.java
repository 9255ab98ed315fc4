/*
 * Registration payload for a new user: login credentials, accepted terms ids, phone and carrier
 * data, identity check values, address, referral and promotion codes, and links to a TalvaRix
 * account and a multi-home mapping. The fields from loginId through talvaRixToken have both
 * getters and setters. The fields from address onward have only getters, so they can't be set
 * through this class's own methods. Every getter returns its field as stored, and no setter
 * validates or normalizes its input.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.NiceCommType;

import com.dorletec.konaprepaysdk.enums.UserGradeType;

import java.io.Serializable;
import java.util.List;

public class UserRegistrationData implements Serializable {

    private String loginId;
    private String email;
    /**
     * password and confirmPassword are set independently, and nothing here compares them, so any
     * match check runs outside this class.
     */
    private String password;
    private String confirmPassword;
    /**
     * The setter keeps the caller's list itself, so adding an id to that list after the call also
     * changes this payload.
     */
    private List<Long> acceptedTcIdList;
    private String msisdn;
    /**
     * Typed as NiceCommType here, while the profile classes hold their commId as a plain String.
     */
    private NiceCommType commId;
    private String directAgency;
    private String di;
    private String ci;
    private String socialNo;
    private String dateOfBirth;
    private String gender;
    private String nationality;
    private String realName;
    /**
     * Set separately from the identity values above, and nothing here checks that it belongs to
     * the di, ci or socialNo on the same object.
     */
    private String validationToken;
    private String userId;
    private UserGradeType gradeType;
    private String talvaRixToken;
    private String address;
    private String detailAddress;
    private String zipcode;
    private String nickName;
    private String recommenderCode;
    private String providerId;
    private String defaultTalvaRixServiceId;
    /**
     * Held as a plain String, while UserSummaryInfoReqData uses the YnStatus enum for its
     * cnvgCardsYn field.
     */
    private String reissueCardCostYn;
    private MultiHomeMappingData multiHomeMappingData;
    private String rewardId;
    private String promotionCode;
    /**
     * Defaults to false, and with no setter it stays false unless a value is assigned outside this
     * class's own methods.
     */
    private boolean isForeigner;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public List<Long> getAcceptedTcIdList() {
        return acceptedTcIdList;
    }

    public void setAcceptedTcIdList(List<Long> acceptedTcIdList) {
        this.acceptedTcIdList = acceptedTcIdList;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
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

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getValidationToken() {
        return validationToken;
    }

    public void setValidationToken(String validationToken) {
        this.validationToken = validationToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserGradeType getGradeType() {
        return gradeType;
    }

    public void setGradeType(UserGradeType gradeType) {
        this.gradeType = gradeType;
    }

    public String getTalvaRixToken() {
        return talvaRixToken;
    }

    public void setTalvaRixToken(String talvaRixToken) {
        this.talvaRixToken = talvaRixToken;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRecommenderCode() {
        return recommenderCode;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getDefaultTalvaRixServiceId() {
        return defaultTalvaRixServiceId;
    }

    public String getReissueCardCostYn() {
        return reissueCardCostYn;
    }

    public MultiHomeMappingData getMultiHomeMappingData() {
        return multiHomeMappingData;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public boolean isForeigner() {
        return isForeigner;
    }
}
