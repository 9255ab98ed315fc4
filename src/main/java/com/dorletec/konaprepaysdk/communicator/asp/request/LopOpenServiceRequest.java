/*
 * Holds one open flag, false unless setOpen(true) is called.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class LopOpenServiceRequest {
    private boolean open;

    public void setOpen(boolean open) {
        this.open = open;
    }
}
