/*
 * Request holder for a login call: login id, password, event, auth code and user id. Each is a
 * String with a plain getter and setter, and stays null until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LoginNonceV3ReqData implements Serializable {

    private String loginId;
    /**
     * Stored as a plain String field, so it is part of this object's serialized form.
     */
    private String password;
    /**
     * A free String here, unlike the enum-typed event in KakaoIdentityReqData.
     */
    private String event;
    private String authCode;
    private String userId;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
