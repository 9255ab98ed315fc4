/*
 * Requests a coupon by both couponId and groupId for a user and ASP; the class sets no rule on
 * which of the two must be present.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DownloadCouponByGroupRequest {
    private String userId;
    private String aspId;
    private String couponId;
    private String groupId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
