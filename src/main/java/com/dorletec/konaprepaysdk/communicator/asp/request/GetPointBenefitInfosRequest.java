/*
 * Query data for fetching a user's point benefit details for one inquiry month, with service,
 * kaId, reward type and sub type alongside.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetPointBenefitInfosRequest {
    private String userId;
    private String aspId;
    /**
     * A plain string with no format check here, so the caller must supply it in the form the
     * endpoint expects.
     */
    private String inquiryMonth;
    private String serviceId;
    private String kaId;
    private String rewardType;
    private String subType;

    public GetPointBenefitInfosRequest() { }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setInquiryMonth(String inquiryMonth) {
        this.inquiryMonth = inquiryMonth;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

}
