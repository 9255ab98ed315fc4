/*
 * Carries one summary row: a type code kept as a string, plus a sum and a saved-point sum as long
 * values; the type becomes a TxPaymentCode only when getTypeEnum is called.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TxPaymentCode;

import java.io.Serializable;

public class TransactionSummaryData implements Serializable {

    private String type;
    private long sum;
    private long savedPointSum;

    public TxPaymentCode getTypeEnum() {
        return TxPaymentCode.conv(type);
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    public long getSavedPointSum() {
        return savedPointSum;
    }
}
