/*
 * Terminal payment request naming a card, a TerminalTrPaymentType prefix and an amount as a long;
 * all are read-only here, so amount reads 0 unless filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TerminalTrPaymentType;

import java.io.Serializable;

public class TerminalTrPaymentReqData implements Serializable {

    private String cardId;
    private TerminalTrPaymentType prefixType;
    private long amount;

    public String getCardId() {
        return cardId;
    }

    public TerminalTrPaymentType getPrefixType() {
        return prefixType;
    }

    public long getAmount() {
        return amount;
    }
}
