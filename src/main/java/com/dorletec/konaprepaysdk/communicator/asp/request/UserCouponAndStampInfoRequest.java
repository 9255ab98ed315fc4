/*
 * Carries a user, an aspId and three size values, for coupons, stamp cards and stamp policies.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UserCouponAndStampInfoRequest {
    private String aspId;
    private String userId;
    /**
     * The sizes are Strings, not ints, so non-numeric text is accepted here, and an unset size
     * stays null.
     */
    private String couponSize;
    private String stampCardSize;
    private String stampPolicySize;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCouponSize(String couponSize) {
        this.couponSize = couponSize;
    }

    public void setStampCardSize(String stampCardSize) {
        this.stampCardSize = stampCardSize;
    }

    public void setStampPolicySize(String stampPolicySize) {
        this.stampPolicySize = stampPolicySize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
