/*
 * Pairs a user id with a PAR for an auto-withdraw request; both strings are stored as given.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AutoWithdrawRequest {

    private String userId;
    private String par;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
