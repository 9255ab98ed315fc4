/*
 * Hands a PaymentCodeData result to onSuccess; the failure path is inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PaymentCodeData;

public interface OnTerminalTrPaymentCodeListener extends OnKonaBaseListener {
    void onSuccess(PaymentCodeData paymentCodeData);
}
