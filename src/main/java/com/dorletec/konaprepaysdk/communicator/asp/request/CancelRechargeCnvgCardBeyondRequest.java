/*
 * Pairs an NR number with a user id for cancelling a cnvg card recharge.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CancelRechargeCnvgCardBeyondRequest {
    private String nrNumber;
    private String userId;

    public void setNrNumber(String nrNumber) {
        this.nrNumber = nrNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
