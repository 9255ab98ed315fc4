/*
 * Carries one par string, null until setPar is called.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ParRequest {
    private String par;

    public void setPar(String par) {
        this.par = par;
    }
}
