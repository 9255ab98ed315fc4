/*
 * Listener whose onSuccess receives one PointLogsResData; other members come from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointLogsResData;

public interface OnPointTxLogInquiryListener extends OnKonaBaseListener {
    void onSuccess(PointLogsResData pointLogsResData);
}
