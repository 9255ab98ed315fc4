package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopPlaceReviewCountData implements Serializable {

    private String type;

    public String getType() {
        return type;
    }
}
