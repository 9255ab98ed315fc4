/*
 * Carries only a challenge id, with no user field, unlike the detail request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetEmChallengeInfoRequest {
    private String challengeId;

    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }
}
