/*
 * A stamp card with its merchant link, counts, policy flag, expiry, reward type and status
 * strings. Most coded fields are stored as strings and converted on read: merchantType through
 * CardMerchantType, policyEnable through YnStatus and detailStatus, which Gson reads from the JSON
 * key statusCode, through RewardCardDetailStatus. The status string is returned raw. Only
 * merchantId and merchantType have setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.CardMerchantType;
import com.dorletec.konaprepaysdk.enums.MerchantType;
import com.dorletec.konaprepaysdk.enums.RewardCardDetailStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class StampCard2Data implements Serializable {

    private long cardNo;
    private String stampId;
    private String merchantId;
    private String merchantType;
    private int currentCount;
    private int targetCount;
    private String policyEnable; // Y or N
    private String expiryDate;
    private String rewardType;
    @SerializedName("statusCode")
    private String detailStatus; // RewardCardDetailStatus
    private String status;//RewardCardStatus

    public StampCard2Data() {
    }

    /**
     * Converts the stored long to text; for example 1234 gives "1234" and an unset value gives
     * "0".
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

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public CardMerchantType getMerchantType() {
        return CardMerchantType.conv(merchantType);
    }

    public YnStatus getPolicyEnable() {
        return YnStatus.convStatus(policyEnable);
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getStampId() {
        return stampId;
    }

    public String getStatus() {
        return status;
    }

    public int getTargetCount() {
        return targetCount;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Both overloads store the enum's getType() string, which getMerchantType later converts back
     * through CardMerchantType.conv; a null argument throws NullPointerException.
     */
    public void setMerchantType(CardMerchantType type) {
        this.merchantType = type.getType();
    }

    public void setMerchantType(MerchantType type) {
        this.merchantType = type.getType();
    }
}
