/*
 * Wraps the single MPA id sent with a basic card issue request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class BasicCardIssueRequest {
    private String mpaId;

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}
