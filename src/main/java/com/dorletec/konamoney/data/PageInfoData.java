package com.dorletec.konamoney.data;

import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.io.Serializable;

/**
 * One page of a paged result: the page's payload (a list or a response object) and the paging
 * information that came with it.
 */
public class PageInfoData implements Serializable {
    private Object data;
    private PageInfo pageInfo;

    public PageInfoData() {
    }

    public PageInfoData(Object data, PageInfo pageInfo) {
        this.data = data;
        this.pageInfo = pageInfo;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
