/*
 * onSuccess carries only a primitive boolean, so the result can never be null.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnDeductionFromUserListener extends OnKonaBaseListener {
    void onSuccess(boolean value);
}
