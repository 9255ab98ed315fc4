/*
 * Describes a page request with a page, a page size, a sort field and a sort order, all set-only.
 * The order is an int while sortBy is free text. Both ints default to 0 if never set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class TssPageInfo implements Serializable {
    private int page;
    private int pageSize;
    private String sortBy;
    private int sortOrder;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
