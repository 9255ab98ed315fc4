/*
 * Read-only recharge result with a long amount and point, a benefit type, and amountReloaded kept
 * as text.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RechargeFeeBenefitType;

import java.io.Serializable;

public class RechargeKibnetResult implements Serializable {

    private long amount;
    private long point;
    private RechargeFeeBenefitType benefitType;
    private String amountReloaded;

    public long getAmount() {
        return amount;
    }

    public long getPoint() {
        return point;
    }

    /**
     * Returns the stored enum as it is. Despite the Enum suffix, no conversion takes place, unlike
     * the conv-based getters elsewhere in this package.
     */
    public RechargeFeeBenefitType getBenefitTypeEnum() {
        return benefitType;
    }

    public String getAmountReloaded() {
        return amountReloaded;
    }
}
