/*
 * Callback interface that passes one KonaCardSummaryData to onSuccess, adding only that method to
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData;

public interface OnCardSummaryListener extends OnKonaBaseListener {
    void onSuccess(KonaCardSummaryData konaCardSummaryData);
}
