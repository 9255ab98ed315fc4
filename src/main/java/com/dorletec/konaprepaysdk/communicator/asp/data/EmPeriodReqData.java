/*
 * Holds a start and an end date as strings with getters and setters. Nothing parses them or checks
 * that the start comes before the end.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class EmPeriodReqData implements Serializable {
    private String startDate;
    private String endDate;

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
