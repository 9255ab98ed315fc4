/*
 * Holds a String user id, a start and end date, par and refundMethod for a refund info lookup.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetRefundInfosRequest {
    private String userId;
    private String startDt;
    private String endDt;
    private String par;
    /**
     * refundMethod is a plain String, so any value is stored as set.
     */
    private String refundMethod;

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
