/*
 * Adds a template code, action, code and message to the fields of PushBaseData. All four are
 * read-only here and stay null until filled from outside the class.
 */
package com.dorletec.konaprepaysdk.model.data;

public class PsmPushData extends PushBaseData {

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
