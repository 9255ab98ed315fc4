/*
 * Pairs a userId and a walletId with a long amount; the amount defaults to 0 and is stored without
 * any sign or range check.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PurchaseStableCoinByAccountRequest {
    private String userId;
    private String walletId;
    private long amount;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
