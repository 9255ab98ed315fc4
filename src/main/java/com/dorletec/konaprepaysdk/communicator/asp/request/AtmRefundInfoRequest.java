/*
 * Holds a PAR, refund amount and refund method for an ATM refund info request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AtmRefundInfoRequest {
    private String par;
    /**
     * Primitive long, so it stays 0 if setRefundAmount is never called, and no sign or range check
     * is made.
     */
    private long refundAmount;
    private String refundMethod;

    public void setPar(String par) {
        this.par = par;
    }

    public void setRefundAmount(long refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }
}
