/*
 * Callback interface that passes a single LuckySummaryAtHomeData to onSuccess, alongside the
 * members inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LuckySummaryAtHomeData;

public interface OnLuckySummaryAtHomeListener extends OnKonaBaseListener {
    void onSuccess(LuckySummaryAtHomeData luckySummaryAtHomeData);
}
