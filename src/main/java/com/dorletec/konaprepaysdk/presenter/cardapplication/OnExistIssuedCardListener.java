/*
 * Callback whose onSuccess reports its result as a single boolean.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnExistIssuedCardListener extends OnKonaBaseListener {
    void onSuccess(boolean isExist);
}
