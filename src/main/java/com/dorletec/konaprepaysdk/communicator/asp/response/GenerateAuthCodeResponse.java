/*
 * Nests its payload one level deep: the outer class holds an AuthTokenInfo, which carries a
 * channel String and a long expiryDuration.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class GenerateAuthCodeResponse implements Serializable {
    private AuthTokenInfo authTokenInfo;

    public AuthTokenInfo getAuthTokenInfo() {
        return authTokenInfo;
    }

    /**
     * Static, so it needs no outer instance, and itself Serializable, which Java serialization of
     * the outer object's field requires.
     */
    public static class AuthTokenInfo implements Serializable {
        private String channel;
        private long expiryDuration;

        public String getChannel() {
            return channel;
        }

        public long getExpiryDuration() {
            return expiryDuration;
        }
    }
}
