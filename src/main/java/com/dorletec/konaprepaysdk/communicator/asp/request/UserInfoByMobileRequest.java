/*
 * Holds an aspId, mobile numbers, response keys and a user status list, all as plain strings.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UserInfoByMobileRequest {
    private String aspId;
    private String responseKeys;
    /**
     * The name is plural but the field is one String, so several numbers would have to fit into
     * that single string.
     */
    private String mobileNumbers;
    private String userStatusList;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setMobileNumbers(String mobileNumbers) {
        this.mobileNumbers = mobileNumbers;
    }

    public void setResponseKeys(String responseKeys) {
        this.responseKeys = responseKeys;
    }

    public void setUserStatusList(String userStatusList) {
        this.userStatusList = userStatusList;
    }
}
