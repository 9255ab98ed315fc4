/*
 * Success callback for a refund history lookup, delivering RefundHistoryData entries together with
 * a PageInfo describing the paging.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData;

import java.util.List;

public interface OnGetRefundHistoryListener extends OnKonaBaseListener {
    void onSuccess(List<RefundHistoryData> refundHistoryDataList, PageInfo pageInfo);
}
