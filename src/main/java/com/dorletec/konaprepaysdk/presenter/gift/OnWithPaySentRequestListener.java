/*
 * Success passes an untyped Object that the caller must cast.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnWithPaySentRequestListener extends OnKonaBaseListener {
    void onSuccess(Object result);
}
