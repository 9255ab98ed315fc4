/*
 * Holds the long user id, ecoMileageType and yyyy for a yearly statistics request. Each value is
 * set independently.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetEmYearlyStatisticsRequest {
    private long userId;
    private String ecoMileageType;
    /**
     * yyyy is kept as a String, so no numeric or range check applies to it here.
     */
    private String yyyy;

    public void setEcoMileageType(String ecoMileageType) {
        this.ecoMileageType = ecoMileageType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setYyyy(String yyyy) {
        this.yyyy = yyyy;
    }
}
