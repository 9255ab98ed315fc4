/*
 * Stamp state: an id, a current count that defaults to 0, and a detail status. The detail status
 * is stored raw and converted by RewardCardDetailStatus.conv on every read.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RewardCardDetailStatus;

import java.io.Serializable;

public class LopStampData implements Serializable {

    private String detailStatus;
    private int currentCount;
    private String stampId;

    public RewardCardDetailStatus getDetailStatus() {
        return RewardCardDetailStatus.conv(detailStatus);
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public String getStampId() {
        return stampId;
    }
}
