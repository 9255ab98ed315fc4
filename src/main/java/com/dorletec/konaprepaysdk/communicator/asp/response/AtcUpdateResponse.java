package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class AtcUpdateResponse implements Serializable {
    private String atcExpiryTime;

    public String getAtcExpiryTime() {
        return atcExpiryTime;
    }
}
