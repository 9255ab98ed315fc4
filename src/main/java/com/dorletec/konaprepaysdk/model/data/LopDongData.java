package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopDongData implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
