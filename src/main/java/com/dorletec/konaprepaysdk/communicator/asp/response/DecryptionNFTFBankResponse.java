/*
 * Holds the single String decrypted; getDecrypted returns it, or null if it was never filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class DecryptionNFTFBankResponse implements Serializable {
    private String decrypted;

    public String getDecrypted() {
        return decrypted;
    }
}
