/*
 * A callback whose onSuccess receives one page of DiscountTransactionLogData entries, with the
 * PageInfo returned for that page passed alongside the list.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DiscountTransactionLogData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnTxDiscountLogsListener extends OnKonaBaseListener {
    void onSuccess(List<DiscountTransactionLogData> discountTransactionLogDataList, PageInfo pageInfo);
}
