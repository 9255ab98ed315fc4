/*
 * Holds an asp id and a ci string for one request, each null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class StepInfoByRegistrationRequest {
    private String aspId;
    private String ci;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }
}
