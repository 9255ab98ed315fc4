package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class RemainTimeResponse implements Serializable {
    private String remainTime;

    public String getRemainTime() {
        return remainTime;
    }
}
