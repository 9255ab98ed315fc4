/*
 * Holds one long, accDiscountAmount, read-only; it reads zero until filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopStatisticsByUserData implements Serializable {

    private long accDiscountAmount;

    public long getAccDiscountAmount() {
        return accDiscountAmount;
    }
}
