/*
 * Callback delivering a String to onSuccess; remaining callbacks are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnPaymentEmvQrCodeListener extends OnKonaBaseListener {
    void onSuccess(String value);
}
