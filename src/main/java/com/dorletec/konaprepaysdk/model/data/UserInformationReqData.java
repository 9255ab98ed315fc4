/*
 * Mutable search filter for finding users: a mobile number, a YnStatus for mnAcquiredStatus, and
 * lists of grade types and user statuses. Each setter replaces its field outright, and the list
 * setters keep the caller's list object itself rather than a copy.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.UserGradeType;
import com.dorletec.konaprepaysdk.enums.UserStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

public class UserInformationReqData implements Serializable {

    private String mobileNumber;
    private YnStatus mnAcquiredStatus;
    /**
     * Null and an empty list are distinct values here; nothing in the class turns one into the
     * other.
     */
    private List<UserGradeType> gradeType;
    private List<UserStatus> userStatus;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public YnStatus getMnAcquiredStatus() {
        return mnAcquiredStatus;
    }

    public void setMnAcquiredStatus(YnStatus mnAcquiredStatus) {
        this.mnAcquiredStatus = mnAcquiredStatus;
    }

    public List<UserGradeType> getGradeType() {
        return gradeType;
    }

    public void setGradeType(List<UserGradeType> gradeType) {
        this.gradeType = gradeType;
    }

    public List<UserStatus> getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(List<UserStatus> userStatus) {
        this.userStatus = userStatus;
    }
}
