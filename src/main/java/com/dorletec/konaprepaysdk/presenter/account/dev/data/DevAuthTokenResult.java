/*
 * Read-only result holder carrying one token string through its getter.
 */
package com.dorletec.konaprepaysdk.presenter.account.dev.data;

public class DevAuthTokenResult {

    private String token;

    public String getToken(){ return token; }

}
