/*
 * Mutable request combining a card id, a par, a long amount and a RechargeFeeInfo.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RechargeWithKibnetReqData implements Serializable {

    private String cardId;
    private String par;
    private long amount;
    private RechargeFeeInfo feeInfo;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public RechargeFeeInfo getFeeInfo() {
        return feeInfo;
    }

    /**
     * Keeps the reference passed in rather than a copy, so later changes to that RechargeFeeInfo
     * show through here.
     */
    public void setFeeInfo(RechargeFeeInfo feeInfo) {
        this.feeInfo = feeInfo;
    }
}
