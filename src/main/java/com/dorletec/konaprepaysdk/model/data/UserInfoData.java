/*
 * Holds a user's profile: identity and contact data, home and current addresses, four subscription
 * flags, password settings, ids, and a list of AdditionService entries. Most fields have both a
 * getter and a setter. userName has only a getter, while commId, validityMobileNumber,
 * engFirstName, engLastName, userKYC, onboardingStatus and regionCode have only setters.
 * isAnySubscription derives one flag from the four subscription booleans.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class UserInfoData implements Serializable {

    private String userId;
    private String realName;
    /**
     * dateOfBirth is a String returned unparsed, so no date format is checked here.
     */
    private String dateOfBirth;
    private String nationality;
    private String socialNo;
    private String gender;
    private String mobileNumber;
    /**
     * Two address sets are kept side by side: homeAddress, homeDetailAddress and homeZipcode here,
     * and address, detailAddress and zipcode further down. Nothing copies one set into the other
     * or compares them.
     */
    private String homeAddress;
    private String homeDetailAddress;
    private String homeZipcode;
    /**
     * A primitive long, so it defaults to 0 when no value is set, and the getter returns it
     * unconverted.
     */
    private long serverCurrentDateTime;
    private String ci;
    /**
     * The four subscription booleans default to false, and isAnySubscription is the only method
     * here that combines them.
     */
    private boolean isPushSubscription;
    private boolean isSmsSubscription;
    private boolean isArsSubscription;
    private boolean isEmailSubscription;
    /**
     * Like serverCurrentDateTime, a long that defaults to 0 and is returned as stored.
     */
    private long mktChannelUpdateTime;
    /**
     * Stored by reference and returned as is; it may be null, since the getter does not substitute
     * an empty list.
     */
    private List<UserInfoData.AdditionService> userAdditionServices;
    private String address;
    private String detailAddress;
    private String zipcode;
    /**
     * loginId is separate from userId and from the numeric id below, and no method here relates
     * them.
     */
    private String loginId;
    private String userName;
    private String email;
    /**
     * Because these boolean fields start with is, their setters drop the prefix: for example,
     * setOnlinePasswordEnabled writes isOnlinePasswordEnabled.
     */
    private boolean isOnlinePasswordEnabled;
    private String di;
    /**
     * isUsingFourDigitPassword and isUsingTwoDigitPassword are independent flags, and nothing here
     * stops them from both being true or both being false.
     */
    private boolean isUsingFourDigitPassword;
    private boolean isUsingTwoDigitPassword;
    /**
     * The only boxed number in the class, so getId can return null, whereas the primitive long
     * fields read 0.
     */
    private Long id;
    /**
     * nickName sits beside realName, userName and engName as separate fields, and none is derived
     * from another.
     */
    private String nickName;
    private String commId;
    private boolean validityMobileNumber;
    private String engName;
    private String engFirstName;
    private String engLastName;
    private String userKYC;
    private String onboardingStatus;
    private String regionCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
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

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getHomeDetailAddress() {
        return homeDetailAddress;
    }

    public void setHomeDetailAddress(String homeDetailAddress) {
        this.homeDetailAddress = homeDetailAddress;
    }

    public String getHomeZipcode() {
        return homeZipcode;
    }

    public void setHomeZipcode(String homeZipcode) {
        this.homeZipcode = homeZipcode;
    }

    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }

    public void setServerCurrentDateTime(long serverCurrentDateTime) {
        this.serverCurrentDateTime = serverCurrentDateTime;
    }

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public boolean isPushSubscription() {
        return isPushSubscription;
    }

    public void setPushSubscription(boolean isPushSubscription) {
        this.isPushSubscription = isPushSubscription;
    }

    public boolean isSmsSubscription() {
        return isSmsSubscription;
    }

    public void setSmsSubscription(boolean isSmsSubscription) {
        this.isSmsSubscription = isSmsSubscription;
    }

    public boolean isArsSubscription() {
        return isArsSubscription;
    }

    public void setArsSubscription(boolean isArsSubscription) {
        this.isArsSubscription = isArsSubscription;
    }

    public boolean isEmailSubscription() {
        return isEmailSubscription;
    }

    public void setEmailSubscription(boolean isEmailSubscription) {
        this.isEmailSubscription = isEmailSubscription;
    }

    public long getMktChannelUpdateTime() {
        return mktChannelUpdateTime;
    }

    public void setMktChannelUpdateTime(long mktChannelUpdateTime) {
        this.mktChannelUpdateTime = mktChannelUpdateTime;
    }

    public List<UserInfoData.AdditionService> getUserAdditionServices() {
        return userAdditionServices;
    }

    public void setUserAdditionServices(List<UserInfoData.AdditionService> userAdditionServices) {
        this.userAdditionServices = userAdditionServices;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    /**
     * userName has a getter but no setter here, so a new instance reads null for it.
     */
    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isOnlinePasswordEnabled() {
        return isOnlinePasswordEnabled;
    }

    public void setOnlinePasswordEnabled(boolean isOnlinePasswordEnabled) {
        this.isOnlinePasswordEnabled = isOnlinePasswordEnabled;
    }

    public String getDi() {
        return di;
    }

    public void setDi(String di) {
        this.di = di;
    }

    public boolean isUsingFourDigitPassword() {
        return isUsingFourDigitPassword;
    }

    public void setUsingFourDigitPassword(boolean isUsingFourDigitPassword) {
        this.isUsingFourDigitPassword = isUsingFourDigitPassword;
    }

    public boolean isUsingTwoDigitPassword() {
        return isUsingTwoDigitPassword;
    }

    public void setUsingTwoDigitPassword(boolean isUsingTwoDigitPassword) {
        this.isUsingTwoDigitPassword = isUsingTwoDigitPassword;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    /**
     * Because the field validityMobileNumber has no is-prefix, its setter keeps the full name, and
     * no getter in this class reads it back.
     */
    public void setValidityMobileNumber(boolean validityMobileNumber) {
        this.validityMobileNumber = validityMobileNumber;
    }

    public String getEngName() {
        return engName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    /**
     * This setter and the four after it store values that no getter in this class returns.
     */
    public void setEngFirstName(String engFirstName) {
        this.engFirstName = engFirstName;
    }

    public void setEngLastName(String engLastName) {
        this.engLastName = engLastName;
    }

    public void setUserKYC(String userKYC) {
        this.userKYC = userKYC;
    }

    public void setOnboardingStatus(String onboardingStatus) {
        this.onboardingStatus = onboardingStatus;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * True when any one of the push, SMS, ARS or e-mail subscriptions is on.
     */
    public boolean isAnySubscription() {
        // Short-circuit OR: with push on, the other three flags are not read. With push off, SMS
        // off and ARS on, it returns true without reading email. With all four off, it returns
        // false.
        return isPushSubscription || isSmsSubscription || isArsSubscription || isEmailSubscription;
    }

    /**
     * An additional service the user subscribes to.
     */
    public static class AdditionService implements Serializable {
        /**
         * AdditionService fields have only getters, so a new entry reads null for its id and name.
         */
        private String additionServiceId;
        private String additionServiceName;

        public String getAdditionServiceId() {
            return additionServiceId;
        }

        public String getAdditionServiceName() {
            return additionServiceName;
        }
    }
}
