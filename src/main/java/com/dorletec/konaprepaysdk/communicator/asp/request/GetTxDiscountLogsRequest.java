/*
 * Holds a String user id, a transaction date range, paging and sort direction for a discount log
 * query. Each value is stored exactly as the caller passes it.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetTxDiscountLogsRequest {
    private String userId;
    private String transStartDt;
    private String transEndDt;
    /**
     * These are ints that read 0 when left unset.
     */
    private int page;
    private int pageSize;
    private String orderByDirection;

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
