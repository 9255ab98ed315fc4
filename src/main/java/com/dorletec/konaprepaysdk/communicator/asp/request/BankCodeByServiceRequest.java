/*
 * Pairs an ASP id with an rcgSvc value for a bank-code-by-service lookup.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class BankCodeByServiceRequest {
    private String aspId;
    private String rcgSvc;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setRcgSvc(String rcgSvc) {
        this.rcgSvc = rcgSvc;
    }
}
