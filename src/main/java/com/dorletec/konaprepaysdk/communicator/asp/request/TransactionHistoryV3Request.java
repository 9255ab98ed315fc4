/*
 * Holds the query for one page of transaction history by date range, item, policy and filter. It
 * also covers paging, sort direction and convergence card options. Each setter assigns one field
 * without checks.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class TransactionHistoryV3Request {
    private String userId;
    private String par;
    /**
     * Dates stay as strings here, and no format or ordering is checked.
     */
    private String startDate;
    private String endDate;
    private String item;
    private String policyId;
    private String filter;
    /**
     * page and pageSize are ints that default to 0 when not set.
     */
    private int page;
    private int pageSize;
    private String orderByDirection;
    /**
     * A string flag paired with cnvgAspId; this class links the two in no way.
     */
    private String inquireCnvgCards;
    private String cnvgAspId;

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setInquireCnvgCards(String inquireCnvgCards) {
        this.inquireCnvgCards = inquireCnvgCards;
    }

    public void setItem(String item) {
        this.item = item;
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

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
