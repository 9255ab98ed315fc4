/*
 * Mutable serializable request for a remote payment: merchant and card IDs, a long total amount,
 * an onlyCheck flag, an acquirer ID, a sub-status string and a memo. Every field has a getter and
 * setter with no validation, so a zero or negative totalAmount is stored as given.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RemotePaymentReqData implements Serializable {

    private String merchantId;
    private String cardId;
    private long totalAmount;
    private boolean onlyCheck;
    private String acquirerId;
    private String trSubStatus;
    private String memo;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * getOnlyCheck and isOnlyCheck both return the same onlyCheck field, so either name reads the
     * same value.
     */
    public boolean getOnlyCheck() {
        return onlyCheck;
    }

    public void setOnlyCheck(boolean onlyCheck) {
        this.onlyCheck = onlyCheck;
    }

    public boolean isOnlyCheck() {
        return onlyCheck;
    }

    public String getAcquirerId() {
        return acquirerId;
    }

    public void setAcquirerId(String acquirerId) {
        this.acquirerId = acquirerId;
    }

    public String getTrSubStatus() {
        return trSubStatus;
    }

    public void setTrSubStatus(String trSubStatus) {
        this.trSubStatus = trSubStatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
