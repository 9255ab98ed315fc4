/*
 * Gathers the inputs of one online payment benefit query: aspId, userId, serviceId, par, a
 * merchant id and type, a balance and an orgAmt.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class OnlinePaymentBenefitRequest {
    private String aspId;
    private String userId;
    private String serviceId;
    private String par;
    /**
     * Balance and orgAmt are longs that default to 0; no relation between the two is checked here,
     * and negative values are kept.
     */
    private long balance;
    private long orgAmt;
    private String merchantId;
    private String merchantType;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setOrgAmt(long orgAmt) {
        this.orgAmt = orgAmt;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
