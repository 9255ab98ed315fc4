/*
 * Mutable holder of an auth token and a refresh token. Both start null and are set independently,
 * with no check that they belong together.
 */
package com.dorletec.konaprepaysdk.communicator.map.data;

import java.io.Serializable;

public class TokenPair implements Serializable {
    private String refreshToken;
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
