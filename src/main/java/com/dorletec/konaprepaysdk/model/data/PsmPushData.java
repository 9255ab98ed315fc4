package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PsmPushData implements Serializable {

    private String templateCode;
    private String action;
    private String code;
    private String msg;

    public String getTemplateCode() {
        return templateCode;
    }

    public String getAction() {
        return action;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
