/*
 * A callback extending OnKonaBaseListener, whose onSuccess carries only a boolean.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnWaitingDeliveryCardListener extends OnKonaBaseListener {
    void onSuccess(boolean value);
}
