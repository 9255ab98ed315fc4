/*
 * Names one transaction by nrNumber under a par; both are strings and are not checked.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DeleteTransactionRequest {
    private String par;
    private String nrNumber;

    public void setNrNumber(String nrNumber) {
        this.nrNumber = nrNumber;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
