/*
 * Holds user, wallet and a long amount, plus a depositPar absent from the by-account variant;
 * amount reads 0 if never set and takes any sign.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ExchangeStableCoinRequest {
    private String userId;
    private String walletId;
    private long amount;
    private String depositPar;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setDepositPar(String depositPar) {
        this.depositPar = depositPar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
