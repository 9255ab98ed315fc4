/*
 * Names a user, an aspId and a couponId, plus a request count, for one coupon shop issue request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class IssueCouponByCouponShopRequest {
    private String userId;
    private String aspId;
    private String couponId;
    /**
     * Primitive int, so it is 0 unless setRequestCount is called; negative values are stored as
     * given.
     */
    private int requestCount;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
