/*
 * Request carrying an auth code, a new password and a login ID, each with a getter and setter,
 * plus an updateLoginInfo string that has only a getter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ResetPinReqData implements Serializable {

    private String authCode;
    private String newPassword;
    private String loginId;
    private String updateLoginInfo;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    /**
     * No setter exists, so it stays null unless filled by other means.
     */
    public String getUpdateLoginInfo() {
        return updateLoginInfo;
    }
}
