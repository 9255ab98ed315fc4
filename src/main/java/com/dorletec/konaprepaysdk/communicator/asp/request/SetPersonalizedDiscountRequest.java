/*
 * Holds one personalized discount request. It carries merchant identity (id, MerchantType, name),
 * user, service, par, bizType and subCode strings, plus a discount entry: sequence, service id,
 * value type and value. Each setter assigns one field with no checks. Unset references stay null
 * and unset numbers stay 0.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.MerchantType;

public class SetPersonalizedDiscountRequest {
    private String userId;
    private String merchantId;
    /**
     * Only MerchantType constants or null fit here, unlike the free-text merchant id and name.
     */
    private MerchantType merchantType;
    private String merchantName;
    private String serviceId;
    private String par;
    private String bizType;
    private String subCode;
    /**
     * An int that is 0 if setDiscountSeq is never called.
     */
    private int discountSeq;
    private String discountServiceId;
    private String discountValueType;
    /**
     * A double that defaults to 0.0; this class does not fix its unit, and discountValueType
     * travels beside it as a separate string.
     */
    private double discountValue;

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setDiscountSeq(int discountSeq) {
        this.discountSeq = discountSeq;
    }

    public void setDiscountServiceId(String discountServiceId) {
        this.discountServiceId = discountServiceId;
    }

    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public void setDiscountValueType(String discountValueType) {
        this.discountValueType = discountValueType;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantType(MerchantType merchantType) {
        this.merchantType = merchantType;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
