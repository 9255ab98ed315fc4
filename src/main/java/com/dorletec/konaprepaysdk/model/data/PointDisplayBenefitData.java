/*
 * Pairs nested benefit info with a remaining and a total point amount, both longs; the class
 * stores these values as given and computes nothing from them.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PointDisplayBenefitData implements Serializable {

    private CurrentPointBenefitInfoData benefitInfo;
    private long remainAmt;
    private long totalAmt;

    public CurrentPointBenefitInfoData getBenefitInfo() {
        return benefitInfo;
    }

    public long getRemainAmt() {
        return remainAmt;
    }

    public long getTotalAmt() {
        return totalAmt;
    }
}
