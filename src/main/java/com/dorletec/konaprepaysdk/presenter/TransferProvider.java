/*
 * Declares the trade operations: requesting a trade from a prePayPar string or a TssTradeReqData,
 * reading trade info, and paging the transaction log by page number and size or by an
 * ExtTxHistoryReqData.
 */
package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.model.data.ExtTxHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.TssTradeReqData;
import com.dorletec.konaprepaysdk.presenter.transfer.OnExtTradeInfoListener;
import com.dorletec.konaprepaysdk.presenter.transfer.OnExtTradeResultListener;
import com.dorletec.konaprepaysdk.presenter.transfer.OnExtTxHistoryListListener;

public interface TransferProvider {

    void requestTrade(String prePayPar, OnExtTradeResultListener listener);

    void requestTrade(TssTradeReqData reqData, OnExtTradeResultListener listener);

    void getTradeInfo(OnExtTradeInfoListener listener);

    void getTransactionLog(int pageNo, int pageSize, OnExtTxHistoryListListener listener);

    void getTransactionLog(ExtTxHistoryReqData reqData, OnExtTxHistoryListListener listener);
}
