package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

/**
 * Interface for receiving result of ARS authentication.
 */
public interface OnArsAuthNumberListener extends OnKonaBaseListener {
    /**
     * Receive the status of account transfer authentication numbers (ARS authentication numbers) according
     * to the account number.
     *
     * @param passCode PassCode
     */
    void onSuccess(String passCode);
}
