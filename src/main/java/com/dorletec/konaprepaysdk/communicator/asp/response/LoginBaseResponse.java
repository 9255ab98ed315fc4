/*
 * Carries login attempt counters, a reason, a message, a token and a user id, all read through
 * getters.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class LoginBaseResponse implements Serializable {
    /**
     * Stored separately from loginAttempts; the class does not derive one from the other.
     */
    private int loginAttemptLeft;
    private int loginAttempts;
    private String reason;
    private String message;
    private String token;
    private String userId;

    public int getLoginAttemptLeft() {
        return loginAttemptLeft;
    }

    public int getLoginAttempts() {
        return loginAttempts;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
