/*
 * Holds userId, nrNumber and par for a transaction-detail request; each is set-only and null until
 * its setter runs.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class WithPayTransactionDetailRequest {
    private String userId;
    private String nrNumber;
    private String par;

    public void setNrNumber(String nrNumber) {
        this.nrNumber = nrNumber;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
