/*
 * Holds one page of benefit transaction logs with four paging counters. The counters are stored as
 * given; nothing here checks, for instance, that numberOfElements matches the list length.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.BenefitLogData;
import java.io.Serializable;
import java.util.List;

public class GetTxBenefitLogListResponse implements Serializable {
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;
    /**
     * Null rather than empty when no list was supplied.
     */
    private List<BenefitLogData> transactionLogs;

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

    public List<BenefitLogData> getTransactionLogs() {
        return transactionLogs;
    }
}
