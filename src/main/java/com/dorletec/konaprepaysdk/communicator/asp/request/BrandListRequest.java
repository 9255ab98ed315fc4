/*
 * Holds the filters and paging for a brand list request: ASP, user and KA ids, a category, and
 * page with pageSize.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class BrandListRequest {
    private String aspId;
    private String userId;
    private String kaId;
    private String category;
    /**
     * page and pageSize are ints that default to 0 when unset, and no lower bound or size limit is
     * enforced here.
     */
    private int page;
    private int pageSize;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
