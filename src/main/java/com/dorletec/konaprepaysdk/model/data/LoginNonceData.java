/*
 * Exposes a nonce string read-only. No setter exists, so nothing in this class assigns it.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LoginNonceData implements Serializable {

    private String nonce;

    public String getNonce() {
        return nonce;
    }
}
