/*
 * Wraps a single user id, set through its only setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UserIdRequest {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
