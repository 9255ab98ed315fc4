/*
 * Names a card by mpaId and par, together with a purpose string; all three are set independently
 * and are null by default.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ReDownloadCardRequest {
    private String mpaId;
    private String par;
    private String purpose;

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
