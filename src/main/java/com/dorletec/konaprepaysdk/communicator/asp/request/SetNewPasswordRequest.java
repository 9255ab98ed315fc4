/*
 * Holds asp id, login id, a new password, an auth token and an updateLoginInfo string for one
 * request. Every field is written by a plain setter, and unset fields stay null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class SetNewPasswordRequest {
    private String aspId;
    private String loginId;
    private String newPassword;
    private String authToken;
    /**
     * A String, so any text passed is kept; this class does not restrict it to set values.
     */
    private String updateLoginInfo;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setUpdateLoginInfo(String updateLoginInfo) {
        this.updateLoginInfo = updateLoginInfo;
    }
}
