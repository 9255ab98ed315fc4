/*
 * Holds a String user id, paging, locale, par, a transaction date range and sort direction for a
 * benefit log list. Each setter assigns one field.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetTxBenefitLogListRequest {
    private String userId;
    /**
     * page and pageSize are 0 until set, and any int is accepted.
     */
    private int page;
    private int pageSize;
    private String locale;
    private String par;
    /**
     * The date bounds are Strings with no format or order check.
     */
    private String transStartDt;
    private String transEndDt;
    /**
     * The sort direction is a free String, not an enum.
     */
    private String orderByDirection;

    public void setLocale(String locale) {
        this.locale = locale;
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

    public void setPar(String par) {
        this.par = par;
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
