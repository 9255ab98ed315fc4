/*
 * Carries a user id, a par and a merchantPar, three strings stored without checks and null until
 * set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ExtRequestTradeRequest {
    private String userId;
    private String par;
    private String merchantPar;

    public void setMerchantPar(String merchantPar) {
        this.merchantPar = merchantPar;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
