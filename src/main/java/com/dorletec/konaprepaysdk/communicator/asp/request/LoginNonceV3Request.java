/*
 * Combines an aspId and a loginId with a LoginNonceAuthData object for one login nonce request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.LoginNonceAuthData;

public class LoginNonceV3Request {
    private String aspId;
    /**
     * Held by reference; null until setUserAuth is called.
     */
    private LoginNonceAuthData userAuth;
    private String loginId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setUserAuth(LoginNonceAuthData userAuth) {
        this.userAuth = userAuth;
    }
}
