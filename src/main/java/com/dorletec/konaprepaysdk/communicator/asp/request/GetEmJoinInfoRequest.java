/*
 * Holds only a long user id, which stays 0 until setUserId is called.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetEmJoinInfoRequest {
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
