package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetRefundPointListRequest {
    private String aspId;
    private String userId;
    private String refundParList;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setRefundParList(String refundParList) {
        this.refundParList = refundParList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
