package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class NiceIdentityReqData implements Serializable {

    private String type;
    private String realName;
    private String ssnFront;
    private String ssnBack;
    private String saveType;
    private String authToken;
    private boolean isSecureKeyboard;
    private String sensitiveFields;

    public String getType() {
        return type;
    }

    public String getRealName() {
        return realName;
    }

    public String getSsnFront() {
        return ssnFront;
    }

    public String getSsnBack() {
        return ssnBack;
    }

    public String getSaveType() {
        return saveType;
    }

    public String getAuthToken() {
        return authToken;
    }

    public boolean isSecureKeyboard() {
        return isSecureKeyboard;
    }

    public String getSensitiveFields() {
        return sensitiveFields;
    }
}
