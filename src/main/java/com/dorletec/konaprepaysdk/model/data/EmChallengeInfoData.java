/*
 * Read-only Serializable challenge summary. Display and limit fields are strings, counts and
 * budget figures are long, mission policies are EmMissionPolicyData, and the enable flags are
 * strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class EmChallengeInfoData implements Serializable {
    private String kaId;
    private String serviceName;
    private String serviceMascotImageUrl;
    private String ageLimitStartYear;
    private String ageLimitEndYear;
    private String genderLimit;
    private String challengeDisplayName;
    private String startDate;
    private String endDate;
    private String serverTime;
    /**
     * Stays raw text, whereas EmChallengeListReqData filters by the EmChallengeStatus enum.
     */
    private String status;
    private String notice;
    private long totalCount;
    private long dailyCountLimit;
    private long basedCount;
    private long countPerMileage;
    private long restBudget;
    private long budget;
    private List<EmMissionPolicyData> missionPolicies;
    private String autoConversionEnabled;
    private String autoDonationEnabled;
    private String pointPolicyId;
    private String donationId;
}
