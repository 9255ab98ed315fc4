/*
 * Holds one page of refund history entries with the paging counters; each int defaults to 0 and
 * the list to null when the source gave no value.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.util.List;
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData;

import java.io.Serializable;

public class GetRefundHistoryResponse implements Serializable {
    /**
     * Same instance as returned by getContent, not a copy.
     */
    private List<RefundHistoryData> content;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public List<RefundHistoryData> getContent() {
        return content;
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
