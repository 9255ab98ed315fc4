/*
 * Pairs a base amount with a tip amount, both longs, exposed read-only through getters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopTipGradeData implements Serializable {

    private long baseAmount;
    private long tipAmount;

    public long getBaseAmount() {
        return baseAmount;
    }

    public long getTipAmount() {
        return tipAmount;
    }
}
