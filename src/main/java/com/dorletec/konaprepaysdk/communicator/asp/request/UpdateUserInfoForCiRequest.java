/*
 * Updates identity values for an existing user id: di, ci, real name, gender, social number and
 * nationality. Compared with UpdateRealUserInfoRequest, it has userId instead of aspId and
 * loginId, and it omits birth date, mobile number, commId and verification token.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UpdateUserInfoForCiRequest {
    private String userId;
    private String di;
    private String ci;
    private String realName;
    private String gender;
    private String socialNo;
    private String nationality;

    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setDi(String di) {
        this.di = di;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
