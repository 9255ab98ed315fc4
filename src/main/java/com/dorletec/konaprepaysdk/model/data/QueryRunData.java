package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class QueryRunData implements Serializable {

    protected boolean success;
    /** The query's rows as a JSON text (read by TargetPushData). */
    protected String result;

    public boolean isSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }
}
