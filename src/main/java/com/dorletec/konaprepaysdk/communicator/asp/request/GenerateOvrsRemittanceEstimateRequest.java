/*
 * Holds the inputs of a remittance estimate: the entered amount and its currency, plus the
 * receiving country, currency and method, for one user and ASP.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GenerateOvrsRemittanceEstimateRequest {
    private String aspId;
    private String userId;
    private String enteredCurrencyCode;
    /**
     * A long, 0 if never set; no sign or range check is made, and the currency travels separately
     * in enteredCurrencyCode.
     */
    private long enteredAmount;
    private String receivingCountryCode;
    private String receivingCurrencyCode;
    /**
     * Free string; no set of allowed methods is enforced here.
     */
    private String receivingMethodType;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setEnteredAmount(long enteredAmount) {
        this.enteredAmount = enteredAmount;
    }

    public void setEnteredCurrencyCode(String enteredCurrencyCode) {
        this.enteredCurrencyCode = enteredCurrencyCode;
    }

    public void setReceivingCountryCode(String receivingCountryCode) {
        this.receivingCountryCode = receivingCountryCode;
    }

    public void setReceivingCurrencyCode(String receivingCurrencyCode) {
        this.receivingCurrencyCode = receivingCurrencyCode;
    }

    public void setReceivingMethodType(String receivingMethodType) {
        this.receivingMethodType = receivingMethodType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
