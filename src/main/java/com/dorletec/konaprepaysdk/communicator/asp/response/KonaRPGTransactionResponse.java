/*
 * Carries a status and a message, both plain strings with no parsing or checking here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class KonaRPGTransactionResponse implements Serializable {
    private String status;
    private String message;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
