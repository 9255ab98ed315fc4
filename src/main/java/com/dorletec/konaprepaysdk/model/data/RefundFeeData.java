package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RefundType;

import java.io.Serializable;

/**
 * Refund fee figures (balance, discount, fee, refund amount and expired fee, all longs) plus a
 * refundable flag. cardId and refundType are settable by the caller.
 */
public class RefundFeeData implements Serializable {

    private long balance;
    private long discountAmount;
    private long refundFee;
    private long refundAmount;
    private boolean refundable;
    private long expiredFee;
    private String cardId;
    private RefundType refundType;

    public long getBalance() {
        return balance;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public long getRefundFee() {
        return refundFee;
    }

    public long getRefundAmount() {
        return refundAmount;
    }

    /**
     * This boolean getter uses the get prefix rather than is, so bean tools read the property
     * refundable through getRefundable.
     */
    public boolean getRefundable() {
        return refundable;
    }

    public long getExpiredFee() {
        return expiredFee;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setRefundType(RefundType refundType) {
        this.refundType = refundType;
    }
}
