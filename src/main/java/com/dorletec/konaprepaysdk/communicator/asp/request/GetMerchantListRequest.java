/*
 * Carries periodMonth, paging and a par string for a merchant list request, and each value is set
 * through its own setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetMerchantListRequest {
    /**
     * The int fields default to 0 when unset, and the setters accept any int, including negatives.
     */
    private int periodMonth;
    private int page;
    private int pageSize;
    private String par;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPeriodMonth(int periodMonth) {
        this.periodMonth = periodMonth;
    }
}
