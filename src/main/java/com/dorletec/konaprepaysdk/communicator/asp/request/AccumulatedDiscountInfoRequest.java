/*
 * Asks for accumulated discount data by user id, target month and ka id. The month is free text
 * with no format check.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AccumulatedDiscountInfoRequest {
    private String userId;
    private String targetMonth;
    private String kaId;

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setTargetMonth(String targetMonth) {
        this.targetMonth = targetMonth;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
