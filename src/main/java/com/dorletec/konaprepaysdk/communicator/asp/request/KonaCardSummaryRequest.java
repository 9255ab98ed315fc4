/*
 * Pairs a userId with an mpaId for one card summary request; both are plain settable strings.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class KonaCardSummaryRequest {
    private String userId;
    private String mpaId;

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
