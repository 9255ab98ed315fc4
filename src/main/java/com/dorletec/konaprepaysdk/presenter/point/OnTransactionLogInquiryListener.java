/*
 * Listener whose onSuccess passes a List of PointTxLogData with its PageInfo in one call, so
 * paging details arrive with the entries they describe.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PointTxLogData;
import java.util.List;

public interface OnTransactionLogInquiryListener extends OnKonaBaseListener {
    void onSuccess(List<PointTxLogData> pointTxLogDataList, PageInfo pageInfo);
}
