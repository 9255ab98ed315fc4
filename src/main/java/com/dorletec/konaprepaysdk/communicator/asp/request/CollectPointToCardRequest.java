package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CollectPointToCardRequest {
    private String userId;
    private String fromCardNo;
    private String toCardNo;
    private String policyIdList;

    public void setFromCardNo(String fromCardNo) {
        this.fromCardNo = fromCardNo;
    }

    public void setPolicyIdList(String policyIdList) {
        this.policyIdList = policyIdList;
    }

    public void setToCardNo(String toCardNo) {
        this.toCardNo = toCardNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
