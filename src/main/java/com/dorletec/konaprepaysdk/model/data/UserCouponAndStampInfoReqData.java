/*
 * Holds three size values, for coupons, stamp cards and stamp policies, as plain mutable
 * properties.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class UserCouponAndStampInfoReqData implements Serializable {

    /**
     * Sizes are strings, so no numeric type or range is enforced, and an unset size stays null.
     */
    private String couponSize;
    private String stampCardSize;
    private String stampPolicySize;

    public String getCouponSize() {
        return couponSize;
    }

    public void setCouponSize(String couponSize) {
        this.couponSize = couponSize;
    }

    public String getStampCardSize() {
        return stampCardSize;
    }

    public void setStampCardSize(String stampCardSize) {
        this.stampCardSize = stampCardSize;
    }

    public String getStampPolicySize() {
        return stampPolicySize;
    }

    public void setStampPolicySize(String stampPolicySize) {
        this.stampPolicySize = stampPolicySize;
    }
}
