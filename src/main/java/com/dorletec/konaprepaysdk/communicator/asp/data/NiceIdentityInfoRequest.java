package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

/**
 * Carries an identity check request: user id, id type, real name, a social number split into front
 * and back, a save type and an auth token. All of them are set-only strings. idType and saveType
 * accept any text, and nothing here validates any field.
 */
public class NiceIdentityInfoRequest implements Serializable {
    private String userId;
    private String idType;
    private String realName;
    private String ssnFront;
    private String ssnBack;
    private String saveType;
    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    public void setSsnBack(String ssnBack) {
        this.ssnBack = ssnBack;
    }

    public void setSsnFront(String ssnFront) {
        this.ssnFront = ssnFront;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
