/*
 * One mileage history entry: a type string, an accumulated amount, and an approval time held as a
 * long. It also holds a reward status, kept as a string and converted by RewardResultStatus.conv
 * in its getter.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RewardResultStatus;

import java.io.Serializable;

public class MileageHistoryData implements Serializable {
    private String type;
    private String rewardStatus; // RewardResultStatus
    private long accumAmount;
    private long approvalDatetime;

    public String getType() {
        return type;
    }

    public RewardResultStatus getRewardStatus() {
        return RewardResultStatus.conv(rewardStatus);
    }

    public long getAccumAmount() {
        return accumAmount;
    }

    public long getApprovalDatetime() {
        return approvalDatetime;
    }
}
