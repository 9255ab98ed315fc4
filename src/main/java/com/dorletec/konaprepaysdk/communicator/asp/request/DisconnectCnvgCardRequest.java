/*
 * Holds two card identifiers, par1 and par2, each set by its own setter and not checked.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DisconnectCnvgCardRequest {
    private String par1;
    private String par2;

    public void setPar1(String par1) {
        this.par1 = par1;
    }

    public void setPar2(String par2) {
        this.par2 = par2;
    }
}
