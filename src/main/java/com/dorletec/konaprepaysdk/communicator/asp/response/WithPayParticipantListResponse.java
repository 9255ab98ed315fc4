/*
 * Pairs paging details with a list of participant entries.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.List;

import java.io.Serializable;

public class WithPayParticipantListResponse implements Serializable {

    private PageInfo pageInfo;
    /**
     * The elements are plain Object, so callers must inspect or cast each one; their runtime type
     * depends on whatever fills the list.
     */
    private List<Object> participantInfos;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public List<Object> getParticipantInfos() {
        return participantInfos;
    }
}
