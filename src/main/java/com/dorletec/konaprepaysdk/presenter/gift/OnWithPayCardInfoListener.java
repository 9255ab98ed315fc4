/*
 * Success passes an untyped Object, which callers must cast themselves.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnWithPayCardInfoListener extends OnKonaBaseListener {
    void onSuccess(Object result);
}
