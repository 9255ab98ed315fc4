/*
 * Wraps a single plain string, stored unchanged by its setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class EncryptionNFTFBankRequest {
    private String plain;

    public void setPlain(String plain) {
        this.plain = plain;
    }
}
