/*
 * Holds two read-only long discount amounts, avgAccDiscountAmount and maxAccDiscountAmount. Each
 * reads as 0 when absent.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopStatisticsByAspData implements Serializable {

    private long avgAccDiscountAmount;
    private long maxAccDiscountAmount;

    public long getAvgAccDiscountAmount() {
        return avgAccDiscountAmount;
    }

    public long getMaxAccDiscountAmount() {
        return maxAccDiscountAmount;
    }
}
