/*
 * Request carrying a kaId and an onboarding status held twice, once as the enum and once as its
 * name.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.OnboardingStatus;

import java.io.Serializable;

public class UserSimpleInfoV3ReqData implements Serializable {

    private OnboardingStatus onboardingStatusEnum;
    private String onboardingStatus;
    private String kaId;

    public OnboardingStatus getOnboardingStatusEnum() {
        return onboardingStatusEnum;
    }

    public void setOnboardingStatusEnum(OnboardingStatus onboardingStatusEnum) {
        this.onboardingStatusEnum = onboardingStatusEnum;
        // Keeps the String in step with the enum, so a constant named X gives "X"; passing null
        // clears both fields instead of throwing from name().
        this.onboardingStatus = onboardingStatusEnum == null ? null : onboardingStatusEnum.name();
    }

    public String getOnboardingStatus() {
        return onboardingStatus;
    }

    public String getKaId() {
        return kaId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }
}
