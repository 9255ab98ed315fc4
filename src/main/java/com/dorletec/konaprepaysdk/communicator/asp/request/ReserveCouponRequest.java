/*
 * Holds a userId, couponId, couponNo and reservationType, each a string written by its own setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ReserveCouponRequest {
    private String userId;
    private String couponId;
    private String couponNo;
    /**
     * A free String rather than an enum, so this class accepts any value.
     */
    private String reservationType;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setReservationType(String reservationType) {
        this.reservationType = reservationType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
