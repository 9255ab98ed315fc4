/*
 * Carries the reason, message and printMessage strings. reason and message can be both set and
 * read, while printMessage has only a getter, so nothing in this class can set it.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class ApiGateWayResponse implements Serializable {
    private String reason;
    private String message;
    private String printMessage;

    public String getMessage() {
        return message;
    }

    public String getPrintMessage() {
        return printMessage;
    }

    public String getReason() {
        return reason;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
