package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopPlaceRankPolicyClassData implements Serializable {

    private String name;
    private String detailImageUrl;
    private String level;

    public String getName() {
        return name;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public String getLevel() {
        return level;
    }
}
