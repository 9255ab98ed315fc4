/*
 * Collects the values for a user info change: an event string, sensitive data and auth code,
 * profile fields such as nickname, birth date, gender and nationality, push subscription, real
 * name and social number, home address parts, and English names. Only the fields whose setters are
 * called change from null, and saveLoginTimeForWallet is false unless set. The class has setters
 * only and no validation, so which fields an event needs is not enforced here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ChangeUserInfoRequest {
    private String event;
    private String sensitiveData;
    private String authCode;
    private String nickName;
    /**
     * A string, so the date format is neither parsed nor checked.
     */
    private String dateOfBirth;
    private String gender;
    private String nationality;
    private String userId;
    private String pushSubscription;
    /**
     * Primitive boolean, so it is false unless setSaveLoginTimeForWallet(true) is called.
     */
    private boolean saveLoginTimeForWallet;
    private String realName;
    private String socialNo;
    /**
     * The home address is split into address, detail and zip code, each set on its own.
     */
    private String homeAddress;
    private String homeDetailAddress;
    private String homeZipcode;
    /**
     * engName is held apart from engFirstName and engLastName; none is derived from the others
     * here.
     */
    private String engName;
    private String engFirstName;
    private String engLastName;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEngFirstName(String engFirstName) {
        this.engFirstName = engFirstName;
    }

    public void setEngLastName(String engLastName) {
        this.engLastName = engLastName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setHomeDetailAddress(String homeDetailAddress) {
        this.homeDetailAddress = homeDetailAddress;
    }

    public void setHomeZipcode(String homeZipcode) {
        this.homeZipcode = homeZipcode;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPushSubscription(String pushSubscription) {
        this.pushSubscription = pushSubscription;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSaveLoginTimeForWallet(boolean saveLoginTimeForWallet) {
        this.saveLoginTimeForWallet = saveLoginTimeForWallet;
    }

    public void setSensitiveData(String sensitiveData) {
        this.sensitiveData = sensitiveData;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
