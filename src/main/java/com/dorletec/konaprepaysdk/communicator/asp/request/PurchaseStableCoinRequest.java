/*
 * Request data for buying a stable coin. It holds an amount, the user, the wallet id, a withdrawal
 * par and txData.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PurchaseStableCoinRequest {
    /**
     * Primitive long, so an unset amount is 0, not null.
     */
    private long amount;
    private String txData;
    private String userId;
    private String walletId;
    private String withdrawalPar;

    public PurchaseStableCoinRequest() { }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public void setWithdrawalPar(String withdrawalPar) {
        this.withdrawalPar = withdrawalPar;
    }
}
