/*
 * Read-only snapshot of one point benefit: its sub type, discount rate, policy id, end date,
 * reward availability, remaining amount, nested benefit info, and monthly and annual accumulated
 * amounts with their limits.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointSubType;

import java.io.Serializable;

public class PointBenefitInfosData implements Serializable {

    private PointSubType subType;
    private double discountRate;
    private String policyId;
    private String endDate;
    private boolean isAvailableReward;
    private long remainAmt;
    private CurrentPointBenefitInfoData benefitInfo;
    /**
     * Kept as a long, while endDate stays a string; nothing in the class relates the two.
     */
    private long serverCurrentDateTime;
    /**
     * Limits and accumulated totals come in monthly and annual pairs, and the class derives
     * nothing from them; remainAmt and remainRate are stored values, not computed ones.
     */
    private long accAmtLimitMonthly;
    private long accAmtLimitAnnual;
    private long accAmtMonthly;
    private long accAmtAnnual;
    private long remainRate;

    public PointSubType getSubType() {
        return subType;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isAvailableReward() {
        return isAvailableReward;
    }

    public long getRemainAmt() {
        return remainAmt;
    }

    public CurrentPointBenefitInfoData getBenefitInfo() {
        return benefitInfo;
    }

    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }

    public long getAccAmtLimitMonthly() {
        return accAmtLimitMonthly;
    }

    public long getAccAmtLimitAnnual() {
        return accAmtLimitAnnual;
    }

    public long getAccAmtMonthly() {
        return accAmtMonthly;
    }

    public long getAccAmtAnnual() {
        return accAmtAnnual;
    }

    public long getRemainRate() {
        return remainRate;
    }
}
