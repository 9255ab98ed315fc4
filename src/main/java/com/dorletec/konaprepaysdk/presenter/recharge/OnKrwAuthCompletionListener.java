package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.KrwAuthCompletionData;

/**
 * Interface to receive KRW authentication check status information in bank account.
 */
public interface OnKrwAuthCompletionListener extends OnKonaBaseListener {
    /**
     * Receive KRW authentication check status information in bank account.
     *
     * @param resultData KrwAuthCompletionData
     */
    void onSuccess(KrwAuthCompletionData resultData);
}
