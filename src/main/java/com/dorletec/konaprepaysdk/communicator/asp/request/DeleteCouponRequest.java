/*
 * Identifies one coupon of a user by both couponId and couponNo; the class does not require
 * either, so both may stay null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DeleteCouponRequest {
    private String userId;
    private String couponId;
    private String couponNo;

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
