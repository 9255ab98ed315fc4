/*
 * Callback contract whose onSuccess hands the caller a CardDeliveryMethodData; its other callback
 * methods come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodData;

public interface OnCardDeliveryMethodListener extends OnKonaBaseListener {
    void onSuccess(CardDeliveryMethodData info);
}
