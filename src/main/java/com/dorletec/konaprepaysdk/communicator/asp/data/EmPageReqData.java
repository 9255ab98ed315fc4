/*
 * Describes a page request with a page number, a page size and a sort direction, each readable and
 * writable. Page and size are ints that default to 0. The sort direction is free text, with no
 * check against allowed values.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class EmPageReqData implements Serializable {
    private int pageSize;
    private int page;
    private String sortDirection;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }
}
