/*
 * Receives a list of TransactionLogData entries and a PageInfo in one success call; failures
 * arrive through the inherited OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;

import java.util.List;

public interface OnTransactionLogInquiryListener extends OnKonaBaseListener {
    void onSuccess(List<TransactionLogData> transactionList, PageInfo pageInfo);
}
