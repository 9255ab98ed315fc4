/*
 * Request holding a wallet id and a long amount, both read-only. The amount is zero when never
 * filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PurchaseStableCoinByAccountReqData implements Serializable {

    private String walletId;
    private long amount;

    public String getWalletId() {
        return walletId;
    }

    public long getAmount() {
        return amount;
    }
}
