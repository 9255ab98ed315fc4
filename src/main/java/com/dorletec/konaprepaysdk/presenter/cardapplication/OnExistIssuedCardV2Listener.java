/*
 * Unlike OnExistIssuedCardListener, onSuccess receives an ExistPersonalDeliveryInfo object instead
 * of a boolean.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ExistPersonalDeliveryInfo;

public interface OnExistIssuedCardV2Listener extends OnKonaBaseListener {
    void onSuccess(ExistPersonalDeliveryInfo existPersonalDeliveryInfo);
}
