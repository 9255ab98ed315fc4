/*
 * Pairs an MPA id with a PAR for a clone-by-PAR card request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CloneCardByParRequest {

    private String mpaId;
    private String par;

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
