/*
 * Carries the same parent and child fields as the automatic-send setup, but with one sendAmount
 * and no period.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PocketMoneySendDirectRequest {
    private String aspId;
    private long parentUserId;
    private String parentPar;
    private String childPar;
    /**
     * sendAmount and parentUserId are longs that default to 0 when their setters are never called,
     * and no sign or range check is applied.
     */
    private long sendAmount;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setChildPar(String childPar) {
        this.childPar = childPar;
    }

    public void setParentPar(String parentPar) {
        this.parentPar = parentPar;
    }

    public void setParentUserId(long parentUserId) {
        this.parentUserId = parentUserId;
    }

    public void setSendAmount(long sendAmount) {
        this.sendAmount = sendAmount;
    }
}
