package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;

/**
 * Interface for receiving the result of withdrawal of account
 * through ARS authentication according to Kibnet user information.
 */
public interface OnArsAuthByKibnetListener extends OnKonaBaseWithIntlListener {
    /**
     * Receive the result of ARS authentication.
     *
     * @param txno TXNO
     */
    void onSuccess(String txno);
}
