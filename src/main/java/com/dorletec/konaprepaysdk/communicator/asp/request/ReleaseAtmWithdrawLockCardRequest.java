/*
 * Names a card by par for a long userId, which defaults to 0 if never set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ReleaseAtmWithdrawLockCardRequest {
    private long userId;
    private String par;

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
