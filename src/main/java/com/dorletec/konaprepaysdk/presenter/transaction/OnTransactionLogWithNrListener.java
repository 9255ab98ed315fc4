/*
 * Delivers a single TransactionLogData on success, unlike the list-based log listeners; failures
 * use the inherited callback.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;

public interface OnTransactionLogWithNrListener extends OnKonaBaseListener {
    void onSuccess(TransactionLogData transactionLogData);
}
