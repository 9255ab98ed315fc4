/*
 * One stamp history entry: a count, created, updated and approval times held as long numbers, a
 * type string, and a reward status code converted to RewardResultStatus on each read.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RewardResultStatus;

import java.io.Serializable;

public class StampHistoryData implements Serializable {
    private int count;
    /**
     * Times are kept as raw long values with no conversion; an unset time reads as 0.
     */
    private long created;
    private long updated;
    private String type;
    private long approvalDatetime;
    private String rewardStatus; // RewardResultStatus

    public long getApprovalDatetime() {
        return approvalDatetime;
    }

    public int getCount() {
        return count;
    }

    public long getCreated() {
        return created;
    }

    public RewardResultStatus getRewardStatus() {
        return RewardResultStatus.conv(rewardStatus);
    }

    public String getType() {
        return type;
    }

    public long getUpdated() {
        return updated;
    }
}
