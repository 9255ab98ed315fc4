/*
 * Login result with a code, a token and a user id; code and token are readable and writable, while
 * the user id is write-only in this class.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class SecureLoginData implements Serializable {

    private String code;
    private String token;
    private String userId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
