/*
 * Carries one credit token string, null when the source supplied none.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class RegisterForeignerCreditCardResponse implements Serializable {
    private String creditToken;

    public String getCreditToken() {
        return creditToken;
    }
}
