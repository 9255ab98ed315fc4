package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RemainTimePointData implements Serializable {

    private String remainTime;

    public String getRemainTime() {
        return remainTime;
    }
}
