/*
 * Success callback that delivers an order date-time as a string, added to the base listener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnKonaPaymentTxDataListener extends OnKonaBaseListener {

    void onSuccess(String orderDateTime);

}
