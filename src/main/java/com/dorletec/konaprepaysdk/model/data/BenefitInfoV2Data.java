/*
 * Holds a benefit policy with more detail than BenefitInfoData. It has the same rate, budget,
 * point type, dates and names, plus a criteria amount, landing URL, exhibit texts for disbursement
 * and recharge limits, a popup flag and a nested BenefitAdditionalInfoData. Gson fills all of it,
 * and only displayDetail is renamed, from the key "detail".
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.BenefitPointType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

@SuppressWarnings("unused")
public class BenefitInfoV2Data implements Serializable {

    private long criteriaAmt;
    private int discountRate;
    private double pointBudget;
    private BenefitPointType pointType;
    /**
     * This and rechargeLimitAmtExhibit are strings, not numbers, and are returned exactly as
     * received, with no formatting or arithmetic applied.
     */
    private String disbursementLimitExhibit;
    private String landingUrl;
    private String policyId;
    private String rechargeLimitAmtExhibit;
    private String endDate;
    private String startDate;
    private String displayName;
    @SerializedName("detail")
    private String displayDetail;
    /**
     * The raw string is kept here, and getIncentivePopupExhibitExposureYnEnum converts it through
     * YnStatus.convStatus on each call.
     */
    private String incentivePopupExhibitExposureYn;

    /**
     * Gson parses this nested object as a whole. It stays null when the key is absent, so callers
     * must check getAdditionalInfo before reading its fields.
     */
    private BenefitAdditionalInfoData additionalInfo;

    public BenefitAdditionalInfoData getAdditionalInfo() {
        return additionalInfo;
    }

    public long getCriteriaAmt() {
        return criteriaAmt;
    }

    public String getDisbursementLimitExhibit() {
        return disbursementLimitExhibit;
    }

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

    public String getIncentivePopupExhibitExposureYn() {
        return incentivePopupExhibitExposureYn;
    }

    public YnStatus getIncentivePopupExhibitExposureYnEnum() {
        return YnStatus.convStatus(incentivePopupExhibitExposureYn);
    }

    public String getLandingUrl() {
        return landingUrl;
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

    public String getRechargeLimitAmtExhibit() {
        return rechargeLimitAmtExhibit;
    }

    public String getStartDate() {
        return startDate;
    }
}
