/*
 * Gathers a user's challenge state: mission policies, missions, the challenge itself, a total
 * requested pay amount, the current time, a total goal count and a total mission mileage, all
 * read-only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class UserChallengeInfoData implements Serializable {

    private List<MissionPolicyData> missionPolicies;
    private List<MissionInfoData> missions;
    private ChallengeInfoData challenge;
    private long totalPayReqAmt;
    /**
     * currentTime and totalMissionMileage are kept as strings and returned unparsed.
     */
    private String currentTime;
    private int totalGoalCount;
    private String totalMissionMileage;

    public List<MissionPolicyData> getMissionPolicies() {
        return missionPolicies;
    }

    public List<MissionInfoData> getMissions() {
        return missions;
    }

    public ChallengeInfoData getChallenge() {
        return challenge;
    }

    public long getTotalPayReqAmt() {
        return totalPayReqAmt;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public int getTotalGoalCount() {
        return totalGoalCount;
    }

    public String getTotalMissionMileage() {
        return totalMissionMileage;
    }
}
