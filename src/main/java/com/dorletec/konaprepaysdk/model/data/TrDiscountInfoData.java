/*
 * Discount figures for one transaction: coupon and on-site amounts, each with a settlement rate.
 * The coupon rate is held as a String and the on-site rate as a long, so callers read the two
 * rates in different types.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class TrDiscountInfoData implements Serializable {

    private long couponDiscountAmt;
    private String couponDiscountSettleRate;
    private long onSiteDiscountAmt;
    private long onSiteDiscountSettleRate;

    public long getCouponDiscountAmt() {
        return couponDiscountAmt;
    }

    public String getCouponDiscountSettleRate() {
        return couponDiscountSettleRate;
    }

    public long getOnSiteDiscountAmt() {
        return onSiteDiscountAmt;
    }

    public long getOnSiteDiscountSettleRate() {
        return onSiteDiscountSettleRate;
    }
}
