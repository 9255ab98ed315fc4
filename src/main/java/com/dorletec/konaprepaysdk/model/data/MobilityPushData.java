package com.dorletec.konaprepaysdk.model.data;

public class MobilityPushData extends PushObject {

    private String action;

    public String getAction() {
        return action;
    }
}
