/*
 * Describes a recharge between two cards for userId, each card given as a single string, together
 * with a long amount.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RechargeCnvgCardBeyondRequest {
    private String userId;
    private String fromCardInfo;
    private String toCardInfo;
    /**
     * amount defaults to 0 if setAmount is never called, and no sign check is applied.
     */
    private long amount;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setFromCardInfo(String fromCardInfo) {
        this.fromCardInfo = fromCardInfo;
    }

    public void setToCardInfo(String toCardInfo) {
        this.toCardInfo = toCardInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
