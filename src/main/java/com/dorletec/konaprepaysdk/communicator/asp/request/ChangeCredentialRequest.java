/*
 * Holds an MPA id with the current and new PIN for a credential change; the PINs are plain
 * strings, stored unchanged.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ChangeCredentialRequest {
    private String mpaId;
    private String currentPin;
    private String newPin;

    public void setCurrentPin(String currentPin) {
        this.currentPin = currentPin;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }
}
