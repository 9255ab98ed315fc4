package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.OnboardingStatus;

import java.io.Serializable;

public class UserSimpleInfoV3ReqData implements Serializable {

    private OnboardingStatus onboardingStatusEnum;
    private String onboardingStatus;

    public OnboardingStatus getOnboardingStatusEnum() {
        return onboardingStatusEnum;
    }

    public void setOnboardingStatusEnum(OnboardingStatus onboardingStatusEnum) {
        this.onboardingStatusEnum = onboardingStatusEnum;
    }

    public String getOnboardingStatus() {
        return onboardingStatus;
    }
}
