/*
 * Gathers what a dormancy release submits: an aspId, identity values (loginId, realName,
 * mobileNumber, di, ci, socialNo, gender, nationality), a dormancyActiveToken, and new pin data in
 * a ReleaseDormancyUserPwdData object. It has setters only, so none of these values can be read
 * back through the class.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.ReleaseDormancyUserPwdData;

public class ReleaseDormancyUserRequest {
    private String aspId;
    /**
     * dormancyNewPinParams is stored by reference, so changes made to that object after it is set
     * are seen by this request.
     */
    private ReleaseDormancyUserPwdData dormancyNewPinParams;
    private String loginId;
    private String realName;
    private String mobileNumber;
    private String di;
    private String ci;
    private String socialNo;
    private String gender;
    private String nationality;
    /**
     * The token is a separate string, and nothing here checks it against the identity fields.
     */
    private String dormancyActiveToken;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setDi(String di) {
        this.di = di;
    }

    public void setDormancyActiveToken(String dormancyActiveToken) {
        this.dormancyActiveToken = dormancyActiveToken;
    }

    public void setDormancyNewPinParams(ReleaseDormancyUserPwdData dormancyNewPinParams) {
        this.dormancyNewPinParams = dormancyNewPinParams;
    }

    public void setGender(String gender) {
        this.gender = gender;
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
}
