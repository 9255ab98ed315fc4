/*
 * Holds a numeric user id and an auth password string; userId stays 0 until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CheckPasswordAtBusanRequest {
    private long userId;
    private String authPw;

    public void setAuthPw(String authPw) {
        this.authPw = authPw;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
