/*
 * Pairs a card id with the KonaPrepayTransactionKeyData from the payment SDK, both settable; the
 * key object is held by reference, so later changes to it show through this holder.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.konasl.konapayment.sdk.konaprepay.data.KonaPrepayTransactionKeyData;

import java.io.Serializable;

public class TransactionKeyData implements Serializable {

    private String cardId;
    private KonaPrepayTransactionKeyData keyData;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public KonaPrepayTransactionKeyData getKeyData() {
        return keyData;
    }

    public void setKeyData(KonaPrepayTransactionKeyData keyData) {
        this.keyData = keyData;
    }
}
