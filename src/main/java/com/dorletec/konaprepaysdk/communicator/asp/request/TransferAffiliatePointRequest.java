/*
 * Carries a user, a par value and a point amount, each stored by a plain setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class TransferAffiliatePointRequest {
    private String userId;
    /**
     * An int, so a caller that casts 3000000000L stores -1294967296.
     */
    private int amount;
    private String par;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
