package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.CardBenefitMonthlyReqData;

public class GetCardBenefitMonthlyRequest {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Copies the request data's fields; CardBenefitMonthlyReqData carries none yet, so nothing is copied. */
    public void set(CardBenefitMonthlyReqData data) {
    }
}
