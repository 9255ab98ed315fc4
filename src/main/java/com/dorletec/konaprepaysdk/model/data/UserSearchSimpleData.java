/*
 * Filter for a simple user search. The status and grade lists have their own setters; gender, real
 * name and socialNo are filled together from a NiceRegistrationData by set.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.UserGradeType;
import com.dorletec.konaprepaysdk.enums.UserStatus;

import java.io.Serializable;
import java.util.List;

public class UserSearchSimpleData implements Serializable {

    private List<UserStatus> userStatus;
    private List<UserGradeType> gradeType;
    private String gender;
    private String realName;
    private String socialNo;

    public List<UserStatus> getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(List<UserStatus> userStatus) {
        this.userStatus = userStatus;
    }

    public List<UserGradeType> getGradeType() {
        return gradeType;
    }

    public void setGradeType(List<UserGradeType> gradeType) {
        this.gradeType = gradeType;
    }

    public String getGender() {
        return gender;
    }

    public String getRealName() {
        return realName;
    }

    public String getSocialNo() {
        return socialNo;
    }

    /**
     * Takes the search keys (gender, real name, resident number) from the identity check.
     */
    public void set(NiceRegistrationData model) {
        // Copies all three fields at once, overwriting earlier values, and leaves the status and
        // grade lists untouched; a null model throws NullPointerException at the first getter
        // call.
        this.gender = model.getGender();
        this.realName = model.getRealName();
        this.socialNo = model.getSocialNo();
    }
}
