/*
 * A read-only mileage card row: card number, mileage id, policy name, and current and target
 * amounts. It also holds a policy flag and a detail status, kept as strings and turned into
 * YnStatus and RewardCardDetailStatus by their getters.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.RewardCardDetailStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class MileageCardData implements Serializable {

    private String cardNo;
    private String mileageId;
    private String policyName;
    private long currentAmount;
    private long targetAmount;

    private String policyEnable; // Y or N
    /**
     * Filled from JSON key statusCode, as in StampCardBaseData.
     */
    @SerializedName("statusCode")
    private String detailStatus; // RewardCardDetailStatus

    public String getCardNo() {
        return cardNo;
    }

    public String getMileageId() {
        return mileageId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public long getCurrentAmount() {
        return currentAmount;
    }

    public long getTargetAmount() {
        return targetAmount;
    }

    public YnStatus getPolicyEnable() {
        // YnStatus.convStatus interprets the stored policyEnable string on every call.
        return YnStatus.convStatus(policyEnable);
    }

    public RewardCardDetailStatus getDetailStatus() {
        return RewardCardDetailStatus.conv(detailStatus);
    }
}
