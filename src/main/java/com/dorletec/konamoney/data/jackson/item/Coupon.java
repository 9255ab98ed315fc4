/*
 * Holds one coupon from a JSON response, with its count, title, description, discount value,
 * validity text and registration time. Two text fields are converted on each read instead of being
 * returned raw: the discount value type becomes a PaymentLimitType and the coupon method becomes a
 * TransactionType3. No getter exposes those two raw strings.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.PaymentLimitType;
import com.dorletec.konamoney.enums.TransactionType3;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Coupon implements Serializable {

    int couponCnt;
    String couponDescription;
    int couponDiscountValue;
    String couponDiscountValueType;
    String couponExtYn;
    String couponMethod;
    int couponNo;
    String couponTitle;
    String couponVaildDate;
    String overlapYn;
    long regDt;

    public int getCouponCnt() {
        return couponCnt;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    public int getCouponDiscountValue() {
        return couponDiscountValue;
    }

    /**
     * Converts on every call. What a missing or unknown text turns into depends on
     * PaymentLimitType.getType.
     */
    public PaymentLimitType getCouponDiscountValueType() {
        return PaymentLimitType.getType(couponDiscountValueType);
    }

    public String getCouponExtYn() {
        return couponExtYn;
    }

    /**
     * Converts couponMethod through TransactionType3.getType each time it is read.
     */
    public TransactionType3 getCouponMethod() {
        return TransactionType3.getType(couponMethod);
    }

    public int getCouponNo() {
        return couponNo;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCouponVaildDate() {
        return couponVaildDate;
    }

    public String getOverlapYn() {
        return overlapYn;
    }

    public long getRegDt() {
        return regDt;
    }
}
