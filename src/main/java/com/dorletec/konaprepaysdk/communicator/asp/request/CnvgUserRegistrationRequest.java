package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CnvgUserRegistrationRequest {
    private String userId;
    private String cnvgAspId;
    private String tcIdList;

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setTcIdList(String tcIdList) {
        this.tcIdList = tcIdList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
