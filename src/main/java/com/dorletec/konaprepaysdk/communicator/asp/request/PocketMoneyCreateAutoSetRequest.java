/*
 * Holds the fields of an automatic-send setup between a parent and a child: the parent's numeric
 * user id, the parentPar and childPar strings, an amount and a period detail.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PocketMoneyCreateAutoSetRequest {
    private String aspId;
    private long parentUserId;
    private String parentPar;
    private String childPar;
    /**
     * The amount is a long and the period a free string, and neither is checked here, so a request
     * built without setAutoSendAmount carries 0.
     */
    private long autoSendAmount;
    private String autoSendPeriodDetail;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setAutoSendAmount(long autoSendAmount) {
        this.autoSendAmount = autoSendAmount;
    }

    public void setAutoSendPeriodDetail(String autoSendPeriodDetail) {
        this.autoSendPeriodDetail = autoSendPeriodDetail;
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
}
