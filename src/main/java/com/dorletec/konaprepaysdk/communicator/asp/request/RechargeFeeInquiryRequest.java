/*
 * Requests the fee for a recharge, given the user, serviceId, par, amount and payment method.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RechargeFeeInquiryRequest {
    private String userId;
    private String serviceId;
    private String par;
    /**
     * rechargeAmount is a string here, unlike the long amounts in other requests, so a value such
     * as 10000 has to be passed as "10000".
     */
    private String rechargeAmount;
    private String paymentMethod;

    public void setPar(String par) {
        this.par = par;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
