/*
 * Wraps a numeric user id, which is 0 until setUserId is called.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ChallengeUserIdRequest {
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
