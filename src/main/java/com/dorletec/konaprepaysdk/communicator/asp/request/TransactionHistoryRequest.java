/*
 * Holds the query for one page of transaction history. It covers user and locale, paging, par, a
 * date range, sort direction, lookups by nrNumber or orderId, and three convergence options. Every
 * setter is a plain assignment. Unset strings stay null and page and pageSize stay 0.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class TransactionHistoryRequest {
    private String userId;
    /**
     * Both ints default to 0 if never set; no lower or upper bound is enforced here.
     */
    private int page;
    private int pageSize;
    private String locale;
    private String par;
    /**
     * The date range is held as two strings with no parsing, so format and order are left to the
     * caller.
     */
    private String transStartDt;
    private String transEndDt;
    /**
     * A free string; this class does not limit it to fixed values.
     */
    private String orderByDirection;
    private String nrNumber;
    private String orderId;
    /**
     * inquireCnvgCards and inquireLinkedTrans are strings rather than booleans, so any text passed
     * is kept unchanged.
     */
    private String inquireCnvgCards;
    private String cnvgAspId;
    private String inquireLinkedTrans;

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setInquireCnvgCards(String inquireCnvgCards) {
        this.inquireCnvgCards = inquireCnvgCards;
    }

    public void setInquireLinkedTrans(String inquireLinkedTrans) {
        this.inquireLinkedTrans = inquireLinkedTrans;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setNrNumber(String nrNumber) {
        this.nrNumber = nrNumber;
    }

    public void setOrderByDirection(String orderByDirection) {
        this.orderByDirection = orderByDirection;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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
