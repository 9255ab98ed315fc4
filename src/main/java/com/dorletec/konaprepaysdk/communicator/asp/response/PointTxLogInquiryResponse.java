/*
 * Holds one page of point transaction logs with four paging counters. As with the other paged
 * responses here, each counter is stored as sent and defaults to 0, and the log list is null
 * rather than empty when omitted.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PointTxLogData;

import java.util.List;

import java.io.Serializable;

public class PointTxLogInquiryResponse implements Serializable {

    private List<PointTxLogData> pointLogs;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public List<PointTxLogData> getPointLogs() {
        return pointLogs;
    }

    public int getNumber() {
        return number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
