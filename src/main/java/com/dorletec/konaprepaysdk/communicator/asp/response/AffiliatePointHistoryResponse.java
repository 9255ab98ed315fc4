/*
 * Read-only page of AffiliatePointHistoryData with four int counters and no server timestamp.
 * Nothing ties the counters to content, so numberOfElements need not equal content.size(), and
 * content may be null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData;
import java.util.List;

import java.io.Serializable;

public class AffiliatePointHistoryResponse implements Serializable {
    private List<AffiliatePointHistoryData> content;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public List<AffiliatePointHistoryData> getContent() {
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
