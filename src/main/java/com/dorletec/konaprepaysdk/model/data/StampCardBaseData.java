/*
 * Shared base for stamp card records: card number, stamp id, current and target counts, a Y/N
 * policy flag and two status codes, with detailStatus read by Gson from the JSON key statusCode.
 * Coded strings become enums in their getters, and subclasses add policy or reward details.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.RewardCardDetailStatus;
import com.dorletec.konaprepaysdk.enums.RewardCardStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class StampCardBaseData implements Serializable {
    private long cardNo;
    private String stampId;
    private int currentCount;
    private int targetCount;

    private String policyEnable; // Y or N
    @SerializedName("statusCode")
    private String detailStatus; // RewardCardDetailStatus
    private String status;//RewardCardStatus

    /**
     * String.valueOf turns the long into text, so an unset card number reads "0".
     */
    public String getCardNo() {
        return String.valueOf(cardNo);
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public RewardCardDetailStatus getDetailStatus() {
        return RewardCardDetailStatus.conv(detailStatus);
    }

    public YnStatus getPolicyEnable() {
        return YnStatus.convStatus(policyEnable);
    }

    public String getStampId() {
        return stampId;
    }

    public RewardCardStatus getStatus() {
        return RewardCardStatus.conv(status);
    }

    public int getTargetCount() {
        return targetCount;
    }

    /**
     * True only when getPolicyEnable returns YnStatus.Y; every other result gives false.
     */
    public boolean isPolicyEnable() {
        return YnStatus.Y == getPolicyEnable();
    }
}
