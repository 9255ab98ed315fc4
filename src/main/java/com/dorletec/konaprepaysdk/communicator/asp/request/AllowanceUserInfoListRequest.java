/*
 * Filters a user list with an asp id, lists of grade types and user statuses, and single strings
 * for par, login id, gender, real name and social number. All fields are set-only. The two lists
 * are stored by reference, so a caller who changes them after setting also changes this request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class AllowanceUserInfoListRequest {
    private String aspId;
    private List<String> gradeType;
    private List<String> userStatus;
    private String par;
    private String loginId;
    private String gender;
    private String realName;
    private String socialNo;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGradeType(List<String> gradeType) {
        this.gradeType = gradeType;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public void setUserStatus(List<String> userStatus) {
        this.userStatus = userStatus;
    }
}
