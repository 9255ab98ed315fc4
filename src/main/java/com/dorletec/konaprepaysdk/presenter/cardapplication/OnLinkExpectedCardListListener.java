/*
 * onSuccess delivers an untyped Object, so the receiver must cast it itself.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnLinkExpectedCardListListener extends OnKonaBaseListener {
    void onSuccess(Object result);
}
