/*
 * Describes one page of a discount log query: a page number and page size, a sort direction, and a
 * start and end date for the transactions. All are plain mutable properties.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class TxDiscountLogsReqData implements Serializable {

    /**
     * Both page and pageSize are ints that default to 0 when unset, and no range is enforced here.
     */
    private int page;
    private String orderByDirection;
    private int pageSize;
    private String transStartDt;
    private String transEndDt;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getOrderByDirection() {
        return orderByDirection;
    }

    public void setOrderByDirection(String orderByDirection) {
        this.orderByDirection = orderByDirection;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTransStartDt() {
        return transStartDt;
    }

    public void setTransStartDt(String transStartDt) {
        this.transStartDt = transStartDt;
    }

    public String getTransEndDt() {
        return transEndDt;
    }

    public void setTransEndDt(String transEndDt) {
        this.transEndDt = transEndDt;
    }
}
