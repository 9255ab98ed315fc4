/*
 * Billing-plan record that keeps its state as a raw string and turns it into an enum only when
 * read.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus;

import java.io.Serializable;

public class RetriveBillingPlansData implements Serializable {

    private String state;
    private String cardId;
    private String par;

    /**
     * Maps the stored text through AutoRechargeStatus.getStatus on each call, so nothing is
     * cached.
     */
    public AutoRechargeStatus getState() {
        return AutoRechargeStatus.getStatus(state);
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPar() {
        return par;
    }
}
