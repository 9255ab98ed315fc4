/*
 * Wraps a single encrypted string, stored exactly as the setter receives it.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DecryptionNFTFBankRequest {
    private String encrypted;

    public void setEncrypted(String encrypted) {
        this.encrypted = encrypted;
    }
}
