/*
 * Carries a user id, an event name and an auth code as set-only strings. None of them is checked
 * or read inside the class.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class LoginNonceAuthData implements Serializable {
    private String userId;
    private String event;
    private String authCode;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
