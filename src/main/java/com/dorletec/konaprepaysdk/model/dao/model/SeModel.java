package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.data.SeData;
import com.reactiveandroid.Model;

public class SeModel extends Model {
    private String defaultCardId;
    private SeData seData;

    public String getDefaultCardId() {
        return defaultCardId;
    }

    public void setDefaultCardId(String defaultCardId) {
        this.defaultCardId = defaultCardId;
    }

    public void setSeData(SeData seData) {
        this.seData = seData;
    }
}
