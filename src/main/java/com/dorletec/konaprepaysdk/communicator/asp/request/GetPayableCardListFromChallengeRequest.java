/*
 * Carries a long user id, kaId and policyId for the payable card list call.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetPayableCardListFromChallengeRequest {
    /**
     * This is zero until setUserId is called.
     */
    private long userId;
    private String kaId;
    private String policyId;

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
