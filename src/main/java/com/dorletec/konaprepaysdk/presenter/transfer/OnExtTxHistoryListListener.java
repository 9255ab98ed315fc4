/*
 * Receives one page of transaction-history entries with the paging details TransferPresenter
 * builds for it; failures arrive through the base listener.
 */
package com.dorletec.konaprepaysdk.presenter.transfer;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ExtTxHistoryHistoryData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.List;

public interface OnExtTxHistoryListListener extends OnKonaBaseListener {
    void onSuccess(List<ExtTxHistoryHistoryData> datas, PageInfo info);
}
