package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.KrwAuthData;

/**
 * Interface that returns the status of cancellation of a virtual account that is authenticated
 * by KRW depending on virtual account information.
 */
public interface OnKrwAuthCodeListener extends OnKonaBaseListener {
    /**
     * Receive information on whether the registered physical account is verified through the KRW authentication.
     *
     * @param resultData KrwAuthData
     */
    void onSuccess(KrwAuthData resultData);
}
