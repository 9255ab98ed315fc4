/*
 * Callback receiving a list of EmMileageHistoryData entries together with a PageInfo on success;
 * its other methods come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmMileageHistoryData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.List;

public interface OnEmHistoryListener extends OnKonaBaseListener {
    void onSuccess(List<EmMileageHistoryData> emMileageHistoryDataList, PageInfo pageInfo);
}
