/*
 * Holds the filters for an Em history request: a long user id, paging data, a challenge id, a date
 * range and a status. Each setter assigns its value directly.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData;

public class GetEmHistoryRequest {
    /**
     * This is a primitive long, so a request built without setUserId carries 0 rather than null.
     */
    private long userId;
    /**
     * This is the caller's EmPageReqData reference, so later changes to that object show up in
     * this request.
     */
    private EmPageReqData pageRequest;
    private String challengeId;
    /**
     * The dates are free Strings; nothing here checks their format or that the start comes before
     * the end.
     */
    private String startDate;
    private String endDate;
    private String status;

    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPageRequest(EmPageReqData pageRequest) {
        this.pageRequest = pageRequest;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
