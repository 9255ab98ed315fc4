/*
 * Holds response keys, mobile numbers and user statuses, each kept as a single String in a plain
 * mutable property; nothing here splits or validates them.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class UserInfoByMobileReqData implements Serializable {

    /**
     * A value that is never set stays null, because nothing here fills in defaults.
     */
    private String responseKeys;
    private String mobileNumbers;
    private String userStatusList;

    public String getResponseKeys() {
        return responseKeys;
    }

    public void setResponseKeys(String responseKeys) {
        this.responseKeys = responseKeys;
    }

    public String getMobileNumbers() {
        return mobileNumbers;
    }

    public void setMobileNumbers(String mobileNumbers) {
        this.mobileNumbers = mobileNumbers;
    }

    public String getUserStatusList() {
        return userStatusList;
    }

    public void setUserStatusList(String userStatusList) {
        this.userStatusList = userStatusList;
    }
}
