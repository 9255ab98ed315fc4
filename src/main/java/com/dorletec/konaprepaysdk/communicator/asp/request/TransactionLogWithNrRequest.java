/*
 * Holds a userId and an nrNumber string for one transaction log request, each null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class TransactionLogWithNrRequest {
    private String userId;
    private String nrNumber;

    public void setNrNumber(String nrNumber) {
        this.nrNumber = nrNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
