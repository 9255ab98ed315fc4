/*
 * Event stamp card detail with the same reward id, reward type, expiry, end time, message and
 * reason fields as StampCardSpecificData. It extends StampCardBaseData directly, not that class,
 * so the two types cannot be used in place of each other.
 */
package com.dorletec.konaprepaysdk.model.data;

public class StampEventCardSpecificData extends StampCardBaseData {
    private String rewardId;
    private String rewardType;
    private String expiryDate;
    private String endDatetime;
    private String message;
    private String reason;

    public String getEndDatetime() {
        return endDatetime;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getRewardType() {
        return rewardType;
    }
}
