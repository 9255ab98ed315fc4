/*
 * Holds one benefit policy: display name and detail, discount rate, point budget, point type and
 * start and end dates. Gson fills it and callers only read it, and the JSON key "detail" maps onto
 * displayDetail.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.BenefitPointType;

import java.io.Serializable;

@SuppressWarnings("unused")
public class BenefitInfoData implements Serializable {

    /**
     * This is an int, so Gson fails to parse a fractional rate such as 5.5, while pointBudget is a
     * double and accepts fractions.
     */
    private int discountRate;
    @SerializedName("detail")
    private String displayDetail;
    private String displayName;
    /**
     * Dates stay as the strings received, and nothing here parses or compares them.
     */
    private String endDate;
    private double pointBudget;
    private BenefitPointType pointType;
    private String policyId;
    private String startDate;

    public int getDiscountRate() {
        return discountRate;
    }

    public String getDisplayDetail() {
        return displayDetail;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEndDate() {
        return endDate;
    }

    public double getPointBudget() {
        return pointBudget;
    }

    public BenefitPointType getPointType() {
        return pointType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getStartDate() {
        return startDate;
    }
}
