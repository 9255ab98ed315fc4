package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ChallengeInfoData implements Serializable {
    private String kaId;
    private String pointPolicyId;
    private String challengeId;
    private String aflChallengeId;
    private String displayChallengeName;
    private String fromDt;
    private String toDt;
}
