/*
 * Listener whose onSuccess receives a PointSummaryInfoData; it extends OnKonaBaseWithIntlListener
 * rather than OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoData;

public interface OnPointSummaryListener extends OnKonaBaseWithIntlListener {
    void onSuccess(PointSummaryInfoData pointSummaryInfoData);
}
