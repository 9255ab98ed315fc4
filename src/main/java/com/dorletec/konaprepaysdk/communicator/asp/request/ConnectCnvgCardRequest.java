/*
 * Carries a user id plus the par and cvgPar values, each set by its own setter; any field never
 * set stays null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ConnectCnvgCardRequest {
    private String userId;
    private String cvgPar;
    private String par;

    public void setCvgPar(String cvgPar) {
        this.cvgPar = cvgPar;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
