/*
 * Success callback for a single StableCoinTransactionData record, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.StableCoinTransactionData;

public interface OnStableCoinHistoryDetailListener extends OnKonaBaseListener {
    void onSuccess(StableCoinTransactionData data);

}
