/*
 * Listener whose onSuccess receives one SummaryPointInfoData; other members are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.SummaryPointInfoData;

public interface OnSummaryPointInfoListener extends OnKonaBaseListener {
    void onSuccess(SummaryPointInfoData summaryPointInfoData);
}
