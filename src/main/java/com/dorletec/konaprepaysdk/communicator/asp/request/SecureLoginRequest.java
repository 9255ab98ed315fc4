/*
 * Holds asp id, login id, password, mpaId and token strings for one login request. Each is
 * assigned directly by its setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class SecureLoginRequest {
    private String aspId;
    private String loginId;
    /**
     * The password is held as a plain String for as long as the object lives.
     */
    private String password;
    private String mpaId;
    private String token;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
