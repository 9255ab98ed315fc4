/*
 * Callback interface whose onSuccess receives a list of LopOrderResultData along with a PageInfo,
 * so the caller gets the results and their paging details in one call.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.List;

public interface OnLopOrderResultListListener extends OnKonaBaseListener {
    void onSuccess(List<LopOrderResultData> lopOrderResultDataList, PageInfo pageInfo);
}
