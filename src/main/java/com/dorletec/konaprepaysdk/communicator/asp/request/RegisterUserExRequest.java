/*
 * Collects a full user registration: identity values (di, ci, socialNo, realName, gender,
 * dayOfBirth, nationality), contact and login details, a NiceCommType, a grade type, terms ids, a
 * wallet pin, a home address and a verification token. Getters exist only for dayOfBirth, di,
 * gender, loginId, mobileNumber and nationality, so those six are the only fields readable without
 * reflection. Every field, whether it can be read back or not, is written only through its setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.NiceCommType;

import com.dorletec.konaprepaysdk.enums.UserGradeType;

import java.util.List;

public class RegisterUserExRequest {
    private String aspId;
    private String locale;
    private String event;
    private String di;
    private String loginId;
    private String gender;
    private String dayOfBirth;
    private String nationality;
    private String mobileNumber;
    /**
     * userId is a primitive long, so it is 0 when setUserId is not called and can never be null,
     * unlike the string ids in other requests.
     */
    private long userId;
    /**
     * gradeType and commId are enum-typed, so only their declared constants or null can be stored.
     */
    private UserGradeType gradeType;
    private String email;
    /**
     * tcIdList holds Long ids, whereas the easy-prepare registration keeps its terms as one
     * string; the setter stores the passed list reference.
     */
    private List<Long> tcIdList;
    private String walletPin;
    private String realName;
    private String ci;
    private String socialNo;
    private NiceCommType commId;
    /**
     * The address is split into homeAddress, homeDetailAddress and homeZipcode, each set
     * separately, with no check that they are filled together.
     */
    private String homeAddress;
    private String homeDetailAddress;
    private String homeZipcode;
    private String verificationToken;

    public String getDayOfBirth() {
        return dayOfBirth;
    }

    public String getDi() {
        return di;
    }

    public String getGender() {
        return gender;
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

    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setCommId(NiceCommType commId) {
        this.commId = commId;
    }

    public void setDayOfBirth(String dayOfBirth) {
        this.dayOfBirth = dayOfBirth;
    }

    public void setDi(String di) {
        this.di = di;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGradeType(UserGradeType gradeType) {
        this.gradeType = gradeType;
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

    public void setLocale(String locale) {
        this.locale = locale;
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

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public void setTcIdList(List<Long> tcIdList) {
        this.tcIdList = tcIdList;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVerificationToken(String verificationToken) {
        this.verificationToken = verificationToken;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }
}
