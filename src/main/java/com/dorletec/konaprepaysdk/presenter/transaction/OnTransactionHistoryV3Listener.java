/*
 * Receives a list of TransactionLogV3Data entries together with a PageInfo in a single success
 * callback; failures use the inherited base listener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data;

import java.util.List;

public interface OnTransactionHistoryV3Listener extends OnKonaBaseListener {
    void onSuccess(List<TransactionLogV3Data> transactionLogV3DataList, PageInfo pageInfo);
}
