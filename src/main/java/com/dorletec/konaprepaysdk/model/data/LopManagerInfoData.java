/*
 * Read-only holder of a manager's user id, login id, real name, phone number and type, all
 * Strings. No setters are declared, and each getter returns null if its field was never filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopManagerInfoData implements Serializable {

    private String userId;
    private String loginId;
    private String realName;
    private String phoneNumber;
    private String type;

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

    public String getType() {
        return type;
    }
}
