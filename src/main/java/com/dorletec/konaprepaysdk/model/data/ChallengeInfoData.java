/*
 * Read-only serializable description of one challenge: its ids, display name and URL, a date
 * range, goal and mission counts, limits and mileage settings.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ChallengeInfoData implements Serializable {
    private String kaId;
    private String pointPolicyId;
    private String challengeId;
    private String aflChallengeId;
    private String displayChallengeName;
    /**
     * Both dates stay raw strings; nothing here parses them or rejects fromDt falling after toDt.
     */
    private String fromDt;
    private String toDt;
    private YnStatus depositExistsYn;
    private long challengeGoalCount;
    private long missionTotalCount;
    private long limitAccCountDay;
    private long countUnit;
    private long countPerMileage;
    private String limitPeriod;
    private String displayUrl;
    private String paymentsProviderGrpId;
}
