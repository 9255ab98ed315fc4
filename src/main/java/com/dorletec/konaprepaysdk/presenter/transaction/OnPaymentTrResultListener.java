/*
 * Receives a PaymentTrResult through onSuccess; failures arrive through the inherited
 * OnKonaBaseListener callback.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PaymentTrResult;

public interface OnPaymentTrResultListener extends OnKonaBaseListener {
    void onSuccess(PaymentTrResult paymentTrResult);
}
