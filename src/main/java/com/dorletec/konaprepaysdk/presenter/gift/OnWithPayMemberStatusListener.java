/*
 * Success hands over a plain Object result, leaving the cast to the caller.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnWithPayMemberStatusListener extends OnKonaBaseListener {
    void onSuccess(Object result);
}
