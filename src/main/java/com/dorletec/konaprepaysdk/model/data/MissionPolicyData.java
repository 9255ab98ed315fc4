package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class MissionPolicyData implements Serializable {

    private long missionStep;
    private String iconImgUrl;
    private long goalAmt;

    public long getMissionStep() {
        return missionStep;
    }

    public String getIconImgUrl() {
        return iconImgUrl;
    }

    public long getGoalAmt() {
        return goalAmt;
    }
}
