package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class QueryRunData implements Serializable {

    private boolean isSuccess;
    private boolean result;

    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean getResult() {
        return result;
    }
}
