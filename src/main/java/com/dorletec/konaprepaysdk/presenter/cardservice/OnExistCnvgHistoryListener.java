/*
 * The success result is a primitive boolean, so implementers never receive a null value.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnExistCnvgHistoryListener extends OnKonaBaseListener {
    void onSuccess(boolean value);
}
