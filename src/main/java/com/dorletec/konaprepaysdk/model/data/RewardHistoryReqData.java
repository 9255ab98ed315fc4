/*
 * Paged reward-history query keyed by an id and a start/end date range, with every field readable
 * and writable.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RewardHistoryReqData implements Serializable {

    private String id;
    /**
     * The dates are plain strings; no format or order between start and end is checked here.
     */
    private String startDate;
    private String endDate;
    /**
     * page and pageSize are primitive ints, so unset values read 0.
     */
    private int page;
    private int pageSize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
