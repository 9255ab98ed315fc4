/*
 * Gathers the data for registering a user: account and contact data, identity values, address,
 * service and provider ids, grade, tokens, a wallet pin, tc ids, and reward, recommender and
 * promotion codes. Callers fill it through setters. Eight fields have getters (birth date, di,
 * email, gender, login id, msisdn, nationality and nick name), so code holding the object can read
 * back just those. No setter validates, trims or copies its input.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.NiceCommType;

import com.dorletec.konaprepaysdk.enums.UserGradeType;

import java.util.List;

import com.dorletec.konaprepaysdk.communicator.asp.data.MultiHomeMappingModel;

public class UserRegistrationRequest {
    private String aspId;
    private String locale;
    /**
     * A primitive flag that stays false unless setSeparatePromoField(true) is called.
     */
    private boolean separatePromoField;
    private String kycType;
    /**
     * Stored by reference, so the object passed in is shared with the caller.
     */
    private MultiHomeMappingModel multiHomeUserMappingInfoModel;
    private String di;
    private String loginId;
    private String email;
    private String nickName;
    private String gender;
    private String dateOfBirth;
    private String nationality;
    /**
     * The mobile number is called msisdn here, while the update and verify requests call it
     * mobileNumber.
     */
    private String msisdn;
    /**
     * An enum, so only NiceCommType constants or null fit. VerifyTokenByEasyPrepareRequest keeps
     * commId as a String.
     */
    private NiceCommType commId;
    private String directAgency;
    private String ci;
    private String socialNo;
    private String realName;
    /**
     * Named validationToken here, but verificationToken in the update requests, so mapping code
     * must match each spelling.
     */
    private String validationToken;
    private String address;
    private String detailAddress;
    private String zipcode;
    private String defaultTalvaRixServiceId;
    private String reissueCardCostYn;
    private String providerId;
    private String userId;
    /**
     * Enum-typed and null when setGradeType is never called.
     */
    private UserGradeType gradeType;
    private String talvaRixToken;
    private String walletPin;
    /**
     * Ids are boxed Long values, so the list can hold null entries, and the list object itself is
     * kept by reference.
     */
    private List<Long> tcidList;
    private String rewardId;
    private String recommenderCode;
    private String promotionCode;

    /**
     * Returns the stored string unchanged, or null if setDateOfBirth was never called. The other
     * seven getters follow the same rule for their own fields.
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDi() {
        return di;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNickName() {
        return nickName;
    }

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

    public void setDirectAgency(String directAgency) {
        this.directAgency = directAgency;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGradeType(UserGradeType gradeType) {
        this.gradeType = gradeType;
    }

    public void setKycType(String kycType) {
        this.kycType = kycType;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setMultiHomeUserMappingInfoModel(MultiHomeMappingModel multiHomeUserMappingInfoModel) {
        this.multiHomeUserMappingInfoModel = multiHomeUserMappingInfoModel;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRecommenderCode(String recommenderCode) {
        this.recommenderCode = recommenderCode;
    }

    public void setReissueCardCostYn(String reissueCardCostYn) {
        this.reissueCardCostYn = reissueCardCostYn;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    /**
     * Only a call to this setter makes the flag true, because its default is false.
     */
    public void setSeparatePromoField(boolean separatePromoField) {
        this.separatePromoField = separatePromoField;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public void setTalvaRixToken(String talvaRixToken) {
        this.talvaRixToken = talvaRixToken;
    }

    /**
     * Keeps the passed list object, so adding ids to that list afterwards also changes this
     * request.
     */
    public void setTcidList(List<Long> tcidList) {
        this.tcidList = tcidList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidationToken(String validationToken) {
        this.validationToken = validationToken;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
