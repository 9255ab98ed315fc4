/*
 * Wraps one global transaction summary object; the getter returns it directly, null when the
 * source supplied none.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.GlobalTransactionSummaryData;
import java.io.Serializable;

public class GlobalTransactionSummaryResponse implements Serializable {
    private GlobalTransactionSummaryData transactionSummary;

    public GlobalTransactionSummaryData getTransactionSummary() {
        return transactionSummary;
    }
}
