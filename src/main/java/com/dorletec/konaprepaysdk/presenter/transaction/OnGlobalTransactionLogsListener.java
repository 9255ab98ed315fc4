/*
 * Listener for getGlobalTransactionLogs. The list is never null, each log carries the envelope's
 * fields, and the page size is the requested one.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.GlobalTransactionLogsData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.List;

public interface OnGlobalTransactionLogsListener extends OnKonaBaseListener {

    void onSuccess(List<GlobalTransactionLogsData> transactionLogsList, PageInfo pageInfo);

}
