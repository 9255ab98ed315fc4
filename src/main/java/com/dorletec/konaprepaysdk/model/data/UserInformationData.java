/*
 * Read-only result of a user lookup with four String values (user id, login id, real name and
 * phone number), each returned exactly as stored.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class UserInformationData implements Serializable {

    private String userId;
    private String loginId;
    private String realName;
    private String phoneNumber;

    public String getUserId() {
        return userId;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
