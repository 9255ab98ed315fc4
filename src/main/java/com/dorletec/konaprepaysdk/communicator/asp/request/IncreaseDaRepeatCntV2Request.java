package com.dorletec.konaprepaysdk.communicator.asp.request;

public class IncreaseDaRepeatCntV2Request {
    private String userId;
    private String creativesIdList;
    private String userKa;

    public void setCreativesIdList(String creativesIdList) {
        this.creativesIdList = creativesIdList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserKa(String userKa) {
        this.userKa = userKa;
    }
}
