/*
 * Read-only mission state: a MissionStatus held directly as an enum, and the mileage, step,
 * completion date and expiry date as strings. It also has an int goal count and a nested MissionPk
 * key.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.MissionStatus;

import java.io.Serializable;

public class MissionInfoData implements Serializable {

    private MissionStatus status;
    private String missionMileage;
    /**
     * The step appears twice, here as a String and in MissionPk as a long. Nothing in this class
     * ties the two values together.
     */
    private String missionStep;
    private int missionGoalCount;
    private MissionInfoData.MissionPk missionPk;
    private String completeDt;
    private String expiryPayDt;

    public MissionStatus getStatus() {
        return status;
    }

    public String getMissionMileage() {
        return missionMileage;
    }

    public String getMissionStep() {
        return missionStep;
    }

    public int getMissionGoalCount() {
        return missionGoalCount;
    }

    public String getCompleteDt() {
        return completeDt;
    }

    public String getExpiryPayDt() {
        return expiryPayDt;
    }

    public MissionInfoData.MissionPk getMissionPk() {
        return missionPk;
    }

    /**
     * The key of the mission: its step.
     */
    public static class MissionPk implements Serializable {
        private long missionStep;

        public long getMissionStep() {
            return missionStep;
        }
    }
}
