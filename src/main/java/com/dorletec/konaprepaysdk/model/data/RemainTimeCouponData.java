/*
 * Read-only record of a coupon's couponId and couponNo with a long remainTime, whose unit this
 * class does not give.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RemainTimeCouponData implements Serializable {

    private String couponId;
    private String couponNo;
    private long remainTime;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public long getRemainTime() {
        return remainTime;
    }
}
