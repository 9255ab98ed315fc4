/*
 * One row of the refundable-card list: the card, its refund fee and point details once loaded, and
 * the checked and dimmed state the list toggles. Balance and refundability are copied from the
 * card when the row is built.
 */
package com.dorletec.konamoney.data;

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.model.data.RefundFeeData;
import com.dorletec.konaprepaysdk.model.data.RefundPointListData;

/**
 * 환불 가능한 카드 리스트를 위한 데이터
 */
@SuppressWarnings("unused")
public class RefundPrepaidCardData {
    private PrepaidCardDetailInfoData prepaidCardData;
    /**
     * The refund fee and point list stay null until a caller loads and sets them.
     */
    private RefundFeeData refundFeeData;
    private RefundPointListData refundPointListData;
    private boolean isChecked = false;
    private boolean isDim = false;

    private boolean isRefundable = false;
    /**
     * Snapshot of the card's balance taken in the constructor; there is no setter for it.
     */
    private Long balance = 0L;

    /**
     * prepaidCardData must not be null, because its refundable flag and balance are read here.
     */
    public RefundPrepaidCardData(PrepaidCardDetailInfoData prepaidCardData) {
        this.prepaidCardData = prepaidCardData;
        this.refundFeeData = null;
        this.refundPointListData = null;
        this.isChecked = false;
        this.isDim = false;

        // These copies are taken once; later changes to the card object are not reflected.
        isRefundable = prepaidCardData.isRefundable();
        balance = prepaidCardData.getBalance();
    }

    public Long getBalance() {
        return balance;
    }

    public PrepaidCardDetailInfoData getPrepaidCardData() {
        return prepaidCardData;
    }

    public RefundFeeData getRefundFeeData() {
        return refundFeeData;
    }

    public RefundPointListData getRefundPointListData() {
        return refundPointListData;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDim() {
        return isDim;
    }

    public boolean isRefundable() {
        return isRefundable;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDim(boolean dim) {
        isDim = dim;
    }

    /**
     * Replacing the card does not refresh balance or isRefundable; update refundability with
     * setRefundable if needed.
     */
    public void setPrepaidCardData(PrepaidCardDetailInfoData prepaidCardData) {
        this.prepaidCardData = prepaidCardData;
    }

    public void setRefundFeeData(RefundFeeData refundFeeData) {
        this.refundFeeData = refundFeeData;
    }

    public void setRefundPointListData(RefundPointListData refundPointListData) {
        this.refundPointListData = refundPointListData;
    }

    public void setRefundable(boolean refundable) {
        isRefundable = refundable;
    }

    @Override
    public String toString() {
        // isDim is not included in this string.
        return "RefundPrepaidCardData{" +
                "prepaidCardData=" + prepaidCardData +
                ", refundFeeData=" + refundFeeData +
                ", refundPointListData=" + refundPointListData +
                ", isChecked=" + isChecked +
                ", isRefundable=" + isRefundable +
                ", balance=" + balance +
                '}';
    }
}
