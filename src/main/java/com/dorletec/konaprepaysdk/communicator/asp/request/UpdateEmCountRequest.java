package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UpdateEmCountRequest {
    private long userId;
    private String ecoMileageType;
    private String countInfos;

    public void setCountInfos(String countInfos) {
        this.countInfos = countInfos;
    }

    public void setEcoMileageType(String ecoMileageType) {
        this.ecoMileageType = ecoMileageType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
