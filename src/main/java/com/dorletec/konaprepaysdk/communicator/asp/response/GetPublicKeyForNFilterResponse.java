/*
 * Pairs a public key string with a secure keyboard id string; both are plain strings and stay null
 * when absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class GetPublicKeyForNFilterResponse implements Serializable {

    private String publicKey;
    private String secureKeyboardId;

    public String getPublicKey() {
        return publicKey;
    }

    public String getSecureKeyboardId() {
        return secureKeyboardId;
    }
}
