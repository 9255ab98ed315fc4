/*
 * Returns a list of TransactionSummaryData through onSuccess, with no paging information; failures
 * arrive via the inherited OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData;

import java.util.List;

public interface OnTransactionSummaryListener extends OnKonaBaseListener {
    void onSuccess(List<TransactionSummaryData> transactionSummaryDataList);
}
