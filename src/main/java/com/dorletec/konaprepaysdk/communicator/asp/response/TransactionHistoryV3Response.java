/*
 * Holds one page of version-3 transaction history with its paging counters. There are no setters
 * or constructor, so the fields are filled only reflectively. Any counter left unset reads as 0.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data;
import java.io.Serializable;
import java.util.List;

public class TransactionHistoryV3Response implements Serializable {
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;
    /**
     * Stays null when nothing fills it, so check it before iterating even if totalElements is
     * nonzero.
     */
    private List<TransactionLogV3Data> transactionHistory;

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

    public List<TransactionLogV3Data> getTransactionHistory() {
        return transactionHistory;
    }
}
