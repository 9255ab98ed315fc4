/*
 * Listener for paged stablecoin history, whose onSuccess gets a list of StableCoinTransactionData
 * entries together with a PageInfo in a single call.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.StableCoinTransactionData;

import java.util.List;

public interface OnStableCoinHistoryListener extends OnKonaBaseListener {
    void onSuccess(List<StableCoinTransactionData> dataList, PageInfo pageInfo);

}
