/*
 * Pairs a long user id, 0 if never set, with a challenge id string.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetEmChallengeStatisticsRequest {
    private long userId;
    private String challengeId;

    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
