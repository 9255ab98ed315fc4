/*
 * Callback whose onSuccess receives a String result; further callbacks come from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnEmvQrPurchaseRequestListener extends OnKonaBaseListener {
    void onSuccess(String value);
}
