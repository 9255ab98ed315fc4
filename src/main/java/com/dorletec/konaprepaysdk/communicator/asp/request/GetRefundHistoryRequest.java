/*
 * Holds the filters for a refund history request: a String user id, a date range, paging, sorting,
 * locale, par and resultType. The setters only assign, so the values reach this object exactly as
 * the caller provides them.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetRefundHistoryRequest {
    private String userId;
    private String startDt;
    private String endDt;
    /**
     * The paging ints default to 0 when their setters are not called.
     */
    private int page;
    private int pageSize;
    private String orderByDirection;
    private String locale;
    private String par;
    /**
     * orderBy and orderByDirection are separate free Strings, and nothing here ties them together.
     */
    private String orderBy;
    /**
     * resultType is an unchecked String.
     */
    private String resultType;

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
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

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
