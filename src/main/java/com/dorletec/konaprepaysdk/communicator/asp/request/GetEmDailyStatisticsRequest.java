package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetEmDailyStatisticsRequest {
    private long userId;
    private String ecoMileageType;
    private String dateInfo;

    public void setDateInfo(String dateInfo) {
        this.dateInfo = dateInfo;
    }

    public void setEcoMileageType(String ecoMileageType) {
        this.ecoMileageType = ecoMileageType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
