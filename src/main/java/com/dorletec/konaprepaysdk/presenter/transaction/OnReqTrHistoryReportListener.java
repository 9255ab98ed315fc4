/*
 * Callback whose onSuccess receives a TrHistoryReqData object; other callbacks are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.TrHistoryReqData;

public interface OnReqTrHistoryReportListener extends OnKonaBaseListener {
    void onSuccess(TrHistoryReqData trHistoryReqData);
}
