/*
 * Result of a registration step: a user id, the login id that Gson reads from the JSON key
 * username, a duplicate-user flag, a verification token, and a grade code converted to
 * UserGradeType on read.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.UserGradeType;

public class StepInfoByRegistrationData {

    private long userId;
    @SerializedName("username")
    private String loginId;
    private boolean duplicateUser;
    private String verificationToken;
    private String gradeType;

    public StepInfoByRegistrationData() {

    }

    public boolean duplicateUser() {
        return duplicateUser;
    }

    public UserGradeType getGradeType() {
        return UserGradeType.conv(gradeType);
    }

    public String getLoginId() {
        return loginId;
    }

    /**
     * Returns the long id as text; for example 42 becomes "42" and an unset id gives "0".
     */
    public String getUserId() {
        return String.valueOf(userId);
    }

    public String getVerificationToken() {
        return verificationToken;
    }
}
