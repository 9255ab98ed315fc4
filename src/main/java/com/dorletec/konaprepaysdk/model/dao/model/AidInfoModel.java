package com.dorletec.konaprepaysdk.model.dao.model;

import com.reactiveandroid.Model;

public class AidInfoModel extends Model {
    private String aid;
    private String applicationLabel;

    public String getAid() {
        return aid;
    }

    public String getApplicationLabel() {
        return applicationLabel;
    }
}
