/*
 * Extends PaymentInputData with three string fields, each with a plain getter and setter. The
 * amounts stay strings here, so any parsing or number format is left to the code that reads them.
 * These accessors do not touch the fields inherited from the base class.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.konasl.konapayment.sdk.card.PaymentInputData;

/**
 * Payment input with the optional extra amount and the acquirer's id and discount amount.
 */
public class PaymentInputExtData extends PaymentInputData {

    private String expAmt;
    private String acquirerId;
    private String acquirerDiscountAmt;

    public String getExpAmt() {
        return expAmt;
    }

    public void setExpAmt(String expAmt) {
        this.expAmt = expAmt;
    }

    public String getAcquirerId() {
        return acquirerId;
    }

    public void setAcquirerId(String acquirerId) {
        this.acquirerId = acquirerId;
    }

    public String getAcquirerDiscountAmt() {
        return acquirerDiscountAmt;
    }

    public void setAcquirerDiscountAmt(String acquirerDiscountAmt) {
        this.acquirerDiscountAmt = acquirerDiscountAmt;
    }
}
