package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class MultiHomeMappingRequestData implements Serializable {
    private String aspId;
    private String userId;
    private String data;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
