/*
 * Gathers a recharge funded from a foreign card: the user, a creditToken and cvc, an amount with
 * its currency, txData, a serviceId and a par.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RechargeFromForeignerCardRequest {
    private String userId;
    private String creditToken;
    private String cvc;
    /**
     * amount and currency are separate string fields, so the amount carries no unit of its own,
     * and pairing the two correctly is left to the caller.
     */
    private String amount;
    private String currency;
    private String txData;
    private String serviceId;
    private String par;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreditToken(String creditToken) {
        this.creditToken = creditToken;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
