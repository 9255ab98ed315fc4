package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetCardBenefitSummaryRequest {
    private String aspId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }
}
