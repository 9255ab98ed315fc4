/*
 * Request holding a card id, wallet id, withdrawalPar and a long amount, with no setters. It
 * differs from PurchaseStableCoinByAccountReqData by carrying the card id and withdrawalPar.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PurchaseStableCoinReqData implements Serializable {

    private String cardId;
    private long amount;
    private String walletId;
    private String withdrawalPar;

    public String getCardId() {
        return cardId;
    }

    public long getAmount() {
        return amount;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getWithdrawalPar() {
        return withdrawalPar;
    }
}
