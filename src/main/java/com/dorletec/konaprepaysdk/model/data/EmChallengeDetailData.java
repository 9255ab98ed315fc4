/*
 * Read-only Serializable view of one challenge: top-level card and donation fields, nested policy,
 * progress and budget objects, and lists of mission policies and mission progress. The nested
 * types only hold fields; ChallengePolicyInfo in turn nests ChallengePlayDate and
 * ChallengeRestriction. Enable flags and dates are kept as strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class EmChallengeDetailData implements Serializable {
    private String serverTime;
    private String donationName;
    private String cardName;
    private String cardNo;
    private String autoConversionEnabled;
    private String autoDonationEnabled;
    private String donationId;
    private EmChallengeDetailData.ChallengePolicyInfo challengePolicyInfo;
    private EmChallengeDetailData.ChallengeProgressInfo challengeProgressInfo;
    private EmChallengeDetailData.ChallengeBudget challengeBudget;
    private List<EmMissionPolicyData> missionPolicyInfos;
    private List<EmChallengeDetailData.MissionProgressInfo> missionProgressInfos;

    /**
     * Policy side of the challenge: owner id, total move count, play dates, point policy id, and
     * the restriction holding the daily count limit.
     */
    @Getter
    public static class ChallengePolicyInfo implements Serializable {
        private String kaId;
        private int totalMoveCount;
        private ChallengePlayDate challengePlayDate;
        private String pointPolicyId;
        private ChallengeRestriction challengeRestriction;
    }

    @Getter
    public static class ChallengeRestriction implements Serializable {
        private long dailyCountLimit;
    }

    @Getter
    public static class ChallengePlayDate implements Serializable {
        private String startDate;
        private String endDate;
    }

    /**
     * Progress side, holding a completion flag and its own totalMoveCount, separate from the
     * policy's field of the same name.
     */
    @Getter
    public static class ChallengeProgressInfo implements Serializable {
        private boolean completed;
        private int totalMoveCount;
    }

    /**
     * Holds only the remaining budget, as a long.
     */
    @Getter
    public static class ChallengeBudget implements Serializable {
        private long restBudget;
    }

    /**
     * One mission progress entry: a long step number, completion date and conversion deadline as
     * strings, and a converted flag.
     */
    @Getter
    public static class MissionProgressInfo implements Serializable {
        private long step;
        private String completeDate;
        private String conversionDeadline;
        private boolean converted;
    }
}
