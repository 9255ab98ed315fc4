/*
 * Combines paging (page, pageSize), a list of par values and a startDate/endDate pair for one
 * merchant list query.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class MerchantListByRemotePaymentRequest {
    private int page;
    private int pageSize;
    private List<String> parList;
    /**
     * Dates are plain strings; their order and format are not checked here.
     */
    private String startDate;
    private String endDate;

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParList(List<String> parList) {
        this.parList = parList;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
