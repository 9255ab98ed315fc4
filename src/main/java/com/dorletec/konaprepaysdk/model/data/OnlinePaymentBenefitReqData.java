/*
 * Collects the inputs of a benefit request: service id, par, balance, original amount, merchant id
 * and merchant type. Every field has a getter and a setter that store and return the value
 * unchanged, with no defaults beyond Java's null and 0.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class OnlinePaymentBenefitReqData implements Serializable {

    private String serviceId;
    private String par;
    /**
     * balance and orgAmt are longs, and their setters accept any value, negative ones included,
     * with no range check and no check that one does not exceed the other.
     */
    private long balance;
    private long orgAmt;
    private String merchantId;
    private String merchantType;

    public String getServiceId() {
        return serviceId;
    }

    public String getPar() {
        return par;
    }

    public long getBalance() {
        return balance;
    }

    public long getOrgAmt() {
        return orgAmt;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setOrgAmt(long orgAmt) {
        this.orgAmt = orgAmt;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }
}
