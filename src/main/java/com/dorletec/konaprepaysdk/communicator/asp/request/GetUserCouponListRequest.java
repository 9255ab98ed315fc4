/*
 * Holds the filters for a user coupon list: user, mpaId and aspId identifiers, paging, locale,
 * request type, status, couponId, sort direction and a flag for issue-canceled rewards. Every
 * setter simply assigns, so unset fields keep Java defaults of null, 0 or false.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.UserCouponRequestType;
import com.dorletec.konaprepaysdk.enums.UserCouponStatus;

public class GetUserCouponListRequest {
    private String userId;
    private String mpaId;
    /**
     * page and pageSize accept any int, and each is 0 if not set.
     */
    private int page;
    private int pageSize;
    private String aspId;
    private String locale;
    /**
     * requestType and status are enums, limited to their constants or null, while couponId and
     * orderByDirection are plain Strings.
     */
    private UserCouponRequestType requestType;
    private UserCouponStatus status;
    private String couponId;
    private String orderByDirection;
    /**
     * This is false when setShowIssueCanceledReward is never called.
     */
    private boolean showIssueCanceledReward;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setOrderByDirection(String orderByDirection) {
        this.orderByDirection = orderByDirection;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestType(UserCouponRequestType requestType) {
        this.requestType = requestType;
    }

    public void setShowIssueCanceledReward(boolean showIssueCanceledReward) {
        this.showIssueCanceledReward = showIssueCanceledReward;
    }

    public void setStatus(UserCouponStatus status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
