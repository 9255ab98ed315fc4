/*
 * Bundles a card id, an mpaId and a ReplenishmentRequestData object for one key replenish request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.map.data.ReplenishmentRequestData;

public class TransactionKeyReplenishRequest {
    private String cardId;
    private String mpaId;
    /**
     * The data object is stored by reference, as passed, and a null argument leaves the field
     * null.
     */
    private ReplenishmentRequestData replenishmentRequestData;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setReplenishmentRequestData(ReplenishmentRequestData replenishmentRequestData) {
        this.replenishmentRequestData = replenishmentRequestData;
    }
}
