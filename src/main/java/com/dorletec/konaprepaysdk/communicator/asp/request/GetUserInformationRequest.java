/*
 * Holds the aspId, gradeType and userStatus lists, mnAcquiredStatus and mobileNumber for a user
 * information request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class GetUserInformationRequest {
    private String aspId;
    /**
     * Both lists are kept by reference, so the caller's later changes show through, and null or
     * empty lists are stored as given.
     */
    private List<String> gradeType;
    private List<String> userStatus;
    private String mnAcquiredStatus;
    private String mobileNumber;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setGradeType(List<String> gradeType) {
        this.gradeType = gradeType;
    }

    public void setMnAcquiredStatus(String mnAcquiredStatus) {
        this.mnAcquiredStatus = mnAcquiredStatus;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setUserStatus(List<String> userStatus) {
        this.userStatus = userStatus;
    }
}
