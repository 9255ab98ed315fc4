/*
 * Holds one page of discount transaction logs with four paging counters, all read-only through
 * getters. Because the fields have no setters, only deserialization or reflection can set them;
 * otherwise the ints read 0 and the list reads null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.DiscountTransactionLogData;

import java.util.List;

import java.io.Serializable;

public class GetTxDiscountLogsResponse implements Serializable {

    private List<DiscountTransactionLogData> transactionLogs;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public List<DiscountTransactionLogData> getTransactionLogs() {
        return transactionLogs;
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
