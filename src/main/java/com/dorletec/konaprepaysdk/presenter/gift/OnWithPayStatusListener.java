/*
 * Success delivers an Object result; no result type is fixed here.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnWithPayStatusListener extends OnKonaBaseListener {
    void onSuccess(Object result);
}
