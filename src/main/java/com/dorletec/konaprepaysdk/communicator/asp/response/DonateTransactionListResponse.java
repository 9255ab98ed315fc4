/*
 * Holds one page of DonationTransactionData with four int counters, laid out like
 * DonatePlanListResponse. The counts are returned as stored; nothing here checks that
 * numberOfElements equals content.size() or that number stays below totalPages.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.DonationTransactionData;
import java.util.List;

import java.io.Serializable;

public class DonateTransactionListResponse implements Serializable {
    private List<DonationTransactionData> content;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public List<DonationTransactionData> getContent() {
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
