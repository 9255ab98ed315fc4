/*
 * Describes a payment request with a merchant id, amounts and a check-only flag, each field having
 * both a getter and a setter. The amounts use three different numeric types: totalAmount is a
 * double, vat a long and expAmt an int.
 */
package com.dorletec.konaprepaysdk.communicator.vvan.data;

import java.io.Serializable;

public class KonaPGTransactionData implements Serializable {
    private String merchantId;
    /**
     * A double can hold a fractional amount; narrowing it to vat's long or expAmt's int needs an
     * explicit cast that drops the fraction.
     */
    private double totalAmount;
    private long vat;
    private int expAmt;
    /**
     * A primitive boolean, so it is false unless setOnlyCheck(true) is called.
     */
    private boolean onlyCheck;

    public int getExpAmt() {
        return expAmt;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public long getVat() {
        return vat;
    }

    public boolean isOnlyCheck() {
        return onlyCheck;
    }

    public void setExpAmt(int expAmt) {
        this.expAmt = expAmt;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOnlyCheck(boolean onlyCheck) {
        this.onlyCheck = onlyCheck;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVat(long vat) {
        this.vat = vat;
    }
}
