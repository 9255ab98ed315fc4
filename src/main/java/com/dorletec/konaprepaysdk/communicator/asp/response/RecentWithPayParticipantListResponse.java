/*
 * Carries participant entries typed only as Object, so callers must cast each element.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.util.List;

import java.io.Serializable;

public class RecentWithPayParticipantListResponse implements Serializable {

    private List<Object> participantInfos;

    public List<Object> getParticipantInfos() {
        return participantInfos;
    }
}
