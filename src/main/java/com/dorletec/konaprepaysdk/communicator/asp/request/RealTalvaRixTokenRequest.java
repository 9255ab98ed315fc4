/*
 * Carries a userId and a list of prospective card ids; the list reference is stored as passed, so
 * later changes to that list are visible here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class RealTalvaRixTokenRequest {

    private String userId;
    private List<String> prospectiveCardIds;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProspectiveCardIds(List<String> prospectiveCardIds) {
        this.prospectiveCardIds = prospectiveCardIds;
    }
}
