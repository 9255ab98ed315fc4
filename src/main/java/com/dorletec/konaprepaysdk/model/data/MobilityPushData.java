package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class MobilityPushData implements Serializable {

    private String action;

    public String getAction() {
        return action;
    }
}
