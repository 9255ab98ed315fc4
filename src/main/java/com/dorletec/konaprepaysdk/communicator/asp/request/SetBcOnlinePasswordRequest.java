/*
 * Holds a userId and a password string for one request, each null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class SetBcOnlinePasswordRequest {
    private String userId;
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
