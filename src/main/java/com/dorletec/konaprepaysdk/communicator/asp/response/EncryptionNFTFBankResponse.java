/*
 * Counterpart of DecryptionNFTFBankResponse, holding one String named encrypted.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class EncryptionNFTFBankResponse implements Serializable {
    private String encrypted;

    public String getEncrypted() {
        return encrypted;
    }
}
