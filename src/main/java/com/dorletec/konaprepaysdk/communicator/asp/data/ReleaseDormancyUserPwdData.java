/*
 * Pairs an auth code with a wallet PIN as set-only strings. Neither one is checked or read inside
 * the class.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class ReleaseDormancyUserPwdData implements Serializable {
    private String authCode;
    private String walletPin;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }
}
