/*
 * A mutable request holding a merchant id with its MerchantType, a CouponMethodType, an acquirer
 * id and a condition amount. The enums are stored as enum values rather than strings, so no
 * conversion happens here. Every setter stores its argument as given.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CouponMethodType;
import com.dorletec.konaprepaysdk.enums.MerchantType;

import java.io.Serializable;

public class MerchantCouponReqData implements Serializable {

    private String merchantId;
    private MerchantType merchantType;
    private CouponMethodType methodType;
    private String acquirerId;
    /**
     * A long primitive, so it reads zero until setConditionAmount is called.
     */
    private long conditionAmount;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public MerchantType getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(MerchantType merchantType) {
        this.merchantType = merchantType;
    }

    public CouponMethodType getMethodType() {
        return methodType;
    }

    public void setMethodType(CouponMethodType methodType) {
        this.methodType = methodType;
    }

    public String getAcquirerId() {
        return acquirerId;
    }

    public void setAcquirerId(String acquirerId) {
        this.acquirerId = acquirerId;
    }

    public long getConditionAmount() {
        return conditionAmount;
    }

    public void setConditionAmount(long conditionAmount) {
        this.conditionAmount = conditionAmount;
    }
}
