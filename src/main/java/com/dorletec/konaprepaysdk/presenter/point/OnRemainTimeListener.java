/*
 * onSuccess passes a primitive long, so the value can never be null.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnRemainTimeListener extends OnKonaBaseListener {
    void onSuccess(long value);
}
