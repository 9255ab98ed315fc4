/*
 * Read-only snapshot of one stablecoin wallet: a long balance, card number, wallet id and wallet
 * name, with no setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

/**
 * 스테이블코인 월렛정보
 */
public class StableCoinWalletInfo implements Serializable {

    private long balance;
    private String cardNo;
    private String walletId;
    private String walletName;

    public long getBalance() {
        return balance;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getWalletName() {
        return walletName;
    }
}
