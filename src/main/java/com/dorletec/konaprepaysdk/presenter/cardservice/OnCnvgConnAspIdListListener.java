/*
 * onSuccess receives a plain Object, so implementers must check and cast its type.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnCnvgConnAspIdListListener extends OnKonaBaseListener {
    void onSuccess(Object result);
}
