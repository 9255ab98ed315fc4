/*
 * Asks for a user's benefits for one month, scoped by aspId and kaId.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UserBenefitRequest {
    private String aspId;
    private String userId;
    private String kaId;
    /**
     * A plain String, and its format is not checked here.
     */
    private String month;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
