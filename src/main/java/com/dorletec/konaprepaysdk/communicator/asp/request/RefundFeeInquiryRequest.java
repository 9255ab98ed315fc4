/*
 * Requests a refund fee given the user, par, serviceId and refundMethod; it mirrors the recharge
 * fee inquiry but has no amount field.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RefundFeeInquiryRequest {
    private String userId;
    private String par;
    private String serviceId;
    private String refundMethod;

    public void setPar(String par) {
        this.par = par;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
