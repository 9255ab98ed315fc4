/*
 * Fee breakdown with point, discount, payment and fee amounts as longs, rechargeAmount as text,
 * and a RechargeFeeBenefitType. These are read-only, while paymentMethod is set from outside the
 * class.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RechargeMethod;

import com.dorletec.konaprepaysdk.enums.RechargeFeeBenefitType;

import java.io.Serializable;

public class RechargeFeeInfo implements Serializable {

    private long point;
    /**
     * Held as a String, while RechargeFeeReqData keeps rechargeAmount as a long, so moving the
     * value between them needs a conversion.
     */
    private String rechargeAmount;
    private long discountAmount;
    private long paymentAmount;
    private long rechargeFee;
    private RechargeFeeBenefitType benefitType;

    public long getPoint() {
        return point;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public long getPaymentAmount() {
        return paymentAmount;
    }

    public long getRechargeFee() {
        return rechargeFee;
    }

    public RechargeFeeBenefitType getBenefitType() {
        return benefitType;
    }

    private RechargeMethod paymentMethod;

    public void setPaymentMethod(RechargeMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
