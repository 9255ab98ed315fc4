/*
 * One mission step's goals, namely amount, accumulated count and accumulated mileage, all longs,
 * with an icon image URL. It has getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class MissionPolicyData implements Serializable {

    private long missionStep;
    private String iconImgUrl;
    private long goalAmt;
    private long goalAccCount;
    private long goalAccMileage;

    public long getMissionStep() {
        return missionStep;
    }

    public String getIconImgUrl() {
        return iconImgUrl;
    }

    public long getGoalAmt() {
        return goalAmt;
    }

    public long getGoalAccCount() {
        return goalAccCount;
    }

    public long getGoalAccMileage() {
        return goalAccMileage;
    }
}
