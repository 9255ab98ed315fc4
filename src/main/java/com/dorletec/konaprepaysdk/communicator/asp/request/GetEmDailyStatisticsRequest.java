/*
 * Holds the long user id, the ecoMileageType string and an EmDateInfoData for a daily statistics
 * request, and each setter stores its argument as passed without checking it.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.EmDateInfoData;

public class GetEmDailyStatisticsRequest {
    private long userId;
    private String ecoMileageType;
    /**
     * This keeps the caller's EmDateInfoData object itself rather than a copy, and it stays null
     * until setDateInfo is called.
     */
    private EmDateInfoData dateInfo;

    public void setDateInfo(EmDateInfoData dateInfo) {
        this.dateInfo = dateInfo;
    }

    public void setEcoMileageType(String ecoMileageType) {
        this.ecoMileageType = ecoMileageType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
