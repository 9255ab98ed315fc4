/*
 * Paged request holder: a page number and page size as ints, plus a kaId and a category string,
 * each with a getter and setter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopBrandReqData implements Serializable {

    /**
     * Defaults to 0 if never set. No range check is made, so negative values pass through
     * unchanged; the same holds for pageSize.
     */
    private int page;
    private String kaId;
    private String category;
    private int pageSize;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getKaId() {
        return kaId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
