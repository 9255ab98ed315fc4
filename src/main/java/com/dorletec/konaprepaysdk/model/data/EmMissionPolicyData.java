/*
 * Read-only description of one mission step: move count, icon image URL, achieved mileage and
 * reward cash, all long except the URL.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmMissionPolicyData implements Serializable {
    private long step;
    private long moveCount;
    private String iconImageUrl;
    private long achievedMileage;
    private long rewardCash;
}
