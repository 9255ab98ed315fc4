package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopBrandReqData implements Serializable {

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

    public String getCategory() {
        return category;
    }

    public int getPageSize() {
        return pageSize;
    }
}
