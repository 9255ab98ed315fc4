/*
 * Holds three read-only Strings: status, reason and message. Nothing here restricts status to a
 * fixed set of values.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class CheckArsStatusResponse implements Serializable {
    private String status;
    private String reason;
    private String message;

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }
}
