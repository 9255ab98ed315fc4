/*
 * Holds just a long user id, which is 0 until setUserId is called.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetEmTotalAmountRequest {
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
