/*
 * Wraps a list of transaction summary entries behind a single getter; the list is null until
 * something fills the field.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData;
import java.io.Serializable;
import java.util.List;

public class TransactionSummaryResponse implements Serializable {
    private List<TransactionSummaryData> transactionSummary;

    public List<TransactionSummaryData> getTransactionSummary() {
        return transactionSummary;
    }
}
