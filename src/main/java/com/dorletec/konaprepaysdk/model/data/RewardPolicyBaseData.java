package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class RewardPolicyBaseData implements Serializable {

    private String rewardId;
    private YnStatus policyEnable;

    public String getRewardId() {
        return rewardId;
    }

    /**
     * N when the merchant has switched the reward policy off.
     */
    public YnStatus getPolicyEnable() {
        return policyEnable;
    }
}
