/*
 * onSuccess takes an untyped Object, so each implementer must cast the result itself.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnCnvgCardListForCanConvertedListener extends OnKonaBaseListener {
    void onSuccess(Object result);
}
