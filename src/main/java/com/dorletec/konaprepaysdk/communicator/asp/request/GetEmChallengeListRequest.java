/*
 * Builds a challenge list query for a numeric user and ASP, with an EmPageReqData page, a list of
 * kaId strings and three status or type strings.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData;

public class GetEmChallengeListRequest {
    private String aspId;
    /**
     * A long, so it reads 0 if never set.
     */
    private long userId;
    private EmPageReqData pageRequest;
    /**
     * Named kaId but holds a list; the setter keeps the caller's list reference, and null or empty
     * lists are stored as given.
     */
    private List<String> kaId;
    private String ecoMileageType;
    private String participationStatus;
    private String challengeStatus;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setChallengeStatus(String challengeStatus) {
        this.challengeStatus = challengeStatus;
    }

    public void setEcoMileageType(String ecoMileageType) {
        this.ecoMileageType = ecoMileageType;
    }

    public void setKaId(List<String> kaId) {
        this.kaId = kaId;
    }

    public void setPageRequest(EmPageReqData pageRequest) {
        this.pageRequest = pageRequest;
    }

    public void setParticipationStatus(String participationStatus) {
        this.participationStatus = participationStatus;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
