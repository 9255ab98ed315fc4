/*
 * Callback interface for a paged result: onSuccess receives a java.util.List of StampHistoryData
 * first, followed by the PageInfo describing that result.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.StampHistoryData;
import java.util.List;

public interface OnStampHistoryListener extends OnKonaBaseListener {
    void onSuccess(List<StampHistoryData> stampHistoryDataList, PageInfo pageInfo);
}
