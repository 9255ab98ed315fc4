package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetCardBenefitMonthlyRequest {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
