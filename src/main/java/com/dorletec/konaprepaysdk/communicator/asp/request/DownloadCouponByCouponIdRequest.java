/*
 * Requests one coupon by couponId for a user and ASP; checkConditionYn is an unchecked string, so
 * any value passes through, and unset fields stay null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DownloadCouponByCouponIdRequest {
    private String userId;
    private String aspId;
    private String couponId;
    private String checkConditionYn;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCheckConditionYn(String checkConditionYn) {
        this.checkConditionYn = checkConditionYn;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
