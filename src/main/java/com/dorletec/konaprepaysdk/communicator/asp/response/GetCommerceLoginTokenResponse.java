/*
 * Holds one String, verificationToken, returned by its sole getter, or null when unset.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class GetCommerceLoginTokenResponse implements Serializable {
    private String verificationToken;

    public String getVerificationToken() {
        return verificationToken;
    }
}
