/*
 * Success callback that delivers a payment transaction result object, added on top of the base
 * listener's callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionResult;

public interface OnKonaPaymentListener extends OnKonaBaseListener {

    void onSuccess(KonaPGTransactionResult result);

}
