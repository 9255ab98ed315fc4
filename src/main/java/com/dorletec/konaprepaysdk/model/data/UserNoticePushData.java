package com.dorletec.konaprepaysdk.model.data;

public class UserNoticePushData extends PushObject {

    private String action;

    public String getAction() {
        return action;
    }
}
