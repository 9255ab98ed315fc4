/*
 * Holds a userId, an mpaId and a prospectiveCardId, all strings set independently;
 * KonaCardSummaryRequest carries the same first two.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ParForUiccRequest {

    private String userId;
    private String mpaId;
    private String prospectiveCardId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setProspectiveCardId(String prospectiveCardId) {
        this.prospectiveCardId = prospectiveCardId;
    }
}
