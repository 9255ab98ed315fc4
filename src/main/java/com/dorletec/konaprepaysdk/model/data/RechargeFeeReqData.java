/*
 * Mutable request holding a service id, a par, a long recharge amount and a RechargeMethod. Each
 * has a plain getter and a setter that stores the value as given, without checks. A fresh instance
 * has null references and a zero amount.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RechargeMethod;

import java.io.Serializable;

public class RechargeFeeReqData implements Serializable {

    private String serviceId;
    private String par;
    private long rechargeAmount;
    private RechargeMethod paymentMethod;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public long getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(long rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public RechargeMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(RechargeMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
