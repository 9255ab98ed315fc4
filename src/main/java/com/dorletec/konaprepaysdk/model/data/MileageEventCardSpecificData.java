/*
 * Event mileage card figures: target and current amounts as longs, and a mileage id. Two raw
 * strings are turned into enums on each getter call, policyEnable through YnStatus.convStatus and
 * detailStatus through RewardCardDetailStatus.conv.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RewardCardDetailStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class MileageEventCardSpecificData implements Serializable {

    private long targetAmount;
    private long currentAmount;
    private String mileageId;
    private String policyEnable;
    private String detailStatus;

    public long getTargetAmount() {
        return targetAmount;
    }

    public long getCurrentAmount() {
        return currentAmount;
    }

    public String getMileageId() {
        return mileageId;
    }

    public YnStatus getPolicyEnable() {
        return YnStatus.convStatus(policyEnable);
    }

    public RewardCardDetailStatus getDetailStatus() {
        return RewardCardDetailStatus.conv(detailStatus);
    }
}
