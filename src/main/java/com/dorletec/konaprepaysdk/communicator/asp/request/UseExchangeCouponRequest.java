/*
 * Has the same four fields as UseChargingCouponRequest, declared in a different order. It is a
 * distinct type, so the compiler will not let one stand in for the other.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UseExchangeCouponRequest {
    private String userId;
    private String aspId;
    private String couponId;
    private String couponNo;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
