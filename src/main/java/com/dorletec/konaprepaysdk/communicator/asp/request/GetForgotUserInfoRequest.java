/*
 * Holds a String user id and an auth token. Unlike the Em requests, the user id here is a String,
 * not a long.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetForgotUserInfoRequest {
    private String userId;
    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
