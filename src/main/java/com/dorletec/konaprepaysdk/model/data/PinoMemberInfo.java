package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PinoMemberInfo implements Serializable {

    private String pinoUserId;

    public String getPinoUserId() {
        return pinoUserId;
    }
}
