/*
 * Callback interface for a paged result: onSuccess receives a java.util.List of MileageHistoryData
 * followed by the PageInfo describing that result.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MileageHistoryData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnMileageHistoryListener extends OnKonaBaseListener {
    void onSuccess(List<MileageHistoryData> mileageHistoryDataList, PageInfo pageInfo);
}
