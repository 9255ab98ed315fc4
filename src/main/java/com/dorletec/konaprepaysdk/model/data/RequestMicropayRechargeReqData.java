/*
 * Read-only request naming a card by cardId and par, with a recharge amount held as a long that
 * defaults to 0.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RequestMicropayRechargeReqData implements Serializable {

    private String cardId;
    private long amount;
    private String par;

    public String getCardId() {
        return cardId;
    }

    public long getAmount() {
        return amount;
    }

    public String getPar() {
        return par;
    }
}
