/*
 * Read-only breakdown of an order's payment into a menu amount, separate tip parts, discounts and
 * orgAmount, plus two identifiers. The amounts are primitive longs, so absent ones read as 0. No
 * total is computed here, and par can be set but has no getter in this class.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopPaymentResultData implements Serializable {

    private String par;
    private String nrNumber;
    /**
     * Each tip part is its own long. Summing them, for example 500 + 1000 + 0 = 1500, is left to
     * callers.
     */
    private long tipExtraDongAmount;
    private long tipExtraHourAmount;
    private long menuAmount;
    private long tipAmount;
    private long tipGradeAmount;
    private long discountAmount;
    private long discountAmountPickup;
    private long orgAmount;

    public void setPar(String par) {
        this.par = par;
    }

    public String getNrNumber() {
        return nrNumber;
    }

    public long getTipExtraDongAmount() {
        return tipExtraDongAmount;
    }

    public long getTipExtraHourAmount() {
        return tipExtraHourAmount;
    }

    public long getMenuAmount() {
        return menuAmount;
    }

    public long getTipAmount() {
        return tipAmount;
    }

    public long getTipGradeAmount() {
        return tipGradeAmount;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public long getDiscountAmountPickup() {
        return discountAmountPickup;
    }

    public long getOrgAmount() {
        return orgAmount;
    }
}
