package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RemotePaymentResData implements Serializable {

    private String nrNumber;
    private long serverCurrentDateTime;

    public String getNrNumber() {
        return nrNumber;
    }

    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }
}
