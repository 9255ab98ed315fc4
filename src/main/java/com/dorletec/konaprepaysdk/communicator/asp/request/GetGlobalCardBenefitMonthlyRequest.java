package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.GlobalCardBenefitMonthlyReqData;

public class GetGlobalCardBenefitMonthlyRequest {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Copies the request data's fields; GlobalCardBenefitMonthlyReqData carries none yet, so nothing is copied. */
    public void set(GlobalCardBenefitMonthlyReqData data) {
    }
}
