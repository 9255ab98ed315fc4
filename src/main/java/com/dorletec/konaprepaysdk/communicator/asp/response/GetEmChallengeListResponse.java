/*
 * Holds a list of EmChallengeInfoDate, with paging in a PageInfo named pageResponse. The list and
 * the page object are separate fields, so nothing keeps their counts in step.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.io.Serializable;
import java.util.List;

public class GetEmChallengeListResponse implements Serializable {
    private PageInfo pageResponse;
    private List<EmChallengeInfoDate> challengeList;

    public List<EmChallengeInfoDate> getChallengeList() {
        return challengeList;
    }

    public PageInfo getPageResponse() {
        return pageResponse;
    }
}
