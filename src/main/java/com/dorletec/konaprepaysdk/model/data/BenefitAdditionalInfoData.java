/*
 * Holds extra settings for a benefit: a min and max value, guide texts, a colour code and two
 * flags. Each flag is stored as a string and is also offered as a YnStatus through
 * YnStatus.convStatus, which runs again on every call.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

@SuppressWarnings("unused")
public class BenefitAdditionalInfoData implements Serializable {

    /**
     * Both bounds are longs that default to 0 when their keys are absent, so a missing value can't
     * be told apart from a real zero.
     */
    private long maxValue;
    private long minValue;
    private String budgetGuideInfo;
    private String colorCode;
    /**
     * The Enum getters convert this raw string, so a string comparison and a YnStatus comparison
     * both start from the same stored value.
     */
    private String completedYn;
    private String disbursementGuideInfo;
    private String displayBudgetRateYn;

    public String getBudgetGuideInfo() {
        return budgetGuideInfo;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getCompletedYn() {
        return completedYn;
    }

    public YnStatus getCompletedYnEnum() {
        return YnStatus.convStatus(completedYn);
    }

    public String getDisbursementGuideInfo() {
        return disbursementGuideInfo;
    }

    public String getDisplayBudgetRateYn() {
        return displayBudgetRateYn;
    }

    public YnStatus getDisplayBudgetRateYnEnum() {
        return YnStatus.convStatus(displayBudgetRateYn);
    }

    public long getMaxValue() {
        return maxValue;
    }

    public long getMinValue() {
        return minValue;
    }
}
