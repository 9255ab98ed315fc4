/*
 * Holds the filters for a purchased coupon list: user, mpaId and aspId identifiers, a transaction
 * date range, paging, locale, sort direction and countDay. Each setter stores its value as given,
 * and none is validated or derived from another.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetPurchasedCouponListRequest {
    private String userId;
    private String mpaId;
    private String aspId;
    /**
     * The start and end dates are Strings, and nothing here ensures the start precedes the end.
     */
    private String transStartDt;
    private String transEndDt;
    /**
     * page, pageSize and countDay are ints that are 0 unless set, and any int value is accepted.
     */
    private int page;
    private int pageSize;
    private String locale;
    /**
     * The sort direction is a free String, not an enum.
     */
    private String orderByDirection;
    private int countDay;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCountDay(int countDay) {
        this.countDay = countDay;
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

    public void setTransEndDt(String transEndDt) {
        this.transEndDt = transEndDt;
    }

    public void setTransStartDt(String transStartDt) {
        this.transStartDt = transStartDt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
