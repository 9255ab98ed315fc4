package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class IssuedCardInfoData implements Serializable {
    private String cardProfile;
    private String serviceId;
    private String cardNo;
    private String cardApplyNo;
    private String cvgCardApplyNo;
    private boolean dgtPreIssuePrd;
    private String feature;

    public String getCardApplyNo() {
        return cardApplyNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardProfile() {
        return cardProfile;
    }

    public String getCvgCardApplyNo() {
        return cvgCardApplyNo;
    }

    public String getFeature() {
        return feature;
    }

    public String getServiceId() {
        return serviceId;
    }

    public boolean isDgtPreIssuePrd() {
        return dgtPreIssuePrd;
    }
}
